// Stand-in for the maker's app info helper (com.welsalia.base.util.AppInfoUtil): the user id of
// this installation, made once and kept in the app's preferences.
package com.welsalia.base.util

import android.app.Application
import android.content.Context
import java.util.UUID

object AppInfoUtil {
    @JvmStatic
    fun getUserId(application: Application): String {
        val sp = application.getSharedPreferences("ahzy_app_info", Context.MODE_PRIVATE)
        return sp.getString("user_id", null) ?: UUID.randomUUID().toString().also {
            sp.edit().putString("user_id", it).apply()
        }
    }
}
