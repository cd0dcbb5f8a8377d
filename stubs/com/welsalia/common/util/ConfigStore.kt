// Stand-in for the maker's remote switch store (com.welsalia.common.util.ConfigStore). No remote
// config is fetched: each switch answers from the defaults below, which the preferences file
// "config_store" may override (same key, string value), e.g. "1"/"0" for a switch.
package com.welsalia.common.util

import android.content.Context
import com.rainy.utils.AppContext

object ConfigStore {

    private val defaults = mapOf(
        "screen_capture" to "1",   // screenshots and recordings allowed (no FLAG_SECURE)
        "ad_enabled" to "1",       // ad gates are on; the ad stand-ins report a watched ad
        "show_dialog" to "1",      // the reward dialog comes before a guarded action
        "enabled" to "0",          // partner web query off: the native train list is used
        "query_enabled" to "1",    // the ticket query is available
        "ocountdown" to "5",       // reward dialog countdown, seconds
        "plane_key" to "stub-plane-key",   // the flight list's app key and APPCODE, as remote config gives them
        "plane_code" to "stub-plane-code",
    )

    @JvmStatic
    operator fun get(key: String): String? {
        val stored = runCatching {
            AppContext.context.getSharedPreferences("config_store", Context.MODE_PRIVATE).getString(key, null)
        }.getOrNull()
        return stored ?: defaults[key]
    }

    @JvmStatic
    fun getString(key: String): String = get(key) ?: ""

    private fun isOn(key: String) = get(key) == "1"

    /** The ad behind [key] is shown before its action (false: the action runs at once). */
    @JvmStatic
    fun isAdEnabled(key: String): Boolean = isOn("ad_enabled") && get(key) != "0"

    @JvmStatic
    fun isScreenCaptureAllowed(): Boolean = isOn("screen_capture")

    @JvmStatic
    fun shouldShowDialog(): Boolean = isOn("show_dialog")

    @JvmStatic
    fun isEnabled(): Boolean = isOn("enabled")

    @JvmStatic
    fun isQueryEnabled(): Boolean = isOn("query_enabled")

    /** The content-limiting switch (off here): when on, the schedule page hides its almanac. */
    @JvmStatic
    fun isLimited(): Boolean = isOn("limited")

    /** Channel-specific switches; no channel has any in this stand-in. */
    @JvmStatic
    fun applyChannelConfig() {}
}
