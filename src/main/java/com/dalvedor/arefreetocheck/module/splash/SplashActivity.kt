/*
 * Runs the splash screen's short progress countdown, then opens the main screen. The countdown
 * starts once the stored agreement flag is set, or when the base class calls onResumeTimer. A
 * Timer then fires ProgressTimerTask every 50 ms, and the task moves to the UI thread. It counts
 * countdownSeconds down from 12 while filling the progress bar, and at zero calls goToMain, which
 * clears canJump so the jump happens only once.
 */
package com.dalvedor.arefreetocheck.module.splash

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.module.main.MainActivity
import screen.WindowStyleUtils
import java.util.Timer
import java.util.TimerTask

@SuppressLint("CustomSplashScreen")
class SplashActivity : AhzySplashActivity() {

    /**
     * Created only by startCountdown; its being non-null is what stops the single progressTask
     * from being scheduled twice, and onDestroy cancels it.
     */
    private var countdownTimer: Timer? = null
    private val progressTask: TimerTask = ProgressTimerTask(this)
    private var canJump = true
    /**
     * Ticks left before the jump; each 50 ms tick removes one, so 12 gives roughly 600 ms.
     */
    private var countdownSeconds = 12
    private var progressBar: ProgressBar? = null

    override val layoutId: Int
        get() = R.layout.activity_splash

    override val placementId: String
        get() = "YOUR_SPLASH_PLACEMENT_ID"

    private val adConfigs = listOf(
        AhzySplashActivity.AdConfig(arrayOf("YOUR_INTERSTITIAL_PLACEMENT_ID"), TopOnGlobalCallBack.AdType.INTERSTITIAL),
        AhzySplashActivity.AdConfig(arrayOf("YOUR_REWARD_PLACEMENT_ID"), TopOnGlobalCallBack.AdType.REWARD)
    )

    override fun getAdConfigs() = adConfigs

    override fun goToMain() {
        // Refilling the count keeps the task off its zero branch for another 100 ticks.
        countdownSeconds = 100
        // The splash moves on once; the ticks that follow start nothing.
        canJump = false
        //进入应用
        IntentStarter(this).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(MainActivity::class.java, null)
        }
    }

    override fun onSkipped() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowStyleUtils.applyWindowStyle(this)
        WindowStyleUtils.applyBarStyle(this)


        // The preferences file is named after the package; a missing sp_is_agreement key reads as
        // false, so no countdown starts here and it waits for onResumeTimer.
        val sp = this.getSharedPreferences(packageName, Activity.MODE_PRIVATE)

        val isAgreement: Boolean = sp.getBoolean("sp_is_agreement", false)
        if (isAgreement) {
            startCountdown()
        }
    }

    /**
     * 启动倒计时计时器
     */
    private fun startCountdown() {
        // Both onCreate and onResumeTimer can call this; the null check lets only the first call
        // create the timer and schedule the task.
        if (countdownTimer == null) {
            countdownTimer = Timer()
            // 获取ProgressBar并设为不可点击
            progressBar = findViewById(R.id.circular_progress_bar)
            progressBar?.isEnabled = false
            // Zero delay and a 50 ms period, run on the Timer's own background thread.
            countdownTimer?.schedule(progressTask, 0, 50)
        }
    }

    override fun onDestroy() {
        countdownTimer?.cancel()
        super.onDestroy()
    }

    override fun onResumeTimer() {
        super.onResumeTimer()
        startCountdown()
    }

    /**
     * 自定义倒计时任务
     */
    private class ProgressTimerTask(private val activity: SplashActivity) : TimerTask() {

        companion object {
            private const val ZERO = 0
        }

        @SuppressLint("SetTextI18n")


        override fun run() {
            // The Timer thread only posts work, so every read and write of the activity's fields
            // and views happens on the UI thread.
            activity.runOnUiThread {
                if (activity.countdownSeconds != ZERO) {
                    // Progress is 100 minus count/80*100, truncated: after the first tick the
                    // count is 11, 11/80*100 = 13.75 becomes 13, so progress is 87; at 0 it
                    // reaches 100.
                    activity.countdownSeconds--

                    // 更新ProgressBar进度
                    activity.progressBar?.progress =
                        100 - (activity.countdownSeconds.toFloat() / 80 * 100).toInt()

                } else if (activity.canJump) {
                    activity.countdownSeconds = 100
                    activity.goToMain()
                }
            }
        }
    }

}
