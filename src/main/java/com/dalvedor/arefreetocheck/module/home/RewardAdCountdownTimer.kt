/*
 * Counts down the reward-ad dialog once per second and lowers countdownSeconds on each tick. When
 * time runs out, it runs the same ad, save and navigate flow as RewardAdClickListener, then closes
 * the dialog.
 */
package com.dalvedor.arefreetocheck.module.home

import android.app.Dialog
import android.os.CountDownTimer
import com.welsalia.common.util.ConfigStore

class RewardAdCountdownTimer(
    millisInFuture: Long,
    private val fragment: HomeFragment,
    private val dialog: Dialog?
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // A null value stays null, because minus is reached only through the safe call.
        fragment.viewModel.countdownSeconds.value = fragment.viewModel.countdownSeconds.value?.minus(1)
    }

    override fun onFinish() {

        fragment.runAfterRewardAd("reward_ad_search") {
            // 广告结束后，执行查询和跳转
            var departureCity: String = fragment.binding.tvDepartureCity.text.toString()
            var arrivalCity: String = fragment.binding.tvArrivalCity.text.toString()
            // Reads the cities crosswise when the departure view is shifted right, which matches
            // the click path.
            if (fragment.binding.tvDepartureCity.translationX > 0) {
                departureCity = fragment.binding.tvArrivalCity.text.toString()
                arrivalCity = fragment.binding.tvDepartureCity.text.toString()
            }

            fragment.viewModel.saveQuery(departureCity, arrivalCity)

            if (ConfigStore.isEnabled())  fragment.queryAndOpenWeb(
                departureCity,
                arrivalCity,
            )  else {

                fragment.navigateToTrain()
            }
        }

        dialog?.dismiss()
    }
}
