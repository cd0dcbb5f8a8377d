/*
 * Shows the coaches between two cities, one tab per day, taking the day tabs and the starting
 * position from the view model's readArguments. Tabs are added unselected, the listener is
 * attached, and then the stored tab is selected. That selection fires the listener and runs the
 * first query, and later tab picks and city swaps query again. The coach list reaches the adapter
 * through TrainListObserver.
 */
package com.dalvedor.arefreetocheck.module.train

import android.os.Bundle
import android.view.View
import com.dalvedor.arefreetocheck.BR
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.Train
import com.dalvedor.arefreetocheck.databinding.FragmentTrainBinding
import com.dalvedor.arefreetocheck.module.base.MYBaseFragment
import com.dalvedor.arefreetocheck.module.home.NewsTrainItemClickListener
import com.google.android.material.tabs.TabLayout
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.rainy.dialog.bottomDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The coaches of a route, one tab per day; a row's icon collects or uncollects the coach.
 */
class TrainFragment : MYBaseFragment<FragmentTrainBinding, TrainViewModel>() {

    override val viewModel: TrainViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.tvDepartureCity.text = viewModel.departureCity
        binding.tvArrivalCity.text = viewModel.arrivalCity

        binding.rvTrain.adapter = object : CommonAdapter<Train>(BR.viewModel, BR.onItemClickListener, ListHelper.getSimpleItemCallback(), NewsTrainItemClickListener(this, 1)) {
            override fun getLayoutId(viewType: Int): Int = R.layout.item_train
        }
        viewModel.trainList.observe(viewLifecycleOwner, TrainListObserver(this))

        // The days were built in readArguments, so this loop only mirrors them. Tabs are added
        // unselected so that the selection below is what triggers loading.
        for (tab in viewModel.tabTimes) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("${tab.date}\n${tab.week}"), false)
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.tabPosition = tab.position
                viewModel.queryTrains()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.tabLayout.getTabAt(viewModel.tabPosition)?.select()
        // Posted to the tab strip's queue, so it runs after this setup has returned.
        binding.tabLayout.post(TrainTabScrollRunnable(this))

        binding.root.requireViewById<View>(R.id.tv_calendar).setOnClickListener { bottomDialog(TrainCalendarDialogInit(this)).show(this) }
        binding.ivSwitch.setOnClickListener {
            // Swaps the two cities (the arrival city is read first, so A to B becomes B to A). The
            // tab, and with it the date, stays the same.
            viewModel.departureCity = viewModel.arrivalCity.also { viewModel.arrivalCity = viewModel.departureCity }
            binding.tvDepartureCity.text = viewModel.departureCity
            binding.tvArrivalCity.text = viewModel.arrivalCity
            viewModel.queryTrains()
        }
    }
}
