/*
 * Copies seek bar progress into the view model's floatingWindowRotateAngle, then passes that
 * stored value to the aperture view's setRadius, so the preview gets the clamped value.
 */
package com.dalvedor.arefreetocheck.module.homepage.screen_flash

import android.widget.SeekBar

class RadiusSeekListener(private val fragment: ScreenFlashFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Progress under 10 is raised to 10, whether or not the user made the change.
        if (progress < 10){
            fragment.viewModel.floatingWindowRotateAngle.value = 10
        }else{
            fragment.viewModel.floatingWindowRotateAngle.value = progress
        }
        fragment.binding.apertureView.setRadius(
            fragment.viewModel.floatingWindowRotateAngle.value!!
        )
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
