/*
 * Reports shakes from the accelerometer, which is registered at construction. Samples more than
 * 100 ms apart are compared, and a scaled change in acceleration above the threshold goes to
 * listener. unregister stops delivery.
 */
package com.dalvedor.arefreetocheck.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

class ShakeDetector(context: Context) : SensorEventListener {
    private var lastX = 0f
    private var lastY = 0f
    private var lastZ = 0f
    private var lastTimestamp: Long = 0
    private val threshold = 15f
    
    var listener: ((Float) -> Unit)? = null

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    
    init {
        // Without an accelerometer nothing is registered and listener never fires.
        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        accelerometer?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }
    
    override fun onSensorChanged(event: SensorEvent?) {
        if (event?.sensor?.type == Sensor.TYPE_ACCELEROMETER) {
            val currentTime = System.currentTimeMillis()
            // The first event has lastTimestamp 0, so deltaTime is huge and speed is near zero;
            // that event only seeds the baseline.
            val deltaTime = currentTime - lastTimestamp
            
            if (deltaTime > 100) {
                val x = event.values[0]
                val y = event.values[1]
                val z = event.values[2]
                
                val deltaX = x - lastX
                val deltaY = y - lastY
                val deltaZ = z - lastZ
                
                // Change magnitude divided by milliseconds, times 10000: a change of (3, 4, 0)
                // over 200 ms gives 5 / 200 * 10000 = 250, which is above 15, so listener receives
                // 250.
                val speed = sqrt((deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ).toDouble()).toFloat() / deltaTime * 10000
                
                if (speed > threshold) {
                    listener?.invoke(speed)
                }
                
                lastTimestamp = currentTime
                lastX = event.values[0]
                lastY = event.values[1]
                lastZ = event.values[2]
            }
        }
    }
    
    fun unregister() {
        sensorManager.unregisterListener(this)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // 不需要处理精度变化
    }
}
