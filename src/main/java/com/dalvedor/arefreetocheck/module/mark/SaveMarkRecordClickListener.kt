/*
 * Handles save on the record edit form. It checks first that a date is chosen, then that the
 * shared image count is not zero, and shows a toast and stops at the first check that fails. When
 * both pass, it writes the date and the three image paths into the given MarkRecord. It then
 * starts the update on the fragment's view model with success and error handlers and dismisses the
 * dialog.
 */
package com.dalvedor.arefreetocheck.module.mark

import android.app.Dialog
import android.view.View
import com.dalvedor.arefreetocheck.data.bean.MarkRecord
import com.dalvedor.arefreetocheck.databinding.DialogAddCityBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref
import toast.ToastHelper

class SaveMarkRecordClickListener(
    private val binding: DialogAddCityBinding,
    private val bottomDialog: CommonBottomDialog<DialogAddCityBinding>,
    private val num: Ref.IntRef,
    private val markRecord: MarkRecord,
    private val fragment: MarkRecordFragment,
    private val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (binding.tvDate.text.isEmpty()) {
            ToastHelper.show(bottomDialog, "请选择日期")
        } else if (num.element == 0) {
            ToastHelper.show(bottomDialog, "请上传至少一张图片")
        } else {
            markRecord.date = binding.tvDate.text.toString()
            markRecord.pic1 = binding.img1
            markRecord.pic2 = binding.img2
            markRecord.pic3 = binding.img3
            val viewModel = fragment.viewModel
            val updateCoroutine = viewModel.launch { UpdateRecordCoroutine(viewModel, markRecord).run() }
            updateCoroutine.onSuccess { UpdateSuccessCoroutine(viewModel).run() }
            updateCoroutine.onError(MarkRecordUpdateErrorHandler(viewModel))
            // Dismiss is called here rather than from either handler, and a null dialog skips it.
            dialog?.dismiss()
        }
    }
}
