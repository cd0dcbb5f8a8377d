/*
 * Each run flips the torch through FlashlightController and counts the run in the shared
 * blinkCount. Once the count reaches times, it cancels the controller's timer, turns the torch off
 * and calls action.
 */
package com.dalvedor.arefreetocheck.utils

import android.content.Context
import android.hardware.camera2.CameraManager
import kotlin.jvm.internal.Ref

class FlashlightBlinker(
    private val controller: FlashlightController,
    private val blinkCount: Ref.IntRef,
    private val times: Int,
    private val action: () -> Unit
) : Runnable {
    override fun run() {
        if (controller.torchOn) {
            controller.turnOff()
        } else {
            with(controller.context) {
                try {
                    (getSystemService(Context.CAMERA_SERVICE) as CameraManager).let {
                        // Turning on goes straight to CameraManager with camera id "0"; an
                        // exception is only printed.
                        it.setTorchMode("0", true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            controller.torchOn = true
        }
        
        blinkCount.element++
        
        if (blinkCount.element >= times) {
            controller.timer.cancel()
            controller.turnOff()
            action()
        }
    }
}
