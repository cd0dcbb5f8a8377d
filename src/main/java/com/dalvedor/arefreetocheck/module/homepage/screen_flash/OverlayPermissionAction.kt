package com.dalvedor.arefreetocheck.module.homepage.screen_flash

import android.provider.Settings

/**
 * Uses the same check as OverlayToggleAction: it toggles floatingWindowSwitch when overlays are allowed,
 * and otherwise requests permission.
 */
class OverlayPermissionAction(private val fragment: ScreenFlashFragment) : () -> Unit {
    override fun invoke() {
        if (Settings.canDrawOverlays(fragment.requireActivity())) {
            fragment.viewModel.floatingWindowSwitch.value = !fragment.viewModel.floatingWindowSwitch.value!!
        } else {
            fragment.viewModel.requestOverlayPermission(fragment.requireActivity(), fragment.overlayPermissionLauncher, NoOpUnitAction)
        }
    }
}
