/*
 * Closes the fragment's host activity with a cancelled result when invoked, and only logs if no
 * activity is attached or the activity is already finishing.
 */
package com.dalvedor.arefreetocheck.module.homepage.screen_flash

import android.app.Activity
import androidx.fragment.app.Fragment
import logging.ActivityLogger

class FinishActivityAction(private val fragment: ScreenFlashFragment) : () -> Unit {
    override fun invoke() {
        val target: Fragment? = fragment
        if (target != null) {
            val activity = target.activity
            // The isFinishing check stops setResult and finish from running again on a closing
            // activity.
            if (activity != null && !activity.isFinishing) {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            } else {
                ActivityLogger.log("IntentUtils activity is null or is finishing")
            }
        }
    }
}
