/*
 * Closes the given dialog on any click; a null dialog makes the click do nothing.
 */
package com.dalvedor.arefreetocheck.module.train

import android.app.Dialog
import android.view.View

/**
 * Closes the dialog it was given.
 */
class DialogDismissListener(private val dialog: Dialog?) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog?.dismiss()
    }
}
