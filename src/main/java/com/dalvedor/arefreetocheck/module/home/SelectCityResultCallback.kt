/*
 * Copies the city name from a picker result into one of HomeFragment's city views, chosen by kind.
 */
package com.dalvedor.arefreetocheck.module.home

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * The home screen's city picker result: target is the HomeFragment; kind 1 fills the arrival city,
 * any other kind the departure city.
 */
class SelectCityResultCallback(target: Any?, kind: Int) : ActivityResultCallback<ActivityResult> {

    @JvmField
    val kind: Int = kind

    @JvmField
    val target: Any? = target

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            1 -> {
                // target must be a HomeFragment, or this cast throws ClassCastException.
                val fragment = target as HomeFragment
                // A result with no data or no extras gives a null city here.
                val data = result.data
                val extras = data?.extras
                val city = extras?.getString("INTENT_SELECT_CITY")
                // A missing or empty city leaves the shown text unchanged.
                if (!city.isNullOrEmpty()) {
                    fragment.binding.tvArrivalCity.text = city
                }
            }
            else -> {
                val fragment = target as HomeFragment
                // Same null handling as the arrival branch, in one chain of ?. calls.
                val city = result.data?.extras?.getString("INTENT_SELECT_CITY")
                if (!city.isNullOrEmpty()) {
                    fragment.binding.tvDepartureCity.text = city
                }
            }
        }
    }
}
