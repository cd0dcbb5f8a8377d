package com.dalvedor.arefreetocheck.module.homepage.scrolling

import android.animation.ValueAnimator
import com.dalvedor.arefreetocheck.databinding.ActivityScrollingBinding

class BarrageScaleListener(private val activity: ScrollingActivity) :
    ValueAnimator.AnimatorUpdateListener {
    /**
     * animatedValue must be a Float, as from ValueAnimator.ofFloat. The same value goes to both
     * axes, so 1.5 scales the view 1.5x without distortion.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.getBinding<ActivityScrollingBinding>().barrageView.scaleX =
            animation.animatedValue as Float
        activity.getBinding<ActivityScrollingBinding>().barrageView.scaleY =
            animation.animatedValue as Float
    }
}
