/*
 * On click, formats the time wheel's hour and minute as zero-padded "HH:mm", passes that string to
 * the callback, then dismisses the dialog when one was given.
 */
package com.dalvedor.arefreetocheck.utils

import android.app.Dialog
import android.view.View
import com.dalvedor.arefreetocheck.databinding.DialogSelectDateTimeBinding

/**
 * 确认按钮点击监听器
 */
class ConfirmClickListener(
    private val selectCallback: (String) -> Unit,
    private val binding: DialogSelectDateTimeBinding,
    private val dialog: Dialog?
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Hour 9 and minute 5 give "09:05".
        val time = String.format(
            "%02d:%02d",
            binding.wheelTime.getSelectedHour(),
            binding.wheelTime.getSelectedMinute()
        )
        selectCallback.invoke(time)
        dialog?.dismiss()
    }
}
