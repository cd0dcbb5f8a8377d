/*
 * Reads Build.MANUFACTURER anew on each access and lower-cases it under Locale.ROOT, so
 * comparisons with lower-case names do not shift with the user's locale.
 */
package com.dalvedor.arefreetocheck.utils

import android.os.Build
import java.util.Locale

/** The device's maker, lower-cased ("xiaomi", "huawei", ...). */
object DeviceInfo {
    val manufacturer: String
        get() = Build.MANUFACTURER.lowercase(Locale.ROOT)
}
