// Stand-in for the maker's reward-ad timeout callback (com.welsalia.common.topon.TimeoutCallback):
// when no reward ad could be shown in time, closes the loading dialog (if any) and reports no reward.
package com.welsalia.common.topon

import android.app.Dialog

class TimeoutCallback(private val loadingDialog: Dialog?, private val onResult: (Boolean) -> Unit) {
    internal fun onTimeout() {
        loadingDialog?.dismiss()
        onResult(false)
    }
}
