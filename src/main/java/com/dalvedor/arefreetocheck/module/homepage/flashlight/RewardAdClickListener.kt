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
     * The timer is cancelled after the ad, so its onFinish cannot run the save path a second time.
     */
    override fun onClick(view: View) {
        fragment.runAfterRewardAd("reward_ad_flash") {
            // 在父类 Fragment 中实现逻辑
            fragment.saveSettings()
            dialog?.dismiss()
            countDownTimer.cancel()
        }
    }
}
