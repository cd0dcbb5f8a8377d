/*
 * Runs its rotation only while attached to a window. The posted runnable advances angle, redraws
 * and reposts itself, and onDraw rebuilds the shader from the current colours and angle every
 * frame. Size and colour setters redraw at once.
 */
package com.dalvedor.arefreetocheck.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

/**
 * A light running round the screen's edge: a rounded border whose two colours turn round one
 * degree every [stepMs] ms.
 */
class ApertureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var stepMs = 10L
        private set
    var lineWidth = 10
        private set
    var cornerRadius = 10
        private set
    var firstColor = Color.parseColor("#03DDFF")
        private set
    var secondColor = Color.RED
        private set
    var angle = 0f
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val rect = RectF()
    private val turn = Matrix()
    private val spin = object : Runnable {
        override fun run() {
            // The default of 10 ms per degree gives one full turn every 3.6 s; the modulo keeps
            // angle from 0 up to but not including 360.
            angle = (angle + 1f) % 360f
            invalidate()
            postDelayed(this, stepMs)
        }
    }

    fun setDuration(ms: Long) {
        // Takes effect from the next step on, since the runnable reads stepMs each time it
        // reposts; values below 1 ms become 1.
        stepMs = ms.coerceAtLeast(1L)
    }

    fun setDuration(ms: Int) = setDuration(ms.toLong())

    fun setBorderWidth(px: Int) {
        lineWidth = px
        invalidate()
    }

    fun setRadius(px: Int) {
        cornerRadius = px
        invalidate()
    }

    fun setColor1(color: Int) {
        firstColor = color
        invalidate()
    }

    fun setColor2(color: Int) {
        secondColor = color
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removes any pending step first, so repeated attaches never run two loops.
        removeCallbacks(spin)
        postDelayed(spin, stepMs)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(spin)
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // Putting the first colour at both ends of the sweep makes the gradient meet itself
        // without a seam.
        paint.shader = SweepGradient(cx, cy, intArrayOf(firstColor, secondColor, firstColor), null).apply {
            turn.setRotate(angle, cx, cy)
            setLocalMatrix(turn)
        }
        paint.strokeWidth = lineWidth.toFloat()
        // Insets by half the stroke so the whole line stays inside the view: a 10 px line is drawn
        // on a rectangle 5 px in from each edge.
        val half = lineWidth / 2f
        rect.set(half, half, width - half, height - half)
        canvas.drawRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
    }
}
