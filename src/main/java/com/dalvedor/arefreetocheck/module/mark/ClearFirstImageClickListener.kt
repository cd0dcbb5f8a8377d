/*
 * Clears the first image slot and lowers the shared image count by one. The pre-decrement writes
 * the new value to imgNum, so 2 becomes 1.
 */
package com.dalvedor.arefreetocheck.module.mark

import android.view.View
import com.dalvedor.arefreetocheck.databinding.DialogAddCityBinding
import kotlin.jvm.internal.Ref

class ClearFirstImageClickListener(
    private val binding: DialogAddCityBinding,
    private val imageNum: Ref.IntRef
) : View.OnClickListener {
    override fun onClick(view: View) {
        binding.img1 = ""
        binding.imgNum = --imageNum.element
    }
}
