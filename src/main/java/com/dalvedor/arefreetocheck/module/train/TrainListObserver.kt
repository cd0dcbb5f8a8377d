/*
 * Observes the train list for TrainFragment. It submits a copy to the RecyclerView's CommonAdapter
 * and shows the empty view only when the list is empty. For a non-empty list it scrolls back to
 * the top after 500 ms in the fragment's coroutine scope.
 */
package com.dalvedor.arefreetocheck.module.train

import android.view.View
import androidx.lifecycle.Observer
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.dalvedor.arefreetocheck.data.bean.Train
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TrainListObserver(
    private val fragment: TrainFragment
) : Observer<List<Train>> {
    override fun onChanged(listLive: List<Train>) {
        val adapter = fragment.binding.rvTrain.adapter as CommonAdapter<Train>
        adapter.submitList(listLive.toMutableList())
        fragment.binding.tvEmpty.visibility = if (listLive.isEmpty()) View.VISIBLE else View.GONE
        // Skipped for an empty list because there is no row to scroll to.
        if (listLive.isNotEmpty()) {
            fragment.launch {
                delay(500L)
                fragment.binding.rvTrain.smoothScrollToPosition(0)
            }
        }
    }
}
