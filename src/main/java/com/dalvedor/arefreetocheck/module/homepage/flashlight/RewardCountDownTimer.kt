/*
 * Counts down in one-second ticks, lowering the shared countDown LiveData that the reward dialog
 * shows. On finish it runs the reward ad, then saves the settings and dismisses the dialog.
 */
package com.dalvedor.arefreetocheck.module.homepage.flashlight

import android.app.Dialog
import android.os.CountDownTimer

// 定义 CountDownTimer 子类
class RewardCountDownTimer(
    millisInFuture: Long,
    private val fragment: FlashLightFragment,
    private val dialog: Dialog?
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // A null value stays null.
        fragment.viewModel.countDown.value = fragment.viewModel.countDown.value?.minus(1)
    }

    override fun onFinish() {
        fragment.runAfterRewardAd("reward_ad_flash") {
            fragment.saveSettings()
            dialog?.dismiss()
        }
    }
}
