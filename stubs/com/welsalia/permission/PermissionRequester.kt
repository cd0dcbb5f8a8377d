// Stand-in for the maker's permission requester (com.welsalia.permission.PermissionRequester): asks
// for the permissions through PermissionX with a tip saying why (notice); granted: onGranted;
// refused: a toast with deniedNotice, then onDenied. When skipRequest answers true nothing is asked
// and onDenied runs; permissions already held run onGranted at once.
package com.welsalia.permission

import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.permissionx.guolindev.PermissionX
import com.rainy.dialog.DialogBuilder

object PermissionRequester {
    @JvmStatic
    fun request(
        fragment: Fragment,
        permissions: List<String>,
        notice: String,
        deniedNotice: String,
        onDenied: () -> Unit,
        skipRequest: () -> Boolean,
        onGranted: () -> Unit,
    ) {
        val activity = fragment.requireActivity()
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        if (skipRequest()) {
            onDenied()
            return
        }
        PermissionTipHolder.dialog = DialogBuilder.build(PermissionTipDialogContent.withNotice(activity, notice)).also { it.show(activity) }
        PermissionX.init(fragment).permissions(permissions).request(PermissionResultCallback({
            Toast.makeText(activity, deniedNotice, Toast.LENGTH_SHORT).show()
            onDenied()
        }, activity, onGranted, null))
    }
}
