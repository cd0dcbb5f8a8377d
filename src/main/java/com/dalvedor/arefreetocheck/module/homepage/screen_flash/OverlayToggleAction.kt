package com.dalvedor.arefreetocheck.module.homepage.screen_flash

import android.provider.Settings

/**
 * Flips floatingWindowSwitch only when overlay permission is granted, and otherwise requests that
 * permission.
 */
class OverlayToggleAction(private val fragment: ScreenFlashFragment) : () -> Unit {
    override fun invoke() {
        if (Settings.canDrawOverlays(fragment.requireActivity())) {
            // This throws if floatingWindowSwitch has never been set.
            fragment.viewModel.floatingWindowSwitch.value = !fragment.viewModel.floatingWindowSwitch.value!!
        } else {
            fragment.viewModel.requestOverlayPermission(fragment.requireActivity(), fragment.overlayPermissionLauncher, NoOpUnitAction)
        }
    }
}
