// Stand-in for the maker's permission result handler (com.welsalia.permission.PermissionResultCallback),
// a PermissionX callback: closes the permission tip, then runs action when every permission was
// granted, else fail. The last constructor slot is the compiled coroutine's completion (unused).
package com.welsalia.permission

import android.app.Activity
import com.permissionx.guolindev.callback.RequestCallback
import kotlin.coroutines.Continuation

class PermissionResultCallback(
    private val fail: () -> Unit,
    private val activity: Activity,
    private val action: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : RequestCallback {
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        PermissionTipHolder.dialog?.dismissAllowingStateLoss()
        PermissionTipHolder.dialog = null
        if (activity.isFinishing) return
        if (allGranted) action() else fail()
    }
}
