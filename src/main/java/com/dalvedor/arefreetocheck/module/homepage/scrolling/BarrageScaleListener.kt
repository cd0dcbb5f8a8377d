/*
 * Scales the barrage view uniformly while an animator runs: each update casts the animated value
 * to Float and applies it to both X and Y scale.
 */
package com.dalvedor.arefreetocheck.module.homepage.scrolling

import android.animation.ValueAnimator

class BarrageScaleListener(private val activity: ScrollingActivity) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.binding.barrageView.scaleX =
            animation.animatedValue as Float
        activity.binding.barrageView.scaleY =
            animation.animatedValue as Float
    }
}
