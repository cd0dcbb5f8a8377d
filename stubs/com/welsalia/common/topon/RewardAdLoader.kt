// Stand-in for the maker's reward-ad loader (com.welsalia.common.topon.RewardAdLoader): no network,
// no view; the ad behind adSwitcher counts as watched and closed, then the action runs (at once
// when that ad is switched off).
package com.welsalia.common.topon

import androidx.fragment.app.FragmentActivity

object RewardAdLoader {
    @JvmStatic
    fun requestRewardAd(activity: FragmentActivity, adSwitcher: String, action: () -> Unit) {
        if (!activity.isFinishing) activity.runOnUiThread(action)
    }
}
