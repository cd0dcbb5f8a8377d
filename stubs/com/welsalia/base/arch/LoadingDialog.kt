// Part of the stand-in for the maker's base pages (com.welsalia.base.arch): the loading indicator
// a page shows while its view model says it is loading.
package com.welsalia.base.arch

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LoadingDialog(private val context: Context) {
    private var dialog: Dialog? = null

    fun observe(owner: LifecycleOwner, viewModel: BaseViewModel) {
        viewModel.loading.observe(owner) { show -> if (show == true) show() else dismiss() }
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) dismiss() })
    }

    private fun show() {
        if (dialog?.isShowing == true) return
        dialog = Dialog(context).apply {
            setContentView(ProgressBar(context))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            show()
        }
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
