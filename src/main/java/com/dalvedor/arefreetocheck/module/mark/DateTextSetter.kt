/*
 * Writes a picked date string into the add-city dialog's date field whenever the callback is
 * invoked.
 */
package com.dalvedor.arefreetocheck.module.mark

import com.dalvedor.arefreetocheck.databinding.DialogAddCityBinding

class DateTextSetter(
    private val binding: DialogAddCityBinding,
) : (String) -> Unit {
    override fun invoke(value: String) = binding.tvDate.setText(value)
}
