/*
 * Toggles selection of all mark records. A null or false flag counts as not all selected, so the
 * first click selects everything.
 */
package com.dalvedor.arefreetocheck.module.mark

import android.view.View

/** "Select all": selects every record, or none when all were selected. */
class SelectAllClickListener(private val fragment: MarkRecordFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val select = fragment.viewModel.allSelected.value != true
        fragment.viewModel.allSelected.value = select
        fragment.viewModel.setAllSelected(select)
    }
}
