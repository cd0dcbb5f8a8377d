/*
 * Pushes every list of mark records it observes into the adapter of the fragment's record list.
 */
package com.dalvedor.arefreetocheck.module.mark

import androidx.lifecycle.Observer
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.dalvedor.arefreetocheck.data.bean.MarkRecord

/** Hands each loaded list of records to the record list. */
class MarkRecordObserver(private val fragment: MarkRecordFragment) : Observer<MutableList<MarkRecord>> {
    override fun onChanged(value: MutableList<MarkRecord>) {
        // The record list's adapter must already be set as a CommonAdapter of MarkRecord, or the
        // cast throws when the first list arrives.
        @Suppress("UNCHECKED_CAST")
        val adapter = fragment.binding.rvRecord.adapter as CommonAdapter<MarkRecord>
        // A copy, so that the same list handed again still reaches the adapter.
        adapter.submitList(value.toMutableList())
    }
}
