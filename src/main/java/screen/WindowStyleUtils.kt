/*
 * Two separate calls: applyWindowStyle colours the status bar and applyBarStyle turns its icons
 * dark. Both are needed for the look, and the dark icons take effect from API 23.
 */
package screen

import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * The window style of the app's full-screen activities: a white status bar with dark icons.
 */
object WindowStyleUtils {
    fun applyWindowStyle(activity: Activity) {
        activity.window.statusBarColor = Color.WHITE
    }

    fun applyBarStyle(activity: Activity) {
        val decor = activity.window.decorView
        // The OR keeps every flag already set on the decor view.
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
