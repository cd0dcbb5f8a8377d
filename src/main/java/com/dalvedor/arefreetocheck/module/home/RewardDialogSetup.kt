package com.dalvedor.arefreetocheck.module.home

import android.view.Gravity
import com.welsalia.common.module.wechatlogin.ExitClickListener
import com.welsalia.common.util.ConfigStore
import com.dalvedor.arefreetocheck.databinding.DialogRewardBinding
import com.rainy.dialog.CommonBindDialog

/**
 * Sets up the reward dialog. When the countdown from the "ocountdown" setting runs out, or the
 * watch button is tapped, the reward ad plays and then the query runs.
 */
class RewardDialogSetup(private val fragment: HomeFragment) :
    (CommonBindDialog<DialogRewardBinding>) -> Unit {
    override fun invoke(bindDialog: CommonBindDialog<DialogRewardBinding>) {
        bindDialog.layoutId = com.dalvedor.arefreetocheck.R.layout.dialog_reward
        bindDialog.gravity = Gravity.CENTER
        // Back presses and outside taps are both ignored. Only the two buttons or the timer close
        // it.
        bindDialog.cancelable = false
        bindDialog.canceledOnTouchOutside = false
        bindDialog.action = { binding, dialog ->
            binding.lifecycleOwner = bindDialog.requireActivity()
            binding.countDown = fragment.viewModel.countdownSeconds
            fragment.viewModel.countdownSeconds.value = (ConfigStore["ocountdown"]?.toInt())

            // The configured countdown is in seconds and must be present
            val countDownTimer = RewardAdCountdownTimer((ConfigStore["ocountdown"]?.toInt()!! * 1000L), fragment, dialog).start()
            binding.tvExit.setOnClickListener(ExitClickListener(dialog, countDownTimer, 1))

            binding.tvSure.setOnClickListener(RewardAdClickListener(countDownTimer, fragment, dialog))
        }
    }
}
