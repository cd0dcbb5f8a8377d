/*
 * Finishes the fragment's host activity with RESULT_CANCELED when invoked, or only logs when there
 * is no activity or it is already finishing.
 */
package com.dalvedor.arefreetocheck.module.homepage.flashlight

import android.app.Activity
import logging.ActivityLogger

class FlashLightFinishAction(private val fragment: FlashLightFragment) : () -> Unit {
    override fun invoke() {
        val activity = fragment.activity
        if (activity != null && !activity.isFinishing) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        } else {
            ActivityLogger.log("IntentUtils activity is null or is finishing")
        }
    }
}
