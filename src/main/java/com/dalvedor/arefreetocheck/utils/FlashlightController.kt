/*
 * Drives a torch blink. startBlinking cancels whatever timer ran before, builds a
 * FlashlightBlinker with a fresh step counter and a step count, and starts a BlinkTimer that runs
 * one step per tick. At the end, the timer's end action calls turnOff and then the caller's
 * action. The timer field is the state shared between calls, so a new blink always stops the
 * previous one first.
 */
package com.dalvedor.arefreetocheck.utils

import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.CountDownTimer
import kotlin.jvm.internal.Ref

/**
 * Blinks the camera torch: every interval ms a FlashlightBlinker step toggles it, for duration ms.
 * The timer runs on the main looper, so the end action runs there too.
 */
class FlashlightController(val context: Context) {

    var torchOn = false

    /**
     * An unstarted timer with no blinker, so the first startBlinking has a timer to cancel; if it
     * were ever started, its onFinish would do nothing.
     */
    var timer: CountDownTimer = BlinkTimer(0L, 1L, null, {})

    fun turnOff() {
        try {
            (context.getSystemService(Context.CAMERA_SERVICE) as CameraManager).setTorchMode("0", false)
        } catch (e: Exception) {
            // A failure to reach the camera is only printed; torchOn is still cleared.
            e.printStackTrace()
        }
        torchOn = false
    }

    fun startBlinking(interval: Long, duration: Long, action: () -> Unit) {
        timer.cancel()
        // The step count is duration divided by interval, rounded down: 3000 ms at 500 ms gives 6
        // steps, and 1000 at 300 gives 3.
        val blinker = FlashlightBlinker(this, Ref.IntRef(), (duration / interval).toInt(), action)
        timer = BlinkTimer(duration, interval, blinker, { turnOff(); action() }).start()
    }

    /** Runs one blinker step per tick; the blinker cancels it after its last step, else onFinish ends the blink. */
    class BlinkTimer(duration: Long, interval: Long, private val blinker: FlashlightBlinker?, private val end: () -> Unit) :
        CountDownTimer(duration, interval) {
        override fun onTick(millisUntilFinished: Long) {
            // CountDownTimer ticks once as soon as it starts and then every interval, so the first
            // toggle comes at once.
            blinker?.run()
        }

        override fun onFinish() {
            // The blinker check keeps the initial timer, which has none, from running an end
            // action.
            if (blinker != null) end()
        }
    }
}
