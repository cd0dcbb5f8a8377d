/*
 * Copies the seek bar position into the view model's interval, with a floor of 10.
 */
package com.dalvedor.arefreetocheck.module.homepage.flashlight;

import android.widget.SeekBar;

import org.jetbrains.annotations.Nullable;

public final class FlashLightMinTenListener implements SeekBar.OnSeekBarChangeListener {

    public final FlashLightFragment fragment;

    public FlashLightMinTenListener(FlashLightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStartTrackingTouch(@Nullable SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(@Nullable SeekBar seekBar, int progress, boolean fromUser) {
        FlashLightViewModel viewModel = this.fragment.getViewModel();
        // Any value below 10, negatives included, is stored as 10: 3 gives 10, 25 gives 25.
        // Changes not made by the user are stored too.
        if (progress < 10)
            viewModel.getInterval().setValue(10);
        else
            viewModel.getInterval().setValue(progress);
    }

    @Override
    public void onStopTrackingTouch(@Nullable SeekBar seekBar) {
    }
}
