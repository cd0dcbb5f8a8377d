// Stand-in for the maker's channel helper (com.welsalia.base.util.ChannelUtil): the distribution
// channel named by the manifest's "CHANNEL" meta-data, "official" without one.
package com.welsalia.base.util

import android.app.Application
import android.content.pm.PackageManager

object ChannelUtil {
    @JvmStatic
    fun getChannel(application: Application): String = runCatching {
        application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
            .metaData?.get("CHANNEL")?.toString()
    }.getOrNull() ?: "official"
}
