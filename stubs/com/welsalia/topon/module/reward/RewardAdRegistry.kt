// Stand-in for the maker's pending reward-ad requests (com.welsalia.topon.module.reward.RewardAdRegistry):
// requests waiting for a reward ad to be ready, shown when their page resumes.
package com.welsalia.topon.module.reward

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.topon.RewardSureClickListener

object RewardAdRegistry {
    @JvmStatic
    val pendingRequests: MutableList<PendingRequest> = ArrayList()

    class PendingRequest(val activity: FragmentActivity, val listener: RewardSureClickListener)
}
