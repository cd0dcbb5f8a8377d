/*
 * Flips the view model's switchOn when invoked; throws if switchOn holds null.
 */
package com.dalvedor.arefreetocheck.module.homepage.flashlight

class FlashLightSwitchCallback(private val fragment: FlashLightFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.switchOn.value = !fragment.viewModel.switchOn.value!!
    }
}
