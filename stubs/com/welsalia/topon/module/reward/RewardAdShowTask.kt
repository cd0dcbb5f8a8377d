// Stand-in for the maker's reward-ad show step (com.welsalia.topon.module.reward.RewardAdShowTask),
// run in the page's coroutine scope: no network, no view; the ad counts as shown, watched to the
// reward and closed. The last constructor slot is the compiled coroutine's completion (unused).
package com.welsalia.topon.module.reward

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.topon.RewardSureClickListener
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RewardAdShowTask(
    private val activity: FragmentActivity,
    private val placementId: String,
    private val listener: RewardSureClickListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.isFinishing) return
        listener.onReward()
        listener.onClose()
    }
}
