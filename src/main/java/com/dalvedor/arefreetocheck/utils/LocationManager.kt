/*
 * Holds process-wide location state in a companion: an optional AMapLocationClient, a LiveData of
 * fixes, a callback holder and an Application resolved lazily from Koin on first use.
 */
package com.dalvedor.arefreetocheck.utils

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import org.koin.java.KoinJavaComponent

class LocationManager private constructor() {
    companion object {
        /**
         * Restarts the client if one is set; otherwise does nothing.
         */
        fun requestPermissions() {
            locationClient?.stopLocation()
            locationClient?.startLocation()
        }
        
        val appContext by lazy { KoinJavaComponent.inject<Application>(Application::class.java).value }
        var locationClient: AMapLocationClient? = null
        val locationLiveData = MutableLiveData<AMapLocation>()
        val callbackHolder = LocationCallbackHolder()
    }
}
