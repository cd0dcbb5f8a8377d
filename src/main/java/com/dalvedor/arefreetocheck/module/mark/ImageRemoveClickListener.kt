/*
 * Clears the first image slot, decrements the image counter and sets the binding's image number to
 * the new count.
 */
package com.dalvedor.arefreetocheck.module.mark

import android.view.View
import com.dalvedor.arefreetocheck.databinding.DialogAddCityBinding
import kotlin.jvm.internal.Ref

class ImageRemoveClickListener(
    private val binding: DialogAddCityBinding,
    private val num: Ref.IntRef
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.img1.let {
            binding.img1 = ""
            num.element--
            binding.setImgNum(num.element)
        }

    }
}
