/*
 * Configures the reward dialog: it is centered and cannot be dismissed by back or outside touch.
 * When the dialog binds, the countdown is set from the configured ocountdown value and a
 * RewardCountDownTimer is started. The exit and confirm buttons both hold that timer so they can
 * cancel it.
 */
package com.dalvedor.arefreetocheck.module.homepage.flashlight

import android.view.Gravity
import com.welsalia.common.util.ConfigStore
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.databinding.DialogRewardBinding
import com.rainy.dialog.CommonBindDialog

// 定义 CommonDialog 配置类
class RewardDialogConfigurer(
    private val fragment: FlashLightFragment // 持有 Fragment 实例
) : (CommonBindDialog<DialogRewardBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogRewardBinding>) {
        dialog.apply {
            layoutId = R.layout.dialog_reward
            gravity = Gravity.CENTER
            cancelable = false
            canceledOnTouchOutside = false
            action = { binding, dialog ->
                binding.apply {
                    binding.lifecycleOwner = requireActivity()
                    binding.countDown = fragment.viewModel.countDown
                    // A missing value shows null, but the next line's !! then throws.
                    fragment.viewModel.countDown.value = ConfigStore["ocountdown"]?.toInt()
                    // A value of "3" gives a 3000 ms timer that lowers the count once per tick.
                    val countDownTimer = RewardCountDownTimer(ConfigStore["ocountdown"]!!.toInt() * 1000L, fragment, dialog).start() // 将父类依赖注入 CountDownTimer
                    // Exit cancels the timer, so its finish never runs the ad or the save after
                    // the dialog closes.
                    tvExit.setOnClickListener(DialogClickListener(0, dialog, countDownTimer))
                    tvSure.setOnClickListener(RewardAdClickListener(fragment, dialog, countDownTimer))
                }
            }
        }
    }
}
