/*
 * Lets the record form add one image. With storage permission it opens the picker at once;
 * otherwise it asks for permission first. Both paths feed the same ImageAddCallback, built on the
 * form's binding and the shared counter, so a picked image updates the same slots and count either
 * way.
 */
package com.dalvedor.arefreetocheck.module.mark

import android.view.View
import com.welsalia.permission.PermissionRequester
import com.dalvedor.arefreetocheck.databinding.DialogAddCityBinding
import kotlin.jvm.internal.Ref
import options.PickerOptions
import permission.PermissionLists
import picker.ImagePicker
import v4.PermissionUtils

class SelectImageClickListener(
    private val fragment: MarkRecordFragment,
    private val binding: DialogAddCityBinding,
    private val num: Ref.IntRef
) : View.OnClickListener {
    override fun onClick(view: View) {
        val selectCallback = ImageAddCallback(binding, num)
        val context = fragment.requireContext()
        val permissions = PermissionLists.storagePermissions
        // Permission is checked again on every click, so a grant made later takes this direct path
        // on the next tap.
        if (PermissionUtils.hasPermissions(context, permissions)) {
            ImagePicker().pickImages(
                fragment.requireActivity(),
                PickerOptions(false, 1, false, 44),
                FirstItemCallback(selectCallback)
            )
        } else {
            // Without storage permission, the requester receives both notice texts, the denied action and a
            // select action built on the same callback.
            PermissionRequester.request(
                fragment,
                permissions,
                "存储权限说明：\n用于读取本地图片，添加到点亮城市记录",
                "拒绝权限后，如需使用需要再次申请",
                ImagePermissionDeniedAction(fragment),
                { false },
                ImageSelectAction(fragment, selectCallback)
            )
        }
    }
}
