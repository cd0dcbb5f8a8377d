/*
 * On click, lets the user pick one image for the add-city dialog, with results routed to an
 * ImageSlotAssigner built from the binding and the image counter. If storage permissions are
 * already held, the picker opens at once with the assigner wrapped in FirstItemSelectCallback.
 * Otherwise PermissionRequester is called with an explanation text and a denial note, and
 * PermissionDeniedAction and ImagePickerLauncher are passed to it as callbacks.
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

class ImagePickClickListener(
    private val fragment: MarkFragment,
    private val binding: DialogAddCityBinding,
    private val num: Ref.IntRef
): View.OnClickListener {
    override fun onClick(v: View?) {
         // The same assigner is used on both paths.
         var selectCallback = ImageSlotAssigner(binding,num)
        // 相册选择图片
       //选择图片
        if (PermissionUtils.hasPermissions(fragment.requireContext(), PermissionLists.storagePermissions)) {
            ImagePicker().pickImages(
                fragment.requireActivity(),
                PickerOptions(false, 1, false),
                FirstItemSelectCallback(selectCallback)
            )
        } else {
            PermissionRequester.request(
                fragment,
                PermissionLists.storagePermissions,
                "存储权限说明：\n用于读取本地图片，添加到点亮城市记录",
                "拒绝权限后，如需使用需要再次申请",
                PermissionDeniedAction(fragment),
                { false },
                ImagePickerLauncher(fragment, selectCallback)
            )
        }
    }
}
