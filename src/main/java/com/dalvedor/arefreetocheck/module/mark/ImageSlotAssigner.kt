/*
 * Puts one picked path into the first free image slot, then raises the shared count and copies it
 * to imgNum.
 */
package com.dalvedor.arefreetocheck.module.mark

import com.dalvedor.arefreetocheck.databinding.DialogAddCityBinding
import kotlin.jvm.internal.Ref

class ImageSlotAssigner(
    private val binding: DialogAddCityBinding,
    private val num: Ref.IntRef
) : Function1<String, Unit> {
    override fun invoke(path: String) {
        // Null and "" both count as free. With img1 filled and img2 empty, the path goes to img2
        // and the count goes from 1 to 2.
        if (binding.img1.isNullOrEmpty()) {
            binding.img1 = path
        } else if (binding.img2.isNullOrEmpty()) {
            binding.img2 = path
        } else {
            binding.img3 = path
        }
        num.element++
        binding.imgNum = num.element
    }
}
