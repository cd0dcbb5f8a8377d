/*
 * Opens a date picker over the bottom dialog's activity, seeded with the date text already on the
 * form. The chosen date goes to DateTextSetter for the binding.
 */
package com.dalvedor.arefreetocheck.module.mark

import android.view.View
import com.dalvedor.arefreetocheck.databinding.DialogAddCityBinding
import com.dalvedor.arefreetocheck.utils.DateDialogHelper
import com.rainy.dialog.buttom.CommonBottomDialog

class SelectDateClickListener(
    private val bottomDialog: CommonBottomDialog<DialogAddCityBinding>,
    private val binding: DialogAddCityBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        DateDialogHelper.showDatePicker(
            bottomDialog.requireActivity(),
            binding.tvDate.text.toString(),
            DateTextSetter(binding)
        )
    }
}
