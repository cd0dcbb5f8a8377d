package com.dalvedor.arefreetocheck.data.adapter

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import utils.DimensionUtils
import kotlin.math.min
import kotlin.math.roundToInt

class RoundOutlineProvider(
    val radius: Float,
    val view: View
) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // A radius of -1 means fully rounded: half the shorter side, so a 100x60 view gets 30. Any
        // other radius is rounded to an int, so 4.6 becomes 5, then turned from dp into pixels.
        outline.setRoundRect(0, 0, this.view.width, this.view.height, if (radius==-1F) min(this.view.width,this.view.height) * 0.5F else
            DimensionUtils.dpToPx(radius.roundToInt(), this.view.context).toFloat())
    }
}
