/*
 * Moves the text only while attached: a runnable posted on attach advances offset, wraps it,
 * redraws and reposts itself every FRAME_MS. onDraw turns offset into an x position that depends
 * on the direction. setText and setDirection also reset offset, so the text restarts from its
 * entry point.
 */
package com.dalvedor.arefreetocheck.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import kotlin.random.Random

/**
 * Barrage text running across the view: every frame it moves [scrollSpeed] times [STEP_DP] in
 * its [Direction], and comes in again from the other side once it has left.
 */
class BarrageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    enum class Direction { RIGHT_TO_LEFT, STATIC, LEFT_TO_RIGHT }

    /** The text's paint; the page puts a glow on it. */
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        // 24 dp converted to pixels, for example 48 px at density 2.
        textSize = 24f * resources.displayMetrics.density
    }

    var text = ""
        private set
    var direction = Direction.RIGHT_TO_LEFT
        private set
    var scrollSpeed = 1f
        private set
    var backdropColor = Color.BLACK
        private set
    var textEffect = 0
        private set

    /** How far the text has moved since it last came in, in px. */
    var offset = 0f
        private set

    private var font: Typeface = Typeface.DEFAULT
    private var gradient = false
    private val frame = object : Runnable {
        override fun run() {
            if (direction != Direction.STATIC) {
                // At density 2 and speed 1, the text moves 4 px per frame, about 250 px per
                // second.
                offset += scrollSpeed * STEP_DP * resources.displayMetrics.density
                // Wraps once the text has crossed the whole view plus its own width, so it has
                // fully left before it comes back in.
                if (offset > width + paint.measureText(text)) offset = 0f
            }
            invalidate()
            postDelayed(this, FRAME_MS)
        }
    }

    fun setText(text: String) {
        this.text = text
        offset = 0f
        invalidate()
    }

    fun setDirection(direction: Direction) {
        this.direction = direction
        offset = 0f
        invalidate()
    }

    fun setScrollSpeed(speed: Float) {
        scrollSpeed = speed
    }

    fun setFont(typeface: Typeface?) {
        font = typeface ?: Typeface.DEFAULT
        applyEffect()
    }

    fun setTextSize(px: Float) {
        paint.textSize = px
        invalidate()
    }

    fun setTextColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setMyBackgroundColor(color: Int) {
        backdropColor = color
        invalidate()
    }

    /** True: the text is painted in a gradient of random colours. */
    fun setTextColorGradient(on: Boolean) {
        gradient = on
        paint.shader = if (on) {
            // The gradient spans the text's width at the time of this call, at least 1 px, and
            // mirrors beyond it; a later setText keeps the old span.
            LinearGradient(
                0f, 0f, paint.measureText(text).coerceAtLeast(1f), 0f,
                intArrayOf(randomColor(), randomColor(), randomColor()), null, Shader.TileMode.MIRROR
            )
        } else null
        invalidate()
    }

    /** 0 normal, 1 bold, 2 italic, 3 bold and italic. */
    fun setTextEffect(effect: Int) {
        textEffect = effect
        applyEffect()
    }

    private fun applyEffect() {
        val style = when (textEffect) {
            1 -> Typeface.BOLD
            2 -> Typeface.ITALIC
            3 -> Typeface.BOLD_ITALIC
            else -> Typeface.NORMAL
        }
        paint.typeface = Typeface.create(font, style)
        // Fake bold and skew are set as well, so the style shows even when the font has no bold or
        // italic face. A skew of -0.25 slants the text to the right, and any effect other than 1,
        // 2 or 3 gives normal text.
        paint.isFakeBoldText = style and Typeface.BOLD != 0
        paint.textSkewX = if (style and Typeface.ITALIC != 0) -0.25f else 0f
        invalidate()
    }

    private fun randomColor() = Color.rgb(Random.nextInt(256), Random.nextInt(256), Random.nextInt(256))

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        removeCallbacks(frame)
        postDelayed(frame, FRAME_MS)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(frame)
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(backdropColor)
        val textWidth = paint.measureText(text)
        val x = when (direction) {
            // Right to left starts at x = width, just outside the right edge, and reaches
            // -textWidth when offset wraps; left to right mirrors this from the left edge.
            Direction.RIGHT_TO_LEFT -> width - offset
            Direction.LEFT_TO_RIGHT -> offset - textWidth
            Direction.STATIC -> (width - textWidth) / 2f
        }
        // Centres the text vertically: ascent is negative, so with an ascent of -40 and a descent
        // of 10 the baseline sits 15 px below the middle.
        val y = height / 2f - (paint.descent() + paint.ascent()) / 2f
        canvas.drawText(text, x, y, paint)
    }

    companion object {
        const val FRAME_MS = 16L
        const val STEP_DP = 2f
    }
}
