/*
 * Adds space by setting only each row's bottom offset, converted from dp to pixels when the list
 * lays out.
 */
package com.dalvedor.arefreetocheck.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap of [spaceDp] dp below every row of a vertical list but the last.
 */
class LinearItemDecoration(private val spaceDp: Int = 10) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view that is being removed has no adapter position (-1), and the range below excludes
        // it.
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // The range stops before last: with 5 items, rows 0 to 3 get the gap; with 0 or 1 item, no
        // row does.
        if (position in 0 until last) {
            // The conversion truncates: 10 dp at density 2.75 gives 27 px.
            outRect.bottom = (spaceDp * view.resources.displayMetrics.density).toInt()
        }
    }
}
