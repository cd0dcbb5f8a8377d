/*
 * Opens the image picker from the fragment's activity and routes the first chosen path, through
 * FirstItemAdapterCallback, into the given ImageSlotAssigner.
 */
package com.dalvedor.arefreetocheck.module.mark

import options.PickerOptions
import picker.ImagePicker

class ImagePickerLauncher(
    private val fragment: MarkFragment,
    private val selectCallback: ImageSlotAssigner
) : Function0<Unit> {
    override fun invoke() {
        ImagePicker().pickImages(
            fragment.requireActivity(),
            PickerOptions(true, 1, true, 44),
            FirstItemAdapterCallback(selectCallback)
        )
    }
}
