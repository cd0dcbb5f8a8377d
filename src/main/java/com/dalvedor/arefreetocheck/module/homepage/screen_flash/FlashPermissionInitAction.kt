package com.dalvedor.arefreetocheck.module.homepage.screen_flash

/**
 * Runs initFlashPermission with OverlayToggleAction as its follow-up callback.
 */
class FlashPermissionInitAction(private val fragment: ScreenFlashFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.initFlashPermission(
            fragment.requireContext(),
            fragment.permissionConfig,
            OverlayToggleAction(fragment)
        )
    }
}
