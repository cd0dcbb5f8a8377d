package com.dalvedor.arefreetocheck.module.homepage.screen_flash;

import android.widget.SeekBar;

import org.jetbrains.annotations.Nullable;

public final class ScreenFlashLevelListener implements SeekBar.OnSeekBarChangeListener {

    public final ScreenFlashFragment fragment;

    public ScreenFlashLevelListener(ScreenFlashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStartTrackingTouch(@Nullable SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(@Nullable SeekBar seekBar, int progress, boolean fromUser) {
        ScreenFlashViewModel viewModel = this.fragment.getViewModel();
        // Progress 0 is stored as 1, so the show time is never below 1: 0 gives 1, 7 gives 7. Changes not
        // made by the user count too.
        if (progress == 0)
            viewModel.getFloatingWindowDuration().setValue(1);
        else
            viewModel.getFloatingWindowDuration().setValue(progress);
    }

    @Override
    public void onStopTrackingTouch(@Nullable SeekBar seekBar) {
    }
}
