package com.dalvedor.arefreetocheck.utils

import android.app.Application
import androidx.core.util.Consumer
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import java.util.LinkedList

object LocationService {
    
    /**
     * Every consumer in this list receives each successful fix.
     */
    val listeners = LinkedList<Consumer<AMapLocation>>()
    /**
     * Reading client before initLocationClient has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var client: AMapLocationClient
    
    @Throws(Exception::class)
    fun initLocationClient(context: Application) {
        client = AMapLocationClient(context.applicationContext).apply {
            setLocationOption(AMapLocationClientOption().apply {
                setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn)
                setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving)
                // Once mode: each startLocation call yields a single fix.
                setOnceLocation(true)
                setNeedAddress(true)
                setMockEnable(true)
                // The timeout is in milliseconds: 30000 is 30 seconds.
                setHttpTimeOut(30000L)
            })
            setLocationListener(LocationListenerImpl())
            startLocation()
        }
    }
    
    /**
     * 位置监听器实现
     */
    private class LocationListenerImpl : AMapLocationListener {
        override fun onLocationChanged(location: AMapLocation?) {
            println("GLOBAL - ${location?.errorCode} - ${location?.address}")
            when {
                // Null and failed fixes are dropped here, so listeners only ever see errorCode 0.
                location == null -> {}
                location.errorCode != 0 -> {}
                else -> {
                    payloadLocation(location)
                }
            }
        }
        
        private fun payloadLocation(location: AMapLocation) {
            listeners.forEach { listener ->
                listener.accept(location)
            }
        }
    }
}
