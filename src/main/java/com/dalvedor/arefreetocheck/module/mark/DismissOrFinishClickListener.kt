/*
 * Closes the screen element this listener was built for, with the `type` choosing how. The dialog
 * branches cast `target` to `Dialog` and dismiss it. Any other type casts `target` to
 * `WebPageFragment` and ends its host activity.
 */
package com.dalvedor.arefreetocheck.module.mark

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.welsalia.common.module.web.WebPageFragment
import logging.ActivityLogger

// types 0 to 2 dismiss a dialog, any other type closes the web page's activity
class DismissOrFinishClickListener(val target: View.OnCreateContextMenuListener, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // A target that is not a `Dialog` throws ClassCastException here rather than being
                // skipped.
                val dialogMark = target as Dialog?
                dialogMark?.dismiss()
            }
            1 -> {
                val markRecordDialog = target as Dialog?
                markRecordDialog?.dismiss()
            }
            2 -> {
                val webFragment = target as Dialog?
                webFragment?.dismiss()
            }
            else -> {
                val fragmentWeb = target as WebPageFragment
                val activity = fragmentWeb?.activity
                // The activity is finished only if it exists and is not already finishing, so
                // `finish` never runs twice; every other case is only logged.
                if (activity != null && !activity.isFinishing) {
                    // `RESULT_CANCELED` tells the caller that the page closed without producing a
                    // result.
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                } else {
                    ActivityLogger.log("IntentUtils activity is null or is finishing")
                }
            }
        }
    }
}
