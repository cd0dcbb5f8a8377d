/*
 * A callback that writes the chosen date string into the add-city dialog's date text view.
 */
package com.dalvedor.arefreetocheck.module.mark

import com.dalvedor.arefreetocheck.databinding.DialogAddCityBinding

class SetDateTextAction(
   private val binding: DialogAddCityBinding
): (String) -> Unit {
    override fun invoke(data: String) {
        binding.tvDate.text = data
    }
}
