/*
 * Fills the home screen's departure and arrival fields from a tapped history entry, so a past
 * route can be queried again.
 */
package com.dalvedor.arefreetocheck.module.home

import android.view.View
import com.dalvedor.arefreetocheck.data.bean.QueryHistory
import listener.OnItemClickListener

class HistoryItemClickListener(private val fragment: HomeFragment) :
    OnItemClickListener<Any> {

    override fun onItemClick(itemView: View, viewClick: View, data: Any, position: Int) {
        // Any item that is not a QueryHistory throws ClassCastException here.
        val history = data as QueryHistory
        val binding = fragment.binding
        binding.tvDepartureCity.text = history.departureCity
        binding.tvArrivalCity.text = history.arrivalCity
    }

}
