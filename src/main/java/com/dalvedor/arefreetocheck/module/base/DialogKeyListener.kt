/*
 * Returning true from onKey stops the dialog's own key handling, so Back and other keys cannot
 * dismiss or act on the dialog.
 */
package com.dalvedor.arefreetocheck.module.base

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * 弹窗按键屏蔽监听，所有按键事件均被消费
 */
class DialogKeyListener(val dialogFragment: MYBaseDialogFragment<*>) :
    DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return true
    }
}
