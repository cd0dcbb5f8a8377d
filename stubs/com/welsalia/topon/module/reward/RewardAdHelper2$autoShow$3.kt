// Stand-in for the maker's reward-ad auto-show observer (com.welsalia.topon.module.reward,
// named as the app calls it): when the page resumes, the reward ads its pending requests wait for
// are shown (the stand-in ads are always ready); when the page is destroyed its requests are dropped.
package com.welsalia.topon.module.reward

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class `RewardAdHelper2$autoShow$3`(private val activity: FragmentActivity) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                val due = RewardAdRegistry.pendingRequests.filter { it.activity === activity }
                RewardAdRegistry.pendingRequests.removeAll(due)
                due.forEach { it.listener.onReward(); it.listener.onClose() }
            }
            Lifecycle.Event.ON_DESTROY -> {
                RewardAdRegistry.pendingRequests.removeAll { it.activity === activity }
                source.lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }
}
