/*
 * Tests the barrage activity, started directly rather than inside ContainerActivity. Typed text
 * shows in BarrageView. Options chosen in the settings dialog set its speed, background and text
 * colour, and the lock hides the edit panel while scrolling goes on. Scrolling is measured in
 * frames: the main-looper clock is advanced by multiples of BarrageView.FRAME_MS and the offset
 * change is compared with the frames multiplied by the speed and by the step in pixels.
 */
package com.dalvedor.arefreetocheck.module.homepage.flash

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvedor.arefreetocheck.module.homepage.scrolling.ScrollingActivity
import com.dalvedor.arefreetocheck.utils.BarrageView
import com.rainy.dialog.CommonBindDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** H7: typed text scrolls with the chosen speed and colours; the lock hides the controls until unlocked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScrollingTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun typedTextScrollsWithTheChosenSpeedAndColoursAndTheLockHoldsIt() {
        startFlashPages(app)
        // The activity is built without an intent, so it starts with no extras.
        val activity = Robolectric.buildActivity(ScrollingActivity::class.java).setup().get()
        idle()
        val b = activity.binding
        b.etBarrage.setText("你好")
        idle()
        // The typed text is copied into the barrage view.
        assertEquals("你好", b.barrageView.text)

        // The edit field's parent is the control panel that the lock hides.
        val panel = b.etBarrage.parent as ViewGroup
        panel.getChildAt(2).performClick() // the settings icon
        idle()
        choose(activity, 1, 2) // speed 2.0
        choose(activity, 4, 2) // background #FF0000
        choose(activity, 5, 3) // text #FFD400
        assertEquals(Color.RED, b.barrageView.backdropColor)
        assertEquals(Color.parseColor("#FFD400"), b.barrageView.paint.color)

        // The offset is measured from here, after the speed change.
        val from = b.barrageView.offset
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(10 * BarrageView.FRAME_MS))
        val step = BarrageView.STEP_DP * app.resources.displayMetrics.density
        // Ten frames at speed 2.0 move the text 10 × 2 × step pixels. At density 1.0 the step
        // equals STEP_DP.
        assertEquals(10 * 2f * step, b.barrageView.offset - from, 0.01f)

        // The lock is the third child of the root.
        val lock = (b.root as ViewGroup).getChildAt(2)
        lock.performClick()
        idle()
        assertEquals(View.GONE, panel.visibility)
        val locked = b.barrageView.offset
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(5 * BarrageView.FRAME_MS))
        // Scrolling goes on while locked: five frames add 5 × 2 × step.
        assertEquals(locked + 5 * 2f * step, b.barrageView.offset, 0.01f)
        lock.performClick()
        idle()
        assertEquals(View.VISIBLE, panel.visibility)
    }

    /** Taps option [option] of setting group [group] in the settings dialog. */
    private fun choose(activity: ScrollingActivity, group: Int, option: Int) {
        // The settings dialog is a child of the activity's own fragment manager. first() takes the
        // earliest one shown.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().first()
        // The groups list and each row's option list share the id recycler_view. Searched from the
        // dialog's root, the outer list comes first.
        val groups = dialog.requireView().findViewById<RecyclerView>(com.dalvedor.arefreetocheck.R.id.recycler_view)!!
        // Scrolling, then advancing 100 ms, lets the row lay out. Otherwise
        // findViewHolderForAdapterPosition returns null for a row that is off screen.
        groups.scrollToPosition(group)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val row = groups.findViewHolderForAdapterPosition(group)!!.itemView
        val options = row.findViewById<RecyclerView>(com.dalvedor.arefreetocheck.R.id.recycler_view)!!
        options.findViewHolderForAdapterPosition(option)!!.itemView.performClick()
        idle()
    }
}
