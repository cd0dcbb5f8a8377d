/*
 * Field names mirror the response keys, and every value, times and prices included, is a nullable
 * string.
 */
package com.dalvedor.arefreetocheck.data.bean

import androidx.lifecycle.MutableLiveData

/**
 * One flight of [PlaneResponse]. isCollect is screen state, not JSON.
 */
data class FLIGHTS(
    val START_TIME: String? = null,
    val END_TIME: String? = null,
    val START_AIRPORT_CH: String? = null,
    val END_AIRPORT_CH: String? = null,
    val FLIGHT_LOWEST_PRICE: String? = null,
    val FLIGHT_AIR_TIME: String? = null,
    val FLIGHT_ID: String? = null,
    val FLIGHT_AIRWAYS_CH: String? = null,
    val FLIGHT_PLANE_STYLE: String? = null
) {
    @Transient
    val isCollect = MutableLiveData<Boolean>()
}
