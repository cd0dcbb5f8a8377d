package com.dalvedor.arefreetocheck.data.adapter

import android.view.Gravity
import com.dalvedor.arefreetocheck.R
import com.rainy.dialog.CommonBindDialog

class BindDialogInitializer(
    private val onClickCancel: () -> Unit,
    private val onClickNotarize: () -> Unit,
) : (CommonBindDialog) -> Unit {
    /**
     * Title and text are fixed, so callers supply only the two callbacks.
     */
    private val title = "退出提示"
    private val content = "好像还没有保存配置,确认退出吗?"
    override fun invoke(dialog: CommonBindDialog) {
        with(dialog) {
            // This layout generates DialogHintLayoutBinding, the type HintDialogBinder fills.
            G = R.layout.dialog_hint_layout
            l(1.0f)
            k(Gravity.CENTER)
            this.F = HintDialogBinder(
                title = title,
                content = content,
                onClickCancel = onClickCancel,
                onClickNotarize = onClickNotarize,
            )
        }
    }
}
