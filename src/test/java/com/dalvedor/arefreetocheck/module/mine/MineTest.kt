/*
 * Drives the main screen against the local stub server: it opens the third tab, checks the version
 * label and that the window is not flagged secure, then clicks the first row and checks which
 * container page and travel URL it starts.
 */
package com.dalvedor.arefreetocheck.module.mine

import android.os.Looper
import android.view.WindowManager
import com.dalvedor.arefreetocheck.module.main.MainActivity
import com.welsalia.base.util.ContainerActivity
import config.HttpConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MineTest {

    @After
    fun stop() {
        HttpConfig.baseUrl = null
        stopKoin()
    }

    @Test
    fun mineTabShowsTheVersionAndOpensThePartnerTravelPage() {
        HttpConfig.baseUrl = StubServer.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mViewBinding.tabHost.currentTab = 2
        // The tab switch commits its fragment through the main looper, so the looper must be
        // drained before the fragment can be found by the tag "2".
        shadowOf(Looper.getMainLooper()).idle()
        val mine = main.supportFragmentManager.findFragmentByTag("2") as MineFragment
        assertEquals("V1.0", mine.mViewBinding.tvVersion.text.toString())
        // screen capture is allowed by default, so the page leaves the window unsecured
        assertEquals(0, main.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)

        mine.mViewBinding.rlMine.getChildAt(0).performClick()
        var started = shadowOf(main).nextStartedActivity
        // The click's result arrives asynchronously, so this polls up to 200 times, 20 ms apart
        // (about four seconds), draining the looper each time; if nothing has started by then, the
        // !! below fails.
        repeat(200) {
            if (started != null) return@repeat
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(main).nextStartedActivity
        }
        assertEquals(ContainerActivity::class.java.name, started!!.component!!.className)
        val url = started!!.getStringExtra("url")!!
        assertTrue(url, url.startsWith("${StubServer.baseUrl}/h5/travel?module=3_0&user="))
    }
}
