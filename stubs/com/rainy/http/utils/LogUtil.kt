// Stand-in for the maker's HTTP log helper (com.rainy.http.utils.LogUtil): writes to the Android log.
package com.rainy.http.utils

import android.util.Log

object LogUtil {
    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
