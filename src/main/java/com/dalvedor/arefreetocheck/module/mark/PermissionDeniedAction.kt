/*
 * Shows a fixed toast from the fragment when image permission is not granted.
 */
package com.dalvedor.arefreetocheck.module.mark

import toast.ToastHelper

class PermissionDeniedAction(
    private val fragment: MarkFragment
) : Function0<Unit> {
    override fun invoke() {
        ToastHelper.show(fragment, "未获得权限,无法上传图片")
    }
}
