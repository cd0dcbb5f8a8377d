package com.dalvedor.arefreetocheck.module.train

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.Seat

class SeatAdapter(diffCallback: DiffUtil.ItemCallback<Seat>, action: (data: Seat) -> Unit) :
    CommonAdapter<Seat>(29, 22, 0, 0, 472, diffCallback, action, null, null, null) {

    /**
     * Every item uses the same layout; the passed value is ignored.
     */
    override fun getItemLayoutId(data: Int): Int {
        return R.layout.ad_seat_fellow
    }
}
