package appcontext

import android.content.Context

/**
 * The application context, set by the Application class at start (read by jsonutil.JsonParams).
 */
object AppContextHolder {
    @JvmField
    var context: Context? = null
}
