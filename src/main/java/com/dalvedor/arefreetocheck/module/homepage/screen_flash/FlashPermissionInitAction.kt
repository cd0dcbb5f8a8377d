package com.dalvedor.arefreetocheck.module.homepage.screen_flash

/**
 * Runs the overlay permission request with OverlayToggleAction as its follow-up callback.
 */
class FlashPermissionInitAction(private val fragment: ScreenFlashFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.requestOverlayPermission(
            fragment.requireContext(),
            fragment.overlayPermissionLauncher,
            OverlayToggleAction(fragment)
        )
    }
}
