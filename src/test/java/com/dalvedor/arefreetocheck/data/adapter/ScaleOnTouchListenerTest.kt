/*
 * Checks that the press-scale binding adapter and an ordinary click listener work together on one
 * view. A real activity hosts the view so touch events are dispatched to it. The down event must
 * shrink the view to ScaleOnTouchListener.PRESSED_SCALE. The up event must restore full size and
 * still deliver the click.
 */
package com.dalvedor.arefreetocheck.data.adapter

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A tile with bindClickScale shrinks while pressed and still gets its click (home tiles, barrage settings). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScaleOnTouchListenerTest {

    @Test
    fun pressShrinksAndTheClickStillRuns() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity)
        activity.setContentView(view)
        var clicked = false
        view.setOnClickListener { clicked = true }
        // The click listener is set before the scale adapter runs, so the test also shows the
        // adapter does not replace it.
        CommonBindingAdapters.setClickScale(view)
        val t = SystemClock.uptimeMillis()

        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
        // A delta of 0f demands the exact pressed scale, not an animation partway there.
        assertEquals(ScaleOnTouchListener.PRESSED_SCALE, view.scaleX, 0f)
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50f, 50f, 0))
        // Work the up event posts to the main looper, such as the click or the size restore, only
        // runs when the looper is idled.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1f, view.scaleX, 0f)
        assertTrue(clicked)
    }
}
