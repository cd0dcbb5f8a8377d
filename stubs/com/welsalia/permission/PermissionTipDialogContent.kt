// Stand-in for the maker's permission-tip content (com.welsalia.permission.PermissionTipDialogContent):
// configures a dialog as a tip along the top of the screen that says why a permission is asked.
package com.welsalia.permission

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.rainy.dialog.CommonBindDialog

class PermissionTipDialogContent private constructor(private val activity: Activity, private val notice: String) :
    (CommonBindDialog<ViewDataBinding>) -> Unit {

    constructor(activity: Activity) : this(activity, "权限使用说明：\n用于实现当前功能，拒绝后该功能将无法使用")

    internal companion object {
        fun withNotice(activity: Activity, notice: String) = PermissionTipDialogContent(activity, notice)
    }

    override fun invoke(dialog: CommonBindDialog<ViewDataBinding>) {
        dialog.gravity = Gravity.TOP
        dialog.widthScale = 0.92f
        dialog.cancelable = false
        dialog.canceledOnTouchOutside = false
        dialog.viewFactory = { context ->
            val pad = (16 * context.resources.displayMetrics.density).toInt()
            TextView(context).apply {
                text = notice
                setTextColor(Color.DKGRAY)
                setPadding(pad, pad, pad, pad)
                background = GradientDrawable().apply {
                    setColor(Color.WHITE)
                    cornerRadius = pad / 2f
                }
            }
        }
    }
}
