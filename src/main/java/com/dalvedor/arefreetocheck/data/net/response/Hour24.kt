package com.dalvedor.arefreetocheck.data.net.response

import com.dalvedor.arefreetocheck.R

/**
 * One hour of a region's weather (MainApi.getHour24): time "yyyy-MM-dd HH:00", temperature in °C,
 * weather text and its kind ("sun", "cloud", "rain", "snow").
 */
data class Hour24(
    val time: String?,
    val temp: Int?,
    val weather: String?,
    val icon: String?,
) {
    /** The temperature as shown: "12°". */
    val tempEx: String
        get() = "${temp ?: "--"}°"

    /** The drawable of [icon]; 0 (none) for a kind without one. */
    val icon2Ex: Int
        get() = when (icon) {
            "sun" -> R.drawable.weather_sun
            "cloud" -> R.drawable.weather_cloud
            "rain" -> R.drawable.weather_rain
            "snow" -> R.drawable.weather_snow
            else -> 0
        }
}
