/*
 * Robolectric tests for NotificationMonitorService. A notification from a package that has a saved
 * FlashLightTable row turns the torch on, attaches OverlayViews.overlayView and registers one
 * sensor listener. A shake then turns the torch off and drops the listener at once, while the
 * border view stays attached until its own time runs out. A package with no saved row changes none
 * of these. Before each test, the global context, LitePal, a camera, an accelerometer, the battery
 * level and the saved row are all set up.
 */
package com.dalvedor.arefreetocheck.utils.service

import android.app.Application
import android.app.Notification
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraManager
import android.os.BatteryManager
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import com.dalvedor.arefreetocheck.data.bean.FlashLightTable
import com.rainy.utils.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import java.time.Duration

/** H5: a notification from an app with saved settings blinks the torch and shows the border overlay. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationMonitorServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val camera = app.getSystemService(CameraManager::class.java)!!
    private val sensors = app.getSystemService(SensorManager::class.java)!!
    /**
     * JUnit creates a new test instance for each test, so each test gets a freshly created service
     * on which only onCreate has run.
     */
    private val service = Robolectric.buildService(NotificationMonitorService::class.java).create().get()

    @Before
    fun device() {
        // The global context and LitePal have to be ready before save() at the end of this method
        // writes the row.
        AppContext.context = app
        LitePal.initialize(app)
        shadowOf(camera).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80)
        // Clears the static overlay reference so that a view left by an earlier test cannot
        // satisfy the attach checks, and so that otherAppDoesNothing can expect null.
        OverlayViews.overlayView = null
        // Saved row for com.tencent.mm: flashInterval 300, flashDuration 5, both switches on, and
        // floatingWindowDuration 2, which the last check treats as the border's 2 s.
        FlashLightTable(1L, "com.tencent.mm", flashInterval = 300, flashDuration = 5, flashSwitch = true,
            floatingWindowSwitch = true, floatingWindowDuration = 2).save()
    }

    /**
     * Posts a notification as if it came from pkg, which is used as both package and opPkg; it has
     * id 1, no tag, this process's uid and user, and post time 0.
     */
    private fun post(pkg: String) = service.onNotificationPosted(StatusBarNotification(
        pkg, pkg, 1, null, Process.myUid(), 0,
        Notification.Builder(app, "c").setContentTitle("title").setContentText("text").build(),
        Process.myUserHandle(), null, 0L
    ))

    /**
     * Sends one accelerometer reading, with x as the only non-zero axis, to every listener
     * registered on the sensor added in device().
     */
    private fun shake(x: Float) = shadowOf(sensors).sendSensorEventToListeners(
        SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)!!)
            .setValues(floatArrayOf(x, 0f, 0f)).build()
    )

    @Test
    fun savedAppBlinksAndShowsBorderUntilItsTimeAndShakeStopsTheBlink() {
        post("com.tencent.mm")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(camera).getTorchMode("0"))
        val overlay = OverlayViews.overlayView!!
        assertTrue(overlay.isAttachedToWindow)
        assertEquals(1, shadowOf(sensors).listeners.size)

        // Thread.sleep puts 150 ms of real time, not looper time, between the two readings; the
        // second reading, 30 along x, is the one expected to stop the blink.
        shake(0f)
        Thread.sleep(150)
        shake(30f)
        // No looper idle runs between the shake and these checks, so the torch switching off and
        // the listener going away must both happen inside the sensor callback.
        assertFalse(shadowOf(camera).getTorchMode("0"))
        assertTrue(shadowOf(sensors).listeners.isEmpty())
        // 900 ms later the torch is still off, so the blink's later steps do not turn it back on;
        // the border stays attached, because its own timer is separate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        assertFalse(shadowOf(camera).getTorchMode("0"))
        assertTrue(overlay.isAttachedToWindow)

        // The border goes after its 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
        // 900 + 1200 ms puts the clock at 2.1 s after the post, just past the border's 2 s.
        assertFalse(overlay.isAttachedToWindow)
    }

    @Test
    fun otherAppDoesNothing() {
        // No row is saved for this package, so neither an overlay nor a sensor listener may
        // appear.
        post("com.other.app")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(OverlayViews.overlayView)
        assertTrue(shadowOf(sensors).listeners.isEmpty())
    }
}
