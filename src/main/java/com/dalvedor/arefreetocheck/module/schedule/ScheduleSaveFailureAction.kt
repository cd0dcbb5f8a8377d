/*
 * Shows a fixed toast through the bottom dialog and changes no state; it is a suspend operator
 * taking no arguments.
 */
package com.dalvedor.arefreetocheck.module.schedule

import com.dalvedor.arefreetocheck.databinding.DialogScheduleBinding
import com.rainy.dialog.buttom.CommonBottomDialog

class ScheduleSaveFailureAction(
    private val bottomDialog: CommonBottomDialog<DialogScheduleBinding>
) {
    suspend operator fun invoke() {
        toast.ToastHelper.show(bottomDialog, "行程添加失败")
    }
}
