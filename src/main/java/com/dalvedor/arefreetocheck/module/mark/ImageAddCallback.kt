/*
 * Puts a new image path into the lowest empty photo slot and increments the shared photo count. If
 * all three slots are full, img3 is overwritten and the count still rises.
 */
package com.dalvedor.arefreetocheck.module.mark

import com.dalvedor.arefreetocheck.databinding.DialogAddCityBinding
import kotlin.jvm.internal.Ref

class ImageAddCallback(
    private val binding: DialogAddCityBinding,
    private val num: Ref.IntRef,
) : (String) -> Unit {
    override fun invoke(value: String) {
        if (binding.img1.isNullOrEmpty()) {
            binding.img1 = value
        } else if (binding.img2.isNullOrEmpty()) {
            binding.img2 = value
        } else {
            binding.img3 = value
        }
        // For example, with two photos present the count goes from 2 to 3, and imgNum follows.
        num.element += 1
        binding.imgNum = num.element
    }
}
