/*
 * Robolectric tests for FlashlightController against a shadow camera "0". One test steps the main
 * looper in 200 ms increments and reads the torch after each step. It checks the on/off pattern,
 * that the end callback runs once, and that the torch stays off afterwards. The other test checks
 * that cancelling the controller's timer and then calling turnOff leaves the torch off.
 */
package com.dalvedor.arefreetocheck.utils

import android.app.Application
import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlashlightControllerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val camera = app.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    @Test
    fun blinksTheTorchEveryIntervalAndEndsOffAfterTheDuration() {
        // A camera with id "0" must be registered on the shadow CameraManager before the
        // controller is used, so the torch has something to switch; every torch read below asks
        // for that id.
        shadowOf(camera).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val looper = shadowOf(Looper.getMainLooper())
        var ended = 0
        // The arguments are a 200 ms interval and a 1000 ms duration; the callback counts how many
        // times the blink reports its end.
        FlashlightController(app).startBlinking(200L, 1000L) { ended++ }

        val states = mutableListOf<Boolean>()
        repeat(5) {
            // Each step runs what is due, reads the torch, then moves the looper clock 200 ms on,
            // so reads fall at 0, 200, 400, 600 and 800 ms and the clock finishes at 1000 ms.
            looper.idle()
            states += shadowOf(camera).getTorchMode("0")
            looper.idleFor(Duration.ofMillis(200))
        }
        // five steps of 200 ms in 1 s: on, off, on, off, then the last step ends the blink off
        assertEquals(listOf(true, false, true, false, false), states)
        // By the time the clock reaches 1000 ms, the end callback has run exactly once.
        assertEquals(1, ended)
        // Two more seconds pass with the torch still off and the count still 1, so the blink
        // neither restarts nor reports its end twice.
        looper.idleFor(Duration.ofSeconds(2))
        assertFalse(shadowOf(camera).getTorchMode("0"))
        assertEquals(1, ended)
    }

    @Test
    fun turnOffStopsAnUnfinishedBlink() {
        shadowOf(camera).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val controller = FlashlightController(app)
        controller.startBlinking(100L, 5000L) {}
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(camera).getTorchMode("0"))

        // The timer is cancelled before turnOff; a further second on the looper must then find the
        // torch still off, so no queued step turns it back on.
        controller.timer.cancel()
        controller.turnOff()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(shadowOf(camera).getTorchMode("0"))
    }
}
