// Stand-in for the maker's splash base activity (com.welsalia.common.module.AhzySplashActivity):
// shows the page's layout; on first run asks for agreement to the user agreement and privacy
// policy, stores "sp_is_agreement" in the preferences named after the package and resumes the
// page's timer; disagreeing closes the app. Ads: placements are only named (no network, no view).
package com.welsalia.common.module

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.topon.TopOnGlobalCallBack

abstract class AhzySplashActivity : AppCompatActivity() {

    /** Layout shown by the splash page. */
    abstract val layoutId: Int

    /** Splash ad placement (the stand-in shows no ad). */
    abstract val placementId: String

    /** Ad placements the app uses, by kind. */
    open fun getAdConfigs(): List<AdConfig> = emptyList()

    /** Leaves the splash for the main page. */
    abstract fun goToMain()

    /** Called when the user skips the splash ad. */
    open fun onSkipped() {}

    /** Called once the user has agreed; the page starts its countdown. */
    open fun onResumeTimer() {}

    class AdConfig(val placementIds: Array<String>, val adType: TopOnGlobalCallBack.AdType)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        val sp = getSharedPreferences(packageName, Activity.MODE_PRIVATE)
        if (!sp.getBoolean("sp_is_agreement", false)) {
            AlertDialog.Builder(this)
                .setTitle("用户协议和隐私政策")
                .setMessage("请阅读并同意《用户协议》和《隐私政策》后开始使用。")
                .setCancelable(false)
                .setPositiveButton("同意") { _, _ ->
                    sp.edit().putBoolean("sp_is_agreement", true).apply()
                    onResumeTimer()
                }
                .setNegativeButton("不同意") { _, _ -> finish() }
                .show()
        }
    }
}
