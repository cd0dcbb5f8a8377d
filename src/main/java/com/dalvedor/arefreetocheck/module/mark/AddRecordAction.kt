/*
 * Builds a MarkRecord from the add-city dialog's city text, date text and three image fields and
 * stores it as the view model's current record. It then starts a district search for that city,
 * shows loading and dismisses the dialog, which may be null.
 */
package com.dalvedor.arefreetocheck.module.mark

import android.app.Dialog
import com.dalvedor.arefreetocheck.data.bean.MarkRecord
import com.dalvedor.arefreetocheck.databinding.DialogAddCityBinding

class AddRecordAction(
    private val fragment: MarkFragment,
    private val binding: DialogAddCityBinding,
    private val dialog: Dialog?
) : () -> Unit {
    override fun invoke() {
        val model = fragment.viewModel
        model.currentRecord = MarkRecord(
            city = binding.tvCity.text.toString(),
            date = binding.tvDate.text.toString(),
            pic1 = binding.img1,
            pic2 = binding.img2,
            pic3 = binding.img3
        )
        // The keywords are read back from currentRecord, so the record must be assigned first.
        fragment.query.keywords = fragment.viewModel.currentRecord.city

        fragment.search.searchDistrictAsyn()

        fragment.viewModel.showLoading()
        dialog?.dismiss()
    }
}
