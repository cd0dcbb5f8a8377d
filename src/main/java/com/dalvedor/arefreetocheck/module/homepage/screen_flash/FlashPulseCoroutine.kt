package com.dalvedor.arefreetocheck.module.homepage.screen_flash

import kotlinx.coroutines.CoroutineScope

class FlashPulseCoroutine(private val fragment: ScreenFlashFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.overlayActive.value = true
        // Converts seconds to milliseconds, so 3 gives 3000 ms. If the coroutine is cancelled
        // here, overlayActive stays true.
        kotlinx.coroutines.delay(fragment.viewModel.floatingWindowDuration.value!! * 1000L)
        fragment.viewModel.overlayActive.value = false
    }
}
