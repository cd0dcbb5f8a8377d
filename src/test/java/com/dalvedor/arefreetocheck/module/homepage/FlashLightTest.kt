/*
 * Tests the flash-light settings page for one app, hosted in ContainerActivity and started the
 * same way the home-page tile starts it. Before each test, startHomePageApp resets Koin and
 * LitePal, and a camera with id "0" is added to the shadowed CameraManager. The blink test reads
 * the torch state from that shadow while advancing the main looper's clock, so the timing is
 * exact. The settings test moves the seek bars, passes the notification-access gate and saves
 * through the reward dialog. It then checks the LitePal row and reopens the page to see the saved
 * values.
 */
package com.dalvedor.arefreetocheck.module.homepage

import android.app.Application
import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dalvedor.arefreetocheck.data.bean.FlashLightTable
import com.dalvedor.arefreetocheck.module.homepage.flashlight.FlashLightFragment
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.util.ContainerActivity
import com.welsalia.base.util.IntentStarter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlashLightTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every torch-mode check reads this manager's shadow, and start registers the camera on it.
     */
    private val camera = app.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    @Before
    fun start() {
        startHomePageApp(app)
        // Without a camera id "0" there would be no torch mode for the blink test to read.
        shadowOf(camera).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
    }

    /** The settings of WeChat, opened as its home-page tile opens them. */
    private fun open(): Pair<ContainerActivity, FlashLightFragment> {
        IntentStarter(app).put("PACKAGE_NAME", "com.tencent.mm").put("APP_NAME", "微信")
            .startFragment(FlashLightFragment::class.java)
        // IntentStarter only records the intent on the application's shadow, and openStarted
        // builds the host activity from that recorded intent.
        val page = openStarted(shadowOf(app).nextStartedActivity) as ContainerActivity
        // single() fails the test if the host holds no FlashLightFragment or more than one.
        return page to page.supportFragmentManager.fragments.filterIsInstance<FlashLightFragment>().single()
    }

    /**
     * Finds the first clickable ImageView, searching depth-first. A child with none throws,
     * runCatching turns that into null, and firstNotNullOf moves on to the next child.
     * NoSuchElementException is raised only when no child has a match.
     */
    private fun View.switch(): View = when {
        this is ImageView && hasOnClickListeners() -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOf { runCatching { getChildAt(it).switch() }.getOrNull() }
        else -> throw NoSuchElementException()
    }

    @Test
    fun testBlinkDrivesTheTorchForTheSetDuration() {
        val (_, fragment) = open()
        val root = fragment.binding.root
        // The 5s duration and 300ms interval shown here are the defaults that the timings below
        // rely on.
        assertTrue(root.texts().containsAll(listOf("微信闪光", "是否开启微信闪光", "5s", "300ms")))

        root.withText("测试闪光").performClick()
        idle()
        // The torch turns on at once, without any clock advance.
        assertTrue(shadowOf(camera).getTorchMode("0"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // After one 300 ms interval the torch is off, and after the next one it is back on.
        assertFalse(shadowOf(camera).getTorchMode("0"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(shadowOf(camera).getTorchMode("0"))
        // After 5 s more, the whole blink duration has run out, so the torch stays off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertFalse(shadowOf(camera).getTorchMode("0"))
    }

    @Test
    fun settingsAreBoundedAndSavedThroughTheRewardDialog() {
        val (page, fragment) = open()
        val binding = fragment.binding
        // Setting progress in code fires the seek bars' change listeners, and idle lets the label
        // updates run.
        binding.durationSeekBar.progress = 0
        binding.intervalSeekBar.progress = 5
        idle()
        // the lowest duration is 1 s, the lowest interval 10 ms
        assertTrue(binding.root.texts().containsAll(listOf("1s", "10ms")))
        // Progress 3 is what the saved row and the reopened page must show as 3s.
        binding.durationSeekBar.progress = 3

        // without notification access the switch opens the system's access page and stays off
        binding.root.switch().performClick()
        idle()
        // generateSequence stops at the first null, so this drains every activity the page
        // started, in order, not just the newest one.
        val started = generateSequence { shadowOf(page).nextStartedActivity }.map { it.action }.toList()
        assertTrue(started.contains(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
        assertFalse(fragment.viewModel.switchOn.value!!)
        // Registering the listener component in the secure setting makes the next click pass the
        // notification-access check.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            "${app.packageName}/com.dalvedor.arefreetocheck.utils.service.NotificationMonitorService")
        binding.root.switch().performClick()
        // The value is read without idling, so the switch state changes within the click itself.
        assertTrue(fragment.viewModel.switchOn.value!!)

        binding.root.withText("保存").performClick()
        idle()
        // The reward dialog is a child fragment of the settings page, not of the host activity.
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().single().requireView()
        // the dialog counts down from the "ocountdown" setting (5 s) to the reward video
        dialog.withText(dialog.texts().single { it.matches(Regex("观看视频\\([1-5]s\\)")) }).performClick()
        idle()

        // The !! fails the test if nothing was saved for this package.
        val row = LitePal.where("packageName = ?", "com.tencent.mm").findFirst(FlashLightTable::class.java)!!
        // The switch is mapped to 1 or 0 so that one list compares all three values. The expected
        // 10 and 3 are the interval and duration that the seek-bar progresses 5 and 3 displayed
        // as.
        assertEquals(listOf(10, 3, 1), listOf(row.flashInterval, row.flashDuration, if (row.flashSwitch) 1 else 0))
        // Saving closes the host activity.
        assertTrue(page.isFinishing)
        // A fresh page loads the saved row: 3s and 10ms replace the 5s and 300ms defaults.
        assertTrue(open().second.binding.root.texts().containsAll(listOf("3s", "10ms")))
    }
}
