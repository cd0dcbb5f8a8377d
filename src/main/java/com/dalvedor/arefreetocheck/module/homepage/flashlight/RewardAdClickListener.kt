package com.dalvedor.arefreetocheck.module.homepage.flashlight

import android.app.Dialog
import android.os.CountDownTimer
import android.view.View

// 定义 ClickListener 类，保存必要数据
class RewardAdClickListener(
    private val fragment: FlashLightFragment, // 父类 Fragment 实例
    private val dialog: Dialog?,             // Dialog 依赖
    private val countDownTimer: CountDownTimer // 捕获计时器
) : View.OnClickListener {
    /**
     * The timer is cancelled before the ad, so its onFinish cannot run the ad and the save path a
     * second time while the ad shows.
     */
    override fun onClick(view: View) {
        countDownTimer.cancel()
        fragment.runAfterRewardAd("reward_ad_flash") {
            // 在父类 Fragment 中实现逻辑
            fragment.saveSettings()
            dialog?.dismiss()
        }
    }
}
