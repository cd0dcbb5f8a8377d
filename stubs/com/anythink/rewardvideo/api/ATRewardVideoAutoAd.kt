// Stand-in for the AnyThink (TopOn) reward-video auto-load SDK (com.anythink.rewardvideo.api.ATRewardVideoAutoAd):
// no network; a reward ad is always ready, as the stand-in ads show at once.
package com.anythink.rewardvideo.api

object ATRewardVideoAutoAd {
    @JvmStatic
    fun isAdReady(placementId: String): Boolean = true
}
