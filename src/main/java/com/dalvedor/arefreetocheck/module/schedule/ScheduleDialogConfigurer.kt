/*
 * Sets up the schedule bottom dialog with its layout and a height scale of 0.5, and turns off
 * dismissal by the back key and by touching outside. It then installs a binder that gets this same
 * dialog and bean.
 */
package com.dalvedor.arefreetocheck.module.schedule

import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.BannerBean
import com.dalvedor.arefreetocheck.databinding.DialogScheduleBinding
import com.rainy.dialog.buttom.CommonBottomDialog

class ScheduleDialogConfigurer(
    private val fragment: ScheduleFragment,
    private val bean: BannerBean?
) : (CommonBottomDialog<DialogScheduleBinding>) -> Unit {
    override fun invoke(bottomDialog: CommonBottomDialog<DialogScheduleBinding>) {
        bottomDialog.layoutId = R.layout.dialog_schedule
        bottomDialog.cancelable = false
        bottomDialog.canceledOnTouchOutside = false
        bottomDialog.heightScale = 0.5f
        bottomDialog.action = ScheduleDialogBinder(fragment, bean, bottomDialog)
    }
}
