/*
 * Long-pressing any record toggles select mode on the record view model. It also sets the
 * allSelected flag to false and calls setAllSelected(false).
 */
package com.dalvedor.arefreetocheck.module.mark

import adapter.OnItemLongClickListener
import android.view.View
import com.dalvedor.arefreetocheck.data.bean.MarkRecord

class MarkRecordLongClickListener(
    private val fragment: MarkRecordFragment
) : OnItemLongClickListener<MarkRecord> {
    override fun onItemLongClick(itemView: View, view: View, item: MarkRecord): Boolean {
        val selectMode = fragment.viewModel.selectMode.value
        // A null mode counts as off, so null becomes true and true becomes false.
        fragment.viewModel.selectMode.value = if (selectMode == true) false else true
        fragment.viewModel.allSelected.value = false
        fragment.viewModel.setAllSelected(false)
        return true
    }
}
