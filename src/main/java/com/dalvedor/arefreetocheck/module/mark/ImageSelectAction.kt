package com.dalvedor.arefreetocheck.module.mark

import album.AlbumPicker
import albumconfig.AlbumPickConfig

class ImageSelectAction(
    private val fragment: MarkRecordFragment,
    private val selectCallback: (String) -> Unit
) : () -> Unit {
    /**
     * Picks one image from the album. Only the first returned path reaches selectCallback.
     */
    override fun invoke() {
        //选择图片
        AlbumPicker.pick(
            AlbumPicker(),
            fragment.requireActivity(),
            AlbumPickConfig(true, 1, true),
            SelectFirstItemCallback(selectCallback)
        )
    }
}
