/*
 * Pushes each emitted list of collections into the rvTrain adapter and shows tvTrainEmpty only
 * while that list is empty.
 */
package com.dalvedor.arefreetocheck.module.collection

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.dalvedor.arefreetocheck.data.bean.MyCollection

class CollectionListObserver(val fragment: CollectionFragment) : Observer<List<MyCollection>> {

    override fun onChanged(list: List<MyCollection>) {
        // The cast throws unless rvTrain already holds a CommonAdapter<MyCollection> when the
        // first list arrives.
        fragment.binding.run {
            (this.rvTrain.adapter as CommonAdapter<MyCollection>).submitList(list.toMutableList())
            tvTrainEmpty.isVisible = list.isEmpty()
        }
    }

}
