/*
 * setupWindow makes the bar transparent with content drawn under it, and setupWindowFlags turns
 * its icons dark. With setupWindow, the page's layout has to leave room for the bar itself.
 */
package window

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * Status bar of the app's screens: transparent with the page drawn under it, and dark icons on
 * the light pages.
 */
object WindowHelper {

    /** Transparent status bar, the content laid out under it. */
    @JvmStatic
    fun setupWindow(activity: Activity) {
        val window = activity.window
        // A translucent-status flag would override statusBarColor, so it is cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // statusBarColor is drawn only when the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // LAYOUT_STABLE keeps the insets the same as bars show and hide, and the OR keeps earlier
        // flags.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** Dark status bar icons; nothing without an activity. */
    @JvmStatic
    fun setupWindowFlags(activity: Activity?) {
        // A null activity changes nothing.
        val decorView = activity?.window?.decorView ?: return
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
