// Stand-in for the maker's base page fragment (com.welsalia.base.arch.BaseVMFragment): inflates the
// data binding named by the first type argument, puts a title bar above it unless the page turns it
// off, hands the arguments to the view model (made by the subclass through Koin) and then calls
// onViewCreated4; back presses go to onBackPressed first; shows a loading indicator while the view
// model asks for one. The fragment is a CoroutineScope tied to its lifecycle.
package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.welsalia.base.util.BindingInflater
import com.welsalia.common.topon.InterstitialAdHelper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment(), CoroutineScope {

    lateinit var binding: VB

    /** The page's view model (the subclass makes it through Koin). */
    abstract val viewModel: VM

    /** The title bar above the page, when the page has one. */
    var topBar: Toolbar? = null

    /** Keep the inflated view when the fragment's view is destroyed and made again (tab switches). */
    open val isCacheEnabled: Boolean = false

    /** The page's wish for the status bar; the page root keeps the padding its layout gives. */
    open val isStatusBarEnabled: Boolean = true

    private var argumentsRead = false
    private var adShown = false

    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext

    /** Show the title bar. */
    open fun isToolbarEnabled(): Boolean = true

    /** Show a back arrow on the title bar. */
    open fun isBackEnabled(): Boolean = true

    /** False: the view model is made and given the arguments with the fragment, not with its view. */
    open fun isLazyLoadEnabled(): Boolean = true

    /** Show an interstitial when the page first shows. */
    open fun shouldShowAd(): Boolean = true

    /** A back press reaches the page first; true when the page handled it. */
    open fun onBackPressed(): Boolean = false

    /** Called once the view is made and the view model has the arguments. */
    open fun onViewCreated4(view: View, savedInstanceState: Bundle?) {}

    /** Goes back as the system back key does. */
    fun navigateBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isLazyLoadEnabled()) readArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (isCacheEnabled && ::binding.isInitialized) {
            val cached = topBar?.parent as? View ?: binding.root
            (cached.parent as? ViewGroup)?.removeView(cached)
            return cached
        }
        binding = BindingInflater.inflate(this, inflater, container)
        val root = binding.root
        if (!isToolbarEnabled()) {
            topBar = null
            return root
        }
        val bar = Toolbar(inflater.context).apply {
            title = requireActivity().title
            if (isBackEnabled()) {
                setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
                setNavigationOnClickListener { navigateBack() }
            }
        }
        topBar = bar
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        val loading = LoadingDialog(requireContext())
        loading.observe(viewLifecycleOwner, viewModel)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (onBackPressed()) return
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        })
        if (shouldShowAd() && !adShown) {
            adShown = true
            InterstitialAdHelper.show(requireActivity(), javaClass.simpleName) {}
        }
        onViewCreated4(view, savedInstanceState)
    }

    private fun readArguments() {
        if (argumentsRead) return
        argumentsRead = true
        viewModel.readArguments(arguments)
    }
}
