// Stand-in for a Bytedance ad-template widget (com.bytedance.adsdk.ugeno.yp.v_2, named as the code
// calls it): p() is the widget's view, q() its animation progress (0 until animated).
package com.bytedance.adsdk.ugeno.yp

import android.view.View

open class v_2(private val view: View) {
    internal var progress: Float = 0f

    fun q(): Float = progress

    fun p(): View = view
}
