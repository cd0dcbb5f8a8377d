// Stand-in for the maker's web page (com.welsalia.common.module.web.WebPageFragment): shows a URL in
// a WebView inside the fragment host activity; back goes back in the page's history, and with
// needConfirm the user confirms before the page closes.
package com.welsalia.common.module.web

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.welsalia.base.util.IntentStarter

class WebPageFragment : Fragment() {

    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val web = WebView(inflater.context)
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        web.webViewClient = WebViewClient()
        webView = web
        requireArguments().getString(EXTRA_URL)?.let { web.loadUrl(it) }
        return web
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val web = webView
                when {
                    web != null && web.canGoBack() -> web.goBack()
                    requireArguments().getBoolean(EXTRA_CONFIRM) -> AlertDialog.Builder(requireContext())
                        .setMessage("确定离开当前页面吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定") { _, _ -> close() }
                        .show()
                    else -> close()
                }
            }
        })
    }

    private fun close() {
        activity?.let {
            it.setResult(Activity.RESULT_CANCELED)
            it.finish()
        }
    }

    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    companion object Launcher {
        private const val EXTRA_URL = "url"
        private const val EXTRA_CONFIRM = "need_confirm"

        /** Opens [url] in a new page; with [needConfirm] leaving it asks first. */
        @JvmStatic
        fun start(fragment: Fragment, url: String, needConfirm: Boolean = false) {
            IntentStarter(fragment).put(EXTRA_URL, url).put(EXTRA_CONFIRM, needConfirm)
                .startFragment(WebPageFragment::class.java)
        }
    }
}
