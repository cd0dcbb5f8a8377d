/*
 * A process-wide slot for a Context; it stays null until App.onCreate fills it.
 */
package appcontext

import android.content.Context

/**
 * The application context, set by the Application class at start.
 */
object AppContextHolder {
    @JvmField
    var context: Context? = null
}
