/*
 * Shows a seat list under a row of date tabs. On creation the fragment binds itself and its view
 * model, then rebuilds the view model's tabTimes from today forward and attaches a SeatAdapter. It
 * observes seatList and tabPosition with the view lifecycle, so updates stop when the view is
 * destroyed. An interstitial ad is then requested.
 */
package com.dalvedor.arefreetocheck.module.train

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.common.topon.InterstitialAdHelper
import com.dalvedor.arefreetocheck.data.bean.Seat
import com.dalvedor.arefreetocheck.data.bean.TabTime
import com.dalvedor.arefreetocheck.databinding.FragmentTrainDetailBinding
import com.dalvedor.arefreetocheck.module.base.MYBaseFragment
import com.dalvedor.arefreetocheck.module.homepage.scrolling.SwitchedObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class TrainDetailFragment : MYBaseFragment<FragmentTrainDetailBinding, TrainDetailViewModel>() {

    override val viewModel: TrainDetailViewModel by viewModel()

    override val isStatusBarEnabled: Boolean
        get() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        //初始化日期tab
        val ad = SimpleDateFormat("yyyy-M-d")
        // Three formats of one day: ad gives the unpadded time, mf the label text, and af the
        // zero-padded apiDate.
        val mf = SimpleDateFormat("M月d日")
        val af = SimpleDateFormat("yyyy-MM-dd")
        val date = Date()
        val today = ad.format(date)
        val calendar = Calendar.getInstance()

        // A recreated page rebuilds the tabs that its kept view model already holds.
        viewModel.tabTimes.clear()
        viewModel.tabTimes.add(TabTime(time = today, date = mf.format(date), week = "今天",  apiDate = af.format(date)))
        // Today plus 14 following days, 15 tabs, or through the list's tab when it lies later;
        // calendar is advanced before each read, so i = 1 is tomorrow.
        for (i in 1 until maxOf(15, (viewModel.tabPosition.value ?: 0) + 1)) {
            // With tabPosition 20 the range is 1 until 21, adding 20 days after today so index 20
            // exists; with null or 0 it stops after 14 days.
            viewModel.run {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives a
                // 0 to 6 index into weekNames.
                val dayOfWeek = calendar[Calendar.DAY_OF_WEEK] - 1
                val weekName = when (i) {
                    1 -> "明天"
                    2 -> "后天"
                    else -> weekNames[dayOfWeek]
                }
                val date1 = calendar.time
                val days = ad.format(date1)  //获取第二天
                val pattern = mf.format(date1)  //第二天日期
                val allDays = af.format(date1)
                tabTimes.add(TabTime(time = days,apiDate = allDays, week = weekName, date = pattern))
            }
        }

        val rvSeat: RecyclerView = binding.rvSeat
        val diffCallBack = ListHelper.getSimpleItemCallback<Seat>()
        rvSeat.adapter = SeatAdapter(diffCallBack) {
        }

        // New lists go through submitList, so DiffUtil updates only the rows that changed.
        viewModel.seatList.observe(viewLifecycleOwner){
            rvSeat.adapter?.run {
                if (this is SeatAdapter){
                 this.submitList(it)
                }
            }
        }

        viewModel.tabPosition.observe(viewLifecycleOwner) {
            rvSeat.adapter?.run {
                if (this is SeatAdapter){
                   // A tab change rebinds every row even when seatList itself is unchanged.
                   this.notifyDataSetChanged()
                }
            }
        }

        // The shown day follows the tab.
        viewModel.tabPosition.observe(viewLifecycleOwner, SwitchedObserver(this, 2))

        // Requested each time the view is created, with an empty callback.
        InterstitialAdHelper.show(requireActivity(), "inters_ad_detail") {}
    }
}
