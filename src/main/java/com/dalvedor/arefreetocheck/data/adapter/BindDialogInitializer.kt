/*
 * Configures the unsaved-settings exit dialog. When invoked on a bind dialog, it sets the hint
 * layout, full width and centered placement. It then hands a HintDialogBinder the fixed title and
 * content along with both button callbacks, which pass through unchanged.
 */
package com.dalvedor.arefreetocheck.data.adapter

import android.view.Gravity
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.databinding.DialogHintLayoutBinding
import com.rainy.dialog.CommonBindDialog

class BindDialogInitializer(
    private val onClickCancel: () -> Unit,
    private val onClickNotarize: () -> Unit,
) : (CommonBindDialog<DialogHintLayoutBinding>) -> Unit {
    private val title = "退出提示"
    private val content = "好像还没有保存配置,确认退出吗?"
    override fun invoke(dialog: CommonBindDialog<DialogHintLayoutBinding>) {
        with(dialog) {
            layoutId = R.layout.dialog_hint_layout
            widthScale = 1.0f
            gravity = Gravity.CENTER
            this.action = HintDialogBinder(
                title = title,
                content = content,
                onClickCancel = onClickCancel,
                onClickNotarize = onClickNotarize,
            )
        }
    }
}
