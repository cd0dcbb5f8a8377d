/*
 * Shows the flights between two cities, one tab per day, and reloads through the view model
 * whenever a tab is picked or the cities are swapped. The setup order matters: the adapter and the
 * list observer come first, then the day tabs are rebuilt from the selected date and added
 * unselected, then the tab listener is attached. Only after that is the first tab selected, and
 * that selection starts the first load. Later tab changes come from the view model's tabToSelect.
 */
package com.dalvedor.arefreetocheck.module.plane

import android.os.Bundle
import android.view.View
import com.dalvedor.arefreetocheck.BR
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.FLIGHTS
import com.dalvedor.arefreetocheck.databinding.FragmentPlaneBinding
import com.dalvedor.arefreetocheck.module.base.MYBaseFragment
import com.dalvedor.arefreetocheck.module.calendar.nextTabTimes
import com.dalvedor.arefreetocheck.module.mark.MarkObserver
import com.google.android.material.tabs.TabLayout
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.rainy.dialog.bottomDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The flights of a route, one tab per day; a row's icon collects or uncollects the flight.
 */
class PlaneFragment : MYBaseFragment<FragmentPlaneBinding, PlaneViewModel>() {

    override val viewModel: PlaneViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.tvDepartureCity.text = viewModel.departureCity
        binding.tvArrivalCity.text = viewModel.arrivalCity

        binding.rvPlane.adapter = object : CommonAdapter<FLIGHTS>(BR.viewModel, BR.onItemClickListener, ListHelper.getSimpleItemCallback(), PlaneItemClickListener(this, 0)) {
            override fun getLayoutId(viewType: Int): Int = R.layout.item_plane
        }
        viewModel.flightsLiveData.observe(viewLifecycleOwner, MarkObserver(this, 1))

        // Cleared first so that a recreated view does not stack a second run of days onto the list
        // the view model keeps.
        viewModel.tabTimes.clear()
        viewModel.tabTimes.addAll(nextTabTimes(through = viewModel.selectedDate))
        for (tab in viewModel.tabTimes) {
            // Added without selecting, so that the explicit selection further down is what starts
            // loading.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("${tab.date}\n${tab.week}"), false)
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The position is stored before loading so that the swap button later reloads the
                // same day.
                viewModel.selectedTab = tab.position
                viewModel.loadFlights(viewModel.tabTimes[tab.position].apiDate)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The query date ("yyyy-M-d") picks the first tab; a date outside the tabs picks today.
        val first = viewModel.tabTimes.indexOfFirst { it.time == viewModel.selectedDate }.coerceAtLeast(0)
        binding.tabLayout.getTabAt(first)?.select()
        // Lets the view model move to another tab; an index outside the tabs gives no tab, and
        // nothing happens.
        viewModel.tabToSelect.observe(viewLifecycleOwner) { binding.tabLayout.getTabAt(it)?.select() }

        binding.root.requireViewById<View>(R.id.tv_calendar).setOnClickListener { bottomDialog(CalendarBottomDialogSetup(this)).show(this) }
        binding.ivSwitch.setOnClickListener {
            // Swaps the cities: the arrival city is read before the also block overwrites it, so A
            // to B becomes B to A.
            viewModel.departureCity = viewModel.arrivalCity.also { viewModel.arrivalCity = viewModel.departureCity }
            binding.tvDepartureCity.text = viewModel.departureCity
            binding.tvArrivalCity.text = viewModel.arrivalCity
            viewModel.loadFlights(viewModel.tabTimes[viewModel.selectedTab].apiDate)
        }
    }

    /** Today as the day tabs write it ("yyyy-M-d"). */
    fun getNowFormattedDate(): String = SimpleDateFormat("yyyy-M-d", Locale.getDefault()).format(Date())
}
