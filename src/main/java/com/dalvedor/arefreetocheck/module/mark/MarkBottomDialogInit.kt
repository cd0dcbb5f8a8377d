package com.dalvedor.arefreetocheck.module.mark

import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.MarkRecord
import com.rainy.dialog.buttom.CommonBottomDialog

/**
 * Sets up the bottom dialog for a single mark record and hands the record, dialog and fragment to
 * MarkDialogBinder.
 */
class MarkBottomDialogInit(private val markRecord: MarkRecord, private val fragment: MarkRecordFragment): (CommonBottomDialog)->Unit {
    override fun invoke(markDialog: CommonBottomDialog) {
        markDialog.m( R.layout.layout_mark_bottom)
        markDialog.a(false)
        markDialog.h(false)
        markDialog.j(0.7F)
        markDialog.y = MarkDialogBinder(markRecord,markDialog, fragment)
    }
}
