/*
 * Tests the home page hosted in ContainerActivity. It checks the live clock, the date and the
 * weekday, and which page each tile starts. The page is opened through IntentStarter and
 * openStarted. Started activities are read back, one at a time, from the host activity's shadow,
 * so each click must be followed by its own read before the next click.
 */
package com.dalvedor.arefreetocheck.module.homepage

import android.app.Application
import com.dalvedor.arefreetocheck.module.homepage.atmosphere_lights.AtmosphereLightsFragment
import com.dalvedor.arefreetocheck.module.homepage.flashlight.FlashLightFragment
import com.dalvedor.arefreetocheck.module.homepage.scrolling.ScrollingActivity
import com.welsalia.base.util.ContainerActivity
import com.welsalia.base.util.IntentStarter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomePageTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() = startHomePageApp(app)

    @Test
    fun showsTheTickingClockDateAndWeekdayAndATileOpensTheFlashSettingsOfItsApp() {
        // This only records the intent, and openStarted builds the host from it.
        IntentStarter(app).startFragment(HomePageFragment::class.java)
        val page = openStarted(shadowOf(app).nextStartedActivity)
        val root = page.window.decorView

        // The expected date and weekday come from the device clock at run time, the same source
        // the page shows.
        val today = LocalDate.now()
        val texts = root.texts()
        // The whole text list is the failure message, so a failed match shows what was on screen.
        assertTrue(texts.toString(), texts.any { it.matches(Regex("\\d{2}:\\d{2}:\\d{2}")) })
        assertTrue(texts.contains(today.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"))))
        // The weekday is formatted as a full name in the CHINA locale, which must match the page's
        // label exactly.
        assertTrue(texts.contains(today.format(DateTimeFormatter.ofPattern("EEEE", Locale.CHINA))))

        // the clock is written again on the next second's tick
        val fragment = (page as ContainerActivity).supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().single()
        // Blanking the clock text means the next check can only pass if a new tick writes it
        // again.
        fragment.viewModel.text.value = ""
        // Advancing the clock by one second makes the next tick run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(root.texts().any { it.matches(Regex("\\d{2}:\\d{2}:\\d{2}")) })

        root.withText("微信").performClick()
        val started = shadowOf(page).nextStartedActivity
        // The tile opens the flash-light page as a fragment, with the tile's package and label as
        // extras.
        assertEquals(FlashLightFragment::class.java.name, started.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        assertEquals("com.tencent.mm", started.getStringExtra("PACKAGE_NAME"))
        assertEquals("微信", started.getStringExtra("APP_NAME"))

        // the barrage and the atmosphere lights are opened from here too
        root.withText("手机弹幕").performClick()
        // The barrage page is its own activity, so its component class is checked. The
        // atmosphere-lights page is a fragment inside ContainerActivity, so its EXTRA_FRAGMENT is
        // checked instead.
        assertEquals(ScrollingActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        root.withText("氛围灯").performClick()
        assertEquals(AtmosphereLightsFragment::class.java.name, shadowOf(page).nextStartedActivity.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
    }
}
