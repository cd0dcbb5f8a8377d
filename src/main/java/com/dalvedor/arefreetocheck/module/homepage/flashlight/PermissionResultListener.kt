/*
 * Requests notification listener access through the fragment's launcher, and flips switchOn
 * immediately only when access is already granted.
 */
package com.dalvedor.arefreetocheck.module.homepage.flashlight

class PermissionResultListener(private val fragment: FlashLightFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.requestNotificationAccess(
            fragment.requireContext(),
            fragment.permissionLauncher
        ) {
            fragment.viewModel.switchOn.value = !fragment.viewModel.switchOn.value!!
        }
    }
}
