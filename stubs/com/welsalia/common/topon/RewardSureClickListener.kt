// Stand-in for the maker's reward-ad callback (com.welsalia.common.topon.RewardSureClickListener):
// notes the reward when the ad grants it and, when the ad closes, closes the loading dialog (if
// any) and reports whether the reward was earned.
package com.welsalia.common.topon

import android.app.Dialog
import kotlin.jvm.internal.Ref

class RewardSureClickListener(
    private val loadingDialog: Dialog?,
    private val rewarded: Ref.BooleanRef,
    private val onResult: (Boolean) -> Unit,
) {
    internal fun onReward() {
        rewarded.element = true
    }

    internal fun onClose() {
        loadingDialog?.dismiss()
        onResult(rewarded.element)
    }
}
