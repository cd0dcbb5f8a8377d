/*
 * Handles taps on schedule list items. The delete icon removes the row by id, refills
 * HistoryCache.schedules from the DAO, reloads the fragment's list and redraws the calendar. Any
 * other tap opens the bottom edit dialog for that item. The exception is an item whose timestamp
 * is -1, which instead goes to the interstitial ad helper with ShowDialogAction.
 */
package com.dalvedor.arefreetocheck.module.schedule

import listener.OnItemClickListener
import android.view.View
import com.welsalia.common.topon.InterstitialAdHelper
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.BannerBean
import com.dalvedor.arefreetocheck.utils.HistoryCache
import com.rainy.dialog.bottomDialog

class ScheduleItemClickListener(private val fragment: ScheduleFragment) : OnItemClickListener<BannerBean> {
    override fun onItemClick(
        itemView: View,
        view: View,
        item: BannerBean,
        position: Int
    ) {
        when(view.id){
            R.id.iv_delete->{
                fragment.viewModel.scheduleDao.deleteById(item.id)

                // The cache is cleared before it is refilled, so the deleted row cannot stay in
                // it.
                HistoryCache.schedules.clear()
                fragment.viewModel.scheduleDao.getAllSchedules()?.let { list ->
                    HistoryCache.schedules.addAll(list)
                }
                fragment.loadSchedules()
                val binding = fragment.binding
                binding.calendarView.update()
            }
            else -> {
                if(item.timestamp == -1L){
                    InterstitialAdHelper.show(fragment.requireActivity(),"inters_ad_click_add_schedule", ShowDialogAction(fragment))
                } else {
                    bottomDialog(ScheduleDialogConfigurer(fragment, item)).show(fragment)
                }
            }
        }
    }
}
