package com.dalvedor.arefreetocheck.module.homepage.screen_flash

import android.provider.Settings

/**
 * Flips overlayEnabled only when overlay permission is granted, and otherwise requests that
 * permission.
 */
class OverlayToggleAction(private val fragment: ScreenFlashFragment) : () -> Unit {
    override fun invoke() {
        if (Settings.canDrawOverlays(fragment.requireActivity())) {
            // This throws if overlayEnabled has never been set.
            fragment.viewModel.overlayEnabled.value = !fragment.viewModel.overlayEnabled.value!!
        } else {
            fragment.viewModel.requestOverlayPermission(fragment.requireActivity())
        }
    }
}
