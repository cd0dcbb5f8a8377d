/*
 * Shows a toast on the given fragment saying that images cannot be uploaded without permission.
 */
package com.dalvedor.arefreetocheck.module.mark

import toast.ToastHelper

class ImagePermissionDeniedAction(
    private val fragment: MarkRecordFragment
) : () -> Unit {
    override fun invoke() {
        ToastHelper.show(fragment, "未获得权限,无法上传图片")
    }
}
