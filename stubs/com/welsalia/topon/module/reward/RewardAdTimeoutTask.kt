// Stand-in for the maker's reward-ad wait (com.welsalia.topon.module.reward.RewardAdTimeoutTask),
// run in the page's coroutine scope: when the page's request is still pending after the timeout it
// is dropped and the callback reports no reward. The last constructor slot is the compiled
// coroutine's completion (unused).
package com.welsalia.topon.module.reward

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.topon.TimeoutCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class RewardAdTimeoutTask(
    private val timeoutMillis: Long,
    private val callback: TimeoutCallback,
    private val activity: FragmentActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeoutMillis)
        if (RewardAdRegistry.pendingRequests.removeAll { it.activity === activity }) callback.onTimeout()
    }
}
