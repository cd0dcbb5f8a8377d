/*
 * Dialog fragment base that inflates its binding, hands setup to the subclass's initView, and
 * builds a dialog that touch and keys cannot dismiss. It is its own coroutine scope, backed by a
 * MainScope that is cancelled when the fragment detaches, so work launched in it stops there.
 */
package com.dalvedor.arefreetocheck.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.welsalia.base.util.BindingInflater
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * 基类弹窗页面
 */
abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {
    /**
     * Set in onCreateView before initView runs; reading it earlier throws, because it is lateinit.
     */
    lateinit var mViewBinding: VB

    val mainScope = MainScope()
    final override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = BindingInflater.inflate<VB>(this, inflater, container)
        initView()
        return mViewBinding.root
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)
        // Clearing both the window and decor backgrounds leaves only the inflated layout's own
        // background visible.
        dialog.window!!.setBackgroundDrawable(null)
        dialog.window!!.decorView.background = null
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(DialogKeyListener(this))
        return dialog
    }

    final override fun onDetach() {
        super.onDetach()
        // This cancels mainScope's job, and a cancelled scope starts no new coroutines, so
        // launches after detach do not run.
        cancel()
    }

    abstract fun initView()

    companion object {
        val keyFlag: Int
            get() = 0
    }
}
