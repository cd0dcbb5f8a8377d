/*
 * Handles a tap on the reward-ad dialog. It cancels the countdown so that its onFinish flow does
 * not also start. Then, through runAfterRewardAd, it saves the route and opens either the web
 * query or the train screen.
 */
package com.dalvedor.arefreetocheck.module.home

import android.app.Dialog
import android.os.CountDownTimer
import android.view.View
import com.welsalia.common.util.ConfigStore

class RewardAdClickListener(
    private val timer: CountDownTimer,
    private val fragment: HomeFragment,
    private val dialog: Dialog?
) : View.OnClickListener {

    override fun onClick(view: View) {
        timer.cancel()

        fragment.runAfterRewardAd("reward_ad_search") {
            // 广告结束后，执行查询和跳转
            var departureCity: String = fragment.binding.tvDepartureCity.text.toString()
            var arrivalCity: String = fragment.binding.tvArrivalCity.text.toString()
            // A positive translationX on the departure view means the two fields are shown
            // swapped, so the cities are read crosswise.
            if (fragment.binding.tvDepartureCity.translationX > 0) {
                departureCity = fragment.binding.tvArrivalCity.text.toString()
                arrivalCity = fragment.binding.tvDepartureCity.text.toString()
            }

            fragment.viewModel.saveQuery(departureCity, arrivalCity)

            if (ConfigStore.isEnabled()) fragment.queryAndOpenWeb(
                departureCity,
                arrivalCity,
            ) else {
                fragment.navigateToTrain()
            }
        }
        // dismiss runs after runAfterRewardAd returns, and a null dialog is skipped.
        dialog?.dismiss()
    }

}
