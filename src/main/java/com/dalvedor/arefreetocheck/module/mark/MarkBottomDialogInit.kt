/*
 * Sets up the bottom dialog for adding a city. It uses a fixed layout, cannot be cancelled by back
 * press or outside touch, and has height scale 0.7. `MarkDialogBinder` handles its content and
 * gets the record, the dialog and the fragment.
 */
package com.dalvedor.arefreetocheck.module.mark

import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.MarkRecord
import com.dalvedor.arefreetocheck.databinding.DialogAddCityBinding
import com.rainy.dialog.buttom.CommonBottomDialog

class MarkBottomDialogInit(private val markRecord: MarkRecord, private val fragment: MarkRecordFragment): (CommonBottomDialog<DialogAddCityBinding>)->Unit {
    override fun invoke(markDialog: CommonBottomDialog<DialogAddCityBinding>) {
        markDialog.layoutId = R.layout.dialog_add_city
        markDialog.cancelable = false
        markDialog.canceledOnTouchOutside = false
        markDialog.heightScale = 0.7F
        markDialog.action = MarkDialogBinder(markRecord,markDialog, fragment)
    }
}
