// Stand-in for the maker's data-binding dialog (com.rainy.dialog.CommonBindDialog): a DialogFragment
// that inflates layoutId as a data binding, sizes its window by the screen (widthScale,
// heightScale; 0 = wrap the content), places it by gravity, places the content inside by
// contentGravity, and hands the binding and the dialog to action once shown.
package com.rainy.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

open class CommonBindDialog<VB : ViewDataBinding> : DialogFragment() {

    var layoutId: Int = 0
    var gravity: Int = Gravity.CENTER
    @get:JvmName("getDialogCancelable")
    @set:JvmName("setDialogCancelable")
    var cancelable: Boolean = true
    var canceledOnTouchOutside: Boolean = true
    var widthScale: Float = 0.85f
    var heightScale: Float = 0f
    var contentGravity: Int = Gravity.CENTER
    var action: ((VB, Dialog) -> Unit)? = null

    /** Content of the maker's own dialogs, which have no layout resource. */
    internal var viewFactory: ((Context) -> View)? = null

    private var binding: VB? = null

    fun show(fragment: Fragment) = show(fragment.childFragmentManager, javaClass.name)

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, javaClass.name)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = cancelable
        return Dialog(requireContext(), theme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(canceledOnTouchOutside)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val content: View = when {
            layoutId != 0 -> DataBindingUtil.inflate<VB>(inflater, layoutId, container, false).also {
                it.lifecycleOwner = this
                binding = it
            }.root
            viewFactory != null -> viewFactory!!(inflater.context)
            else -> {
                dismissAllowingStateLoss()
                return null
            }
        }
        return FrameLayout(inflater.context).apply {
            addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, contentGravity).apply {
                if (widthScale > 0f) width = ViewGroup.LayoutParams.MATCH_PARENT
                if (heightScale > 0f) height = ViewGroup.LayoutParams.MATCH_PARENT
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { action?.invoke(it, requireDialog()) }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val metrics = resources.displayMetrics
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(gravity)
        window.setLayout(
            if (widthScale > 0f) (metrics.widthPixels * widthScale).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT,
            if (heightScale > 0f) (metrics.heightPixels * heightScale).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }
}
