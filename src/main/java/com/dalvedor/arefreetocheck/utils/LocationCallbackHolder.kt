/*
 * Forwards every non-null fix from the location client to LocationManager.locationLiveData, where
 * any observer sees it.
 */
package com.dalvedor.arefreetocheck.utils

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener

/**
 * Posts each fix of LocationManager's client to its locationLiveData.
 */
class LocationCallbackHolder : AMapLocationListener {
    override fun onLocationChanged(location: AMapLocation?) {
        // postValue may be called from any thread and delivers on the main thread; if several
        // fixes arrive before it delivers, observers see only the last.
        location?.let { LocationManager.locationLiveData.postValue(it) }
    }
}
