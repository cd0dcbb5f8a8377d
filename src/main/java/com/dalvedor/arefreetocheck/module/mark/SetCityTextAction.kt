/*
 * A callback that writes the chosen city name into the add-city dialog's city text view.
 */
package com.dalvedor.arefreetocheck.module.mark

import com.dalvedor.arefreetocheck.databinding.DialogAddCityBinding

class SetCityTextAction(
    private val binding: DialogAddCityBinding
) : (String) -> Unit {
    override fun invoke(city: String) {
        binding.tvCity.text = city
    }
}
