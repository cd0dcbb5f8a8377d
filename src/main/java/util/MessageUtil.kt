/*
 * get and put open the same file, named after the package, so get reads back what put stored.
 * apply updates memory at once and writes to disk later.
 */
package util

import android.content.Context

/**
 * Strings kept in the app's shared preferences (the file named after the package).
 */
object MessageUtil {

    @JvmStatic
    fun get(context: Context, key: String, default: String?): String? =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).getString(key, default)

    @JvmStatic
    fun put(context: Context, key: String, value: String?) {
        // A null value removes the key, so a later get returns the default.
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }
}
