package com.dalvedor.arefreetocheck.module.homepage.screen_flash

import android.provider.Settings

/**
 * Uses the same check as OverlayToggleAction: it toggles overlayEnabled when overlays are allowed,
 * and otherwise requests permission.
 */
class OverlayPermissionAction(private val fragment: ScreenFlashFragment) : () -> Unit {
    override fun invoke() {
        if (Settings.canDrawOverlays(fragment.requireActivity())) {
            fragment.viewModel.overlayEnabled.value = !fragment.viewModel.overlayEnabled.value!!
        } else {
            fragment.viewModel.requestOverlayPermission(fragment.requireActivity())
        }
    }
}
