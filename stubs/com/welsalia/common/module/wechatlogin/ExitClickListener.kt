// Stand-in for the maker's dialog exit-button listener (com.welsalia.common.module.wechatlogin.ExitClickListener):
// stops the dialog's countdown and closes the dialog; the kind argument changes nothing here.
package com.welsalia.common.module.wechatlogin

import android.app.Dialog
import android.os.CountDownTimer
import android.view.View

class ExitClickListener(private val dialog: Dialog, private val timer: CountDownTimer, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        timer.cancel()
        dialog.dismiss()
    }
}
