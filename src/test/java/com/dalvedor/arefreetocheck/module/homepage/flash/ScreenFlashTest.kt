/*
 * Tests the screen-flash page for one app, in two parts. The first test sets the seek bars and a
 * second colour, previews the border animation on apertureView, and saves the values to the app's
 * LitePal row. The second test turns the switch on without overlay permission. It checks that the
 * hint activity and the system overlay settings open, in that order, and that the switch turns on
 * once a result comes back with the permission granted.
 */
package com.dalvedor.arefreetocheck.module.homepage.flash

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dalvedor.arefreetocheck.data.bean.FlashLightTable
import com.dalvedor.arefreetocheck.data.bean.SetItemBean
import com.dalvedor.arefreetocheck.module.homepage.external_dialog.ExternalDialogActivity
import com.dalvedor.arefreetocheck.module.homepage.screen_flash.ScreenFlashFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

/** H4 screen-border flash settings and H6 the permission hint over the settings page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScreenFlashTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() = startFlashPages(app)

    @Test
    fun settingsShowInThePreviewAndAreSaved() {
        val page = openPage<ScreenFlashFragment>(app, "PACKAGE_NAME" to "com.tencent.mm", "APP_NAME" to "微信")
        val b = page.binding
        // These progress values come back unchanged in the preview and the saved row. The width is
        // the only one converted, from dp to pixels.
        b.durationSeekBar.progress = 3
        b.mLightWidthSeekBar.progress = 20
        b.mRotateSpeedSeekBar.progress = 50
        b.mRotateAngleSeekBar.progress = 30
        // Choosing the second colour slot replaces the swatch list, which a ListAdapter applies
        // asynchronously.
        b.root.withText("颜色二").performClick()
        // the list differ works off the main thread: wait for the second slot's swatches (red first)
        val swatches = b.recyclerView.adapter as ListAdapter<*, *>
        // This polls at most 200 times, 10 ms apart. Once the first swatch is #FF0000 the
        // remaining rounds do nothing.
        repeat(200) { if ((swatches.currentList[0] as SetItemBean).itemBackdrop != "#FF0000") Thread.sleep(10).also { idle() } }
        idle()
        // the second slot lists red first; its fifth swatch is #07C160
        b.recyclerView.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        idle()
        // withText throws if no "3s" label exists, so this asserts the duration label.
        b.root.withText("3s")

        b.root.withText("预览").performClick()
        idle()
        val preview = b.apertureView
        assertEquals(View.VISIBLE, preview.visibility)
        // 20 dp becomes pixels, rounded by adding 0.5. At density 1.0 that is 20 px, and at
        // density 2.0 it is 40 px.
        assertEquals((20 * Resources.getSystem().displayMetrics.density + 0.5f).toInt(), preview.lineWidth)
        assertEquals(50L, preview.stepMs)
        assertEquals(30, preview.cornerRadius)
        assertEquals(Color.parseColor("#07C160"), preview.secondColor)
        // After the 3 s set by durationSeekBar progress 3, the preview hides itself.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.GONE, preview.visibility)

        b.root.withText("保存").performClick()
        // The row is looked up by the package passed to openPage, and !! fails the test if saving
        // wrote nothing.
        val row = LitePal.where("packageName = ?", "com.tencent.mm").findFirst(FlashLightTable::class.java)!!
        assertEquals(listOf(3, 20, 50, 30), listOf(row.floatingWindowDuration, row.floatingWindowLightWidth,
            row.floatingWindowRotateSpeed, row.floatingWindowRotateAngle))
        assertEquals(Color.parseColor("#07C160"), row.floatingWindowColorTwo)
        // Saving finishes the host activity.
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun switchAsksForTheOverlayWithTheHintAndTurnsOnOnceGranted() {
        val page = openPage<ScreenFlashFragment>(app, "PACKAGE_NAME" to "com.tencent.mm", "APP_NAME" to "微信")
        val activity = shadowOf(page.requireActivity())
        // Overlay permission is refused only after the page is open, so the refusal affects the
        // click and not the page's first load.
        ShadowSettings.setCanDrawOverlays(false)
        page.binding.switchView().performClick()
        // H6: the hint shows over the settings page, and its button closes it
        val hint = Robolectric.buildActivity(ExternalDialogActivity::class.java, activity.nextStartedActivity).setup().get()
        val settings = activity.nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.action)
        idle()
        // withText throws if the hint text is absent, so this acts as an assertion.
        hint.binding.root.withText("为了[实现通知屏幕闪光],请在当前页面悬浮窗页面中,找到本应用点击后点击开启")
        hint.binding.root.withText("我知道了").performClick()
        assertTrue(hint.isFinishing)

        ShadowSettings.setCanDrawOverlays(true)
        // The result comes back after the permission is granted, and the page reacts by turning
        // the switch on.
        activity.receiveResult(settings, Activity.RESULT_OK, null)
        idle()
        assertEquals(true, page.viewModel.floatingWindowSwitch.value)
    }

    /** The switch: the image beside the title in the page's second row. */
    private fun com.dalvedor.arefreetocheck.databinding.FragmentScreenFlashBinding.switchView() =
        (((root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(1)
}
