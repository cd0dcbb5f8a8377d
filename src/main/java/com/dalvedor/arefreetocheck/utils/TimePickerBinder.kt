/*
 * Binds the time dialog's views: it seeds the wheel from the shared TimeEntity box, wires cancel
 * to AdapterClickListener, and wires confirm to ConfirmClickListener, which formats the picked
 * time and hands it to selectCallback.
 */
package com.dalvedor.arefreetocheck.utils

import android.app.Dialog
import com.dalvedor.arefreetocheck.data.adapter.AdapterClickListener
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.dalvedor.arefreetocheck.databinding.DialogSelectDateTimeBinding
import kotlin.jvm.internal.Ref

/**
 * 时间选择器绑定逻辑
 */
class TimePickerBinder(
    private val timeEntity: Ref.ObjectRef<TimeEntity>,
    private val selectCallback: (String) -> Unit
) : ((DialogSelectDateTimeBinding, Dialog?) -> Unit) {

    override fun invoke(binding: DialogSelectDateTimeBinding, dialog: Dialog?) {
        binding.wheelTime.apply {
            // The box is read at bind time, not at construction.
            setDefaultValue(timeEntity.element)
        }
        
        binding.tvCancel.setOnClickListener(AdapterClickListener(0, {}, dialog))
        binding.tvConfirm.setOnClickListener(
            ConfirmClickListener(selectCallback, binding, dialog)
        )
    }
}
