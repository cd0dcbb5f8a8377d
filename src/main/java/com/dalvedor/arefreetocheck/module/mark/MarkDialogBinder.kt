/*
 * Fills the add-city bottom dialog from an existing MarkRecord and wires up its controls. One
 * Ref.IntRef photo counter is created per invocation and handed to the save, add-image and three
 * delete listeners. All of them therefore read and change the same count and keep binding.imgNum
 * in step with it. Seeding the counter from the record before the listeners attach gives every
 * later add or clear a correct starting value.
 */
package com.dalvedor.arefreetocheck.module.mark

import android.app.Dialog
import com.dalvedor.arefreetocheck.data.bean.MarkRecord
import com.dalvedor.arefreetocheck.databinding.DialogAddCityBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref

class MarkDialogBinder(
    private val markRecord: MarkRecord,
    private val bottomDialog: CommonBottomDialog<DialogAddCityBinding>,
    private val fragment: MarkRecordFragment,
) : (DialogAddCityBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogAddCityBinding, dialog: Dialog) {
        binding.img1 = markRecord.pic1
        binding.img2 = markRecord.pic2
        binding.img3 = markRecord.pic3
        // Counts only non-empty pictures. For example, pic1 and pic3 set with pic2 empty gives 2.
        val num = Ref.IntRef()
        if (!markRecord.pic1.isNullOrEmpty()) {
            num.element += 1
        }
        if (!markRecord.pic2.isNullOrEmpty()) {
            num.element += 1
        }
        if (!markRecord.pic3.isNullOrEmpty()) {
            num.element += 1
        }
        binding.imgNum = num.element
        binding.tvCity.setText(markRecord.city)
        binding.tvDate.setText(markRecord.date)
        binding.tvCancel.setOnClickListener(DismissOrFinishClickListener(dialog, 1))
        binding.tvSave.setOnClickListener(
            SaveMarkRecordClickListener(binding, bottomDialog, num, markRecord, fragment, dialog),
        )
        binding.flSelectDate.setOnClickListener(SelectDateClickListener(bottomDialog, binding))
        binding.ivAdd.setOnClickListener(SelectImageClickListener(fragment, binding, num))
        // Each delete clears its own slot, so gaps can appear in any position, and
        // ImageAddCallback later refills the lowest empty one.
        binding.ivDelete1.setOnClickListener(ClearFirstImageClickListener(binding, num))
        binding.ivDelete2.setOnClickListener(ImageClearClickListener(0, binding, num))
        binding.ivDelete3.setOnClickListener(Image3ClearClickListener(0, binding, num))
    }
}
