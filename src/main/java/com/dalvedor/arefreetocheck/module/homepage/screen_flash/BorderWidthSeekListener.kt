/*
 * Keeps the aperture view's border width in step with a seek bar, storing the clamped progress as
 * floatingWindowLightWidth and applying it in pixels rounded half up: at density 2.75, width 10
 * becomes 28.
 */
package com.dalvedor.arefreetocheck.module.homepage.screen_flash

import android.content.res.Resources
import android.widget.SeekBar

class BorderWidthSeekListener(private val fragment: ScreenFlashFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress below 10, including 0, is raised to 10.
        if (progress < 10){
            fragment.viewModel.floatingWindowLightWidth.value = 10
        }else{
            fragment.viewModel.floatingWindowLightWidth.value = progress
        }
        // dp to px
        fragment.binding.apertureView.setBorderWidth(
            (fragment.viewModel.floatingWindowLightWidth.value!! * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        )
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
