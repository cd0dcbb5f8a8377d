package com.dalvedor.arefreetocheck.utils

import android.app.Application
import androidx.core.util.Consumer
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import java.util.LinkedList
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

object LocationService {
    
    /**
     * Every consumer in this list receives each fix, failed ones included.
     */
    val listeners = LinkedList<Consumer<AMapLocation?>>()
    /**
     * Reading client before initLocationClient has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var client: AMapLocationClient
    
    @Throws(Exception::class)
    fun initLocationClient(context: Application) {
        // The SDK makes no client before the privacy consent is passed on.
        AMapLocationClient.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(context, true)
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
        }
    }

    /**
     * Waits for one fix; a failed fix resumes with its error.
     */
    suspend fun locate(context: Application): AMapLocation = suspendCoroutine { continuation ->
        val listenerRef = Ref.ObjectRef<Consumer<AMapLocation?>?>()
        listenerRef.element = LocationOnceConsumer(continuation, listenerRef)
        listeners.add(listenerRef.element!!)
        if (!::client.isInitialized) initLocationClient(context)
        client.startLocation()
    }
    
    /**
     * 位置监听器实现
     */
    private class LocationListenerImpl : AMapLocationListener {
        override fun onLocationChanged(location: AMapLocation?) {
            println("GLOBAL - ${location?.errorCode} - ${location?.address}")
            // Null and failed fixes are handed on too, so a waiting consumer learns of the failure.
            payloadLocation(location)
        }
        
        private fun payloadLocation(location: AMapLocation?) {
            // A copy is walked, because a consumer may unregister itself while it is called.
            listeners.toList().forEach { listener ->
                listener.accept(location)
            }
        }
    }
}
