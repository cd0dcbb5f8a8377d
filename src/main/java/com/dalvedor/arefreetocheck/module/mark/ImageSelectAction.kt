/*
 * Opens the image picker from the fragment's activity and passes only the first returned path to
 * selectCallback, through SelectFirstItemCallback.
 */
package com.dalvedor.arefreetocheck.module.mark

import options.PickerOptions
import picker.ImagePicker

class ImageSelectAction(
    private val fragment: MarkRecordFragment,
    private val selectCallback: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        //选择图片
        ImagePicker().pickImages(
            fragment.requireActivity(),
            PickerOptions(true, 1, true),
            SelectFirstItemCallback(selectCallback)
        )
    }
}
