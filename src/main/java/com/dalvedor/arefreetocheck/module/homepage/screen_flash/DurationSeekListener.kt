/*
 * Mirrors a seek bar into the view model's floatingWindowRotateSpeed and passes that stored value
 * to the aperture view's setDuration without any unit conversion.
 */
package com.dalvedor.arefreetocheck.module.homepage.screen_flash

import android.widget.SeekBar

class DurationSeekListener(private val fragment: ScreenFlashFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Any progress under 10, such as 3, is stored as 10, and fromUser is ignored.
        if (progress < 10){
            fragment.viewModel.floatingWindowRotateSpeed.value = 10
        }else{
            fragment.viewModel.floatingWindowRotateSpeed.value = progress
        }
        fragment.binding.apertureView.setDuration(
            fragment.viewModel.floatingWindowRotateSpeed.value!!
        )
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
