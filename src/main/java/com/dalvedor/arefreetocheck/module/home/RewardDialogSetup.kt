package com.dalvedor.arefreetocheck.module.home

import android.os.CountDownTimer
import android.view.Gravity
import com.welsalia.common.module.wechatlogin.ExitClickListener
import com.welsalia.common.util.ConfigStore
import com.dalvedor.arefreetocheck.databinding.DialogRewardBinding
import com.rainy.dialog.CommonBindDialog

/**
 * Sets up the reward dialog. It closes itself once the countdown from the "ocountdown" setting
 * runs out.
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
            val countDownTimer = object : CountDownTimer((ConfigStore["ocountdown"]?.toInt()!! * 1000L), 1000) {
                override fun onFinish() {
                    dialog.dismiss()
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Whole seconds left, rounded down. For example, 4,999 ms shows 4.
                    fragment.viewModel.countdownSeconds.value = millisUntilFinished.div(1000).toInt()
                }

            }.start()
            binding.tvExit.setOnClickListener(ExitClickListener(dialog, countDownTimer, 1))

            binding.tvSure.setOnClickListener {
                // Cancel first so onFinish cannot dismiss the dialog again later.
                countDownTimer.cancel()
                dialog.dismiss()
            }
        }
    }
}
