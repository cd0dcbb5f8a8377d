/*
 * Holds an installed app's uid, name, package name and icon, plus a nullable timestamp.
 */
package com.dalvedor.arefreetocheck.data.bean

import android.graphics.drawable.Drawable

data class AppBean(val timestamp: Long?,var uid: Int, var appName: String, var packageName: String, var appIcon: Drawable) {
}
