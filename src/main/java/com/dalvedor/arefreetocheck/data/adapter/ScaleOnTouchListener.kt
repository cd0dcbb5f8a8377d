/*
 * Scaling happens about the view's pivot, which defaults to its centre, so the view shrinks in
 * place. At 0.9 it shows at 90% of its size while held. Attach it with setOnTouchListener.
 */
package com.dalvedor.arefreetocheck.data.adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Shrinks a view a little while it is pressed and restores it on release or cancel. The touch is
 * not consumed, so the view still gets its click.
 */
class ScaleOnTouchListener : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // actionMasked strips the pointer index bits, so the cases still match on multi-touch.
        // Moves and extra pointers fall through and leave the scale unchanged.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                v.scaleX = PRESSED_SCALE
                v.scaleY = PRESSED_SCALE
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                v.scaleX = 1f
                v.scaleY = 1f
            }
        }
        return false
    }

    companion object {
        const val PRESSED_SCALE = 0.9f
    }
}
