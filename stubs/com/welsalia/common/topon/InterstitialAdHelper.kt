// Stand-in for the maker's TopOn interstitial helper (com.welsalia.common.topon.InterstitialAdHelper):
// no network, no view; the interstitial counts as shown and closed, and the close callback runs.
package com.welsalia.common.topon

import android.app.Activity

object InterstitialAdHelper {
    @JvmStatic
    fun show(activity: Activity, placement: String, onClosed: () -> Unit) {
        if (!activity.isFinishing) activity.runOnUiThread(onClosed)
    }
}
