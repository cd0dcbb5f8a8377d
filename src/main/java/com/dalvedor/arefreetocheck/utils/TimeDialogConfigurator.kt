/*
 * Serves as the setup block for a time-picking bind dialog. It sets the time layout, turns off
 * both cancel paths, sets heightScale to 0.7 and installs TimePickerBinder with the shared default
 * time and the selection callback.
 */
package com.dalvedor.arefreetocheck.utils

import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.databinding.DialogSelectDateTimeBinding
import com.dalvedor.arefreetocheck.module.schedule.TimeSetLambda
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

/**
 * 时间对话框配置器
 */
class TimeDialogConfigurator(
    private val timeEntity: Ref.ObjectRef<TimeEntity>,
    private val selectCallback: TimeSetLambda
) : (CommonBindDialog<DialogSelectDateTimeBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogSelectDateTimeBinding>) {
        dialog.apply {
            layoutId = R.layout.dialog_select_date_time
            cancelable = false
            canceledOnTouchOutside = false
            heightScale = 0.7f
            action = TimePickerBinder(timeEntity, selectCallback)
        }
    }
}
