/*
 * Process-wide slots, both null at start: the code that adds the border overlay fills them, and
 * the code that removes it reads them. A view must be removed through the same window manager that
 * added it.
 */
package com.dalvedor.arefreetocheck.utils.service

import android.view.View
import android.view.WindowManager

/** The border overlay on screen and the window manager that holds it; OverlayRemover takes it down. */
object OverlayViews {
    var overlayView: View? = null
    var windowManager: WindowManager? = null
}
