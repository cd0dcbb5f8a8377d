/*
 * Lists Seat items through CommonAdapter, which binds each row's viewModel and onItemClickListener
 * variables and diffs updates with the given callback; a row click hands only its Seat to action.
 */
package com.dalvedor.arefreetocheck.module.train

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.dalvedor.arefreetocheck.BR
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.Seat
import listener.OnItemClickListener

class SeatAdapter(diffCallback: DiffUtil.ItemCallback<Seat>, action: (data: Seat) -> Unit) :
    CommonAdapter<Seat>(BR.viewModel, BR.onItemClickListener, diffCallback, object : OnItemClickListener<Seat> {
        override fun onItemClick(itemView: View, view: View, item: Seat, position: Int) = action(item)
    }) {

    // Returns the same layout whatever Int is passed, so every row uses item_seat.
    override fun getLayoutId(data: Int): Int {
        return R.layout.item_seat
    }
}
