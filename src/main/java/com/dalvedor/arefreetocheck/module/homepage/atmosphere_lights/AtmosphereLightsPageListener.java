/*
 * Shows the fragment's animLayout only on the banner's first page, and only while the fragment's
 * ready flag is still true.
 */
package com.dalvedor.arefreetocheck.module.homepage.atmosphere_lights;

import android.view.View;

import com.dalvedor.arefreetocheck.databinding.FragmentAtmospherelightsBinding;
import com.youth.banner.listener.OnPageChangeListener;

public final class AtmosphereLightsPageListener implements OnPageChangeListener {

    public final AtmosphereLightsFragment fragment;

    public AtmosphereLightsPageListener(AtmosphereLightsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.fragment.setReady(false);
    }

    @Override
    public void onPageSelected(int position) {
        // onPageScrolled clears ready on any scroll, so position 0 shows animLayout only if ready
        // was set true again before selection; other positions always hide it.
        this.fragment.getBinding().animLayout.setVisibility(position == 0 && this.fragment.getReady() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
