package com.dalvedor.arefreetocheck.module.plane

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Scrolls the flight list back to the top after a short delay.
class ScrollToTopLambda(private val fragment: PlaneFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 500 ms before scrolling, and the binding is read only after the wait.
        delay(500L)
        fragment.binding.rvPlane.smoothScrollToPosition(0)
    }
}
