package com.dalvedor.arefreetocheck.widget

import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

//加速移动LayoutManager
class MarqueeLayoutManager protected constructor() : LinearLayoutManager(null) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            //返回滚动一个像素需要的毫秒数
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // 0.1 ms per pixel at density 1, faster than LinearSmoothScroller's 25 ms per inch;
                // the time must stay above 0, as the scroller's interpolator needs a duration.
                return 0.1f / displayMetrics.density
            }

            //返回一个矢量，用于决定滚动的方向
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                // Delegates to LinearLayoutManager so direction follows its orientation and
                // reverse-layout setting.
                return this@MarqueeLayoutManager.computeScrollVectorForPosition(targetPosition)
            }
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
