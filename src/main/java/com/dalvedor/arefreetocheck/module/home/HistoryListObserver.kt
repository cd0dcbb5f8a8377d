/*
 * Pushes each new history list into the home RecyclerView's adapter as a fresh mutable copy, then
 * scrolls to the top when entries exist.
 */
package com.dalvedor.arefreetocheck.module.home

import androidx.lifecycle.Observer
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.dalvedor.arefreetocheck.data.bean.QueryHistory

class HistoryListObserver(private val fragment: HomeFragment) :
    Observer<List<QueryHistory>> {

    override fun onChanged(historyList: List<QueryHistory>) {
        val binding = fragment.binding
        val adapter = binding.rvHistory.adapter as CommonAdapter<QueryHistory>
        adapter.submitList(historyList.toMutableList())
        // An empty list skips the scroll, since there is no position 0 to reach.
        if (historyList.isNotEmpty()) {
            binding.rvHistory.smoothScrollToPosition(0)
        }
    }

}
