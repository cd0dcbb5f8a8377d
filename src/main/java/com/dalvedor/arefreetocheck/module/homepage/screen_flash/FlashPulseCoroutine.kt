package com.dalvedor.arefreetocheck.module.homepage.screen_flash

import kotlinx.coroutines.CoroutineScope

class FlashPulseCoroutine(private val fragment: ScreenFlashFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.flashing.value = true
        // Converts seconds to milliseconds, so 3 gives 3000 ms. If the coroutine is cancelled
        // here, flashing stays true.
        kotlinx.coroutines.delay(fragment.viewModel.seconds.value!! * 1000L)
        fragment.viewModel.flashing.value = false
    }
}
