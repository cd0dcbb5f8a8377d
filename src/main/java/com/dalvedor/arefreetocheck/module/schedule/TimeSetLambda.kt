/*
 * Writes each time string it receives into the dialog's tvTime, which saving requires to be
 * non-empty.
 */
package com.dalvedor.arefreetocheck.module.schedule

import com.dalvedor.arefreetocheck.databinding.DialogScheduleBinding

class TimeSetLambda(private val binding: DialogScheduleBinding) : (String) -> Unit {
    override fun invoke(time: String) {
        binding.tvTime.text = time
    }
}
