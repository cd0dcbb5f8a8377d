/*
 * Starts an animation on the fragment's ivFigure view each time a watched animation ends; start
 * and repeat events are ignored.
 */
package com.dalvedor.arefreetocheck.module.homepage.atmosphere_lights;

import android.view.animation.Animation;

import com.dalvedor.arefreetocheck.databinding.FragmentAtmospherelightsBinding;

import org.jetbrains.annotations.Nullable;

public final class AtmosphereAnimationListener implements Animation.AnimationListener {

    public final AtmosphereLightsFragment fragment;
    public final Animation animation;

    public AtmosphereAnimationListener(AtmosphereLightsFragment fragment, Animation animation) {
        this.fragment = fragment;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(@Nullable Animation animation) {
    }

    @Override
    public void onAnimationEnd(@Nullable Animation animation) {
        // Runs the animation passed to the constructor, not the one that just ended, so which
        // animation follows is fixed when the listener is built.
        this.fragment.getBinding().ivFigure.startAnimation(this.animation);
    }

    @Override
    public void onAnimationRepeat(@Nullable Animation animation) {
    }
}
