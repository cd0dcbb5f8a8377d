/*
 * Copies the seek bar position into the view model's duration, with a floor of 1.
 */
package com.dalvedor.arefreetocheck.module.homepage.flashlight;

import android.widget.SeekBar;

import org.jetbrains.annotations.Nullable;

public final class FlashLightLevelListener implements SeekBar.OnSeekBarChangeListener {

    public final FlashLightFragment fragment;

    public FlashLightLevelListener(FlashLightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStartTrackingTouch(@Nullable SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(@Nullable SeekBar seekBar, int progress, boolean fromUser) {
        FlashLightViewModel viewModel = this.fragment.getViewModel();
        // Progress 0 is stored as 1 and other values as given: 0 gives 1, 4 gives 4. Changes not
        // made by the user are stored too.
        if (progress == 0)
            viewModel.getDuration().setValue(1);
        else
            viewModel.getDuration().setValue(progress);
    }

    @Override
    public void onStopTrackingTouch(@Nullable SeekBar seekBar) {
    }
}
