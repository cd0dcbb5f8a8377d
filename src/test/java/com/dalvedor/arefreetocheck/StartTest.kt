/*
 * Checks the app's start path end to end under Robolectric. The launcher intent opens the splash,
 * the agreement dialog is accepted, and the countdown starts the main page exactly once. The main
 * page then shows each of its three tab fragments. A second test closes the splash early and
 * expects no page to start. The splash countdown runs on a timer thread, so each wait alternates
 * idling the main looper with short real sleeps. Koin is stopped after every test because each
 * test builds a new application in the same process.
 */
package com.dalvedor.arefreetocheck

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.dalvedor.arefreetocheck.module.home.HomeFragment
import com.dalvedor.arefreetocheck.module.homepage.HomePageFragment
import com.dalvedor.arefreetocheck.module.main.MainActivity
import com.dalvedor.arefreetocheck.module.mine.MineFragment
import com.dalvedor.arefreetocheck.module.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /** The app's Koin would outlive this test in the shared sandbox. */
    @After
    fun stop() = stopKoin()

    /**
     * The agreement starts out unset here, so the splash shows its dialog before any countdown
     * runs.
     */
    @Test
    fun launcherAgreesCountsDownAndOpensTheThreeTabs() {
        val app = RuntimeEnvironment.getApplication()
        // Resolving the launch intent through the package manager checks the manifest's launcher
        // entry rather than naming the activity directly.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The dialog click alone starts nothing; the next page appears only after the countdown
        // thread has ticked and the looper has run its posted work.
        val next = awaitStarted(splash)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Accepting is remembered in the preferences file named after the package, under
        // "sp_is_agreement", so a later launch can skip the dialog.
        assertTrue(app.getSharedPreferences(app.packageName, 0).getBoolean("sp_is_agreement", false))
        // the countdown moves on once: the ticks that follow (100 of 50 ms) start nothing more
        repeat(325) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // 325 rounds of at least 20 ms sleep is about 6.5 s of real time, which is longer than the
        // 5 s of ticks. Any second start would therefore have been recorded by now.
        assertNull(shadowOf(splash).nextStartedActivity)

        // Building the main page from the intent the splash started carries over whatever extras
        // the splash put in it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tabHost = main.mViewBinding.tabHost
        assertEquals(3, tabHost.mTabs.size)
        val shown = listOf(HomePageFragment::class.java, HomeFragment::class.java, MineFragment::class.java)
        // The indices are visited as 2, 1, 0, so each assignment names a new index and the walk
        // ends on the first tab.
        for (index in shown.indices.reversed()) {
            tabHost.currentTab = index
            shadowOf(Looper.getMainLooper()).idle()
            // The tab host tags each tab's fragment with its index as a string, so tab 1 is found
            // under "1".
            val fragment = main.supportFragmentManager.findFragmentByTag(index.toString())!!
            // isVisible holds only for a fragment that is added, not hidden and has a shown view,
            // which proves the tab actually displayed it.
            assertTrue(shown[index].isInstance(fragment) && fragment.isVisible)
        }
    }

    @Test
    fun splashClosedBeforeItsCountdownEndsStartsNothing() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(app.packageName, 0).edit().putBoolean("sp_is_agreement", true).commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Destroying the splash before any looper work runs makes its countdown end after the page
        // is gone.
        splash.pause().stop().destroy()
        // past the 0.6 s countdown
        repeat(60) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // About 60 × 20 ms = 1.2 s has passed, twice the countdown, so a start that survived the
        // destroy would appear here.
        assertNull(shadowOf(splash.get()).nextStartedActivity)
    }

    /** Runs the main looper while the splash countdown's timer thread ticks, until a page is started. */
    private fun awaitStarted(splash: SplashActivity): Intent {
        // The loop tries up to 200 rounds of 20 ms, about 4 s. It returns the first intent the
        // splash starts and fails the test if none appears.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(splash).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("the splash started no page")
    }
}
