/*
 * Shows the trains between two cities, one tab per day, with a check box that narrows them to G
 * and D trains. The view model's trainList drives both the adapter and the empty hint. Tab picks
 * and city swaps run a new query, while the check box only refilters the last result. Picking a
 * row opens TrainDetailFragment with the route, the tab and the filter state.
 */
package com.dalvedor.arefreetocheck.module.train2

import android.os.Bundle
import android.view.View
import com.dalvedor.arefreetocheck.BR
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.train2.liupai2.Train2
import com.dalvedor.arefreetocheck.databinding.FragmentTrain2Binding
import com.dalvedor.arefreetocheck.module.base.MYBaseFragment
import com.dalvedor.arefreetocheck.module.train.TrainDetailFragment
import com.google.android.material.tabs.TabLayout
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.IntentStarter
import listener.OnItemClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The trains of a route, one tab per day; a row opens its seats (TrainDetailFragment).
 */
class TrainFragment : MYBaseFragment<FragmentTrain2Binding, TrainViewModel>(), OnItemClickListener<Train2> {

    override val viewModel: TrainViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.tvDepartureCity.text = viewModel.departureCity
        binding.tvArrivalCity.text = viewModel.arrivalCity

        val adapter = object : CommonAdapter<Train2>(BR.viewModel, BR.onItemClickListener, ListHelper.getSimpleItemCallback(), this) {
            override fun getLayoutId(viewType: Int): Int = R.layout.item_train_2
        }
        binding.rvTrain.adapter = adapter
        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed.
        viewModel.trainList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            // An empty list, whether from a failed query or from a filter that removes everything,
            // shows the empty hint.
            binding.tvEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }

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
        // The listener is already attached, so this selection runs the first query.
        binding.tabLayout.getTabAt(viewModel.tabPosition)?.select()

        // Refilters the trains already loaded; no new request is made.
        binding.cbOnlyHigh.setOnCheckedChangeListener { _, checked ->
            viewModel.onlyHigh = checked
            viewModel.filter()
        }
        binding.ivSwitch.setOnClickListener {
            // Swaps the cities and queries the same day again; the filter stays as it is.
            viewModel.departureCity = viewModel.arrivalCity.also { viewModel.arrivalCity = viewModel.departureCity }
            binding.tvDepartureCity.text = viewModel.departureCity
            binding.tvArrivalCity.text = viewModel.arrivalCity
            viewModel.queryTrains()
        }
    }

    /** A row opens the train's seats on the selected day. */
    override fun onItemClick(itemView: View, view: View, item: Train2, position: Int) {
        // position is the row in the shown list, which is the filtered one when onlyHigh is set.
        // The filter state goes along as 1 or 0.
        IntentStarter(this)
            .put("INTENT_TRAIN_DETAIL", item)
            .put("INTENT_TAB_POSITION", viewModel.tabPosition)
            .put("INTENT_D_CITY", viewModel.departureCity)
            .put("INTENT_A_CITY", viewModel.arrivalCity)
            .put("INTENT_IS_HIGH", if (viewModel.onlyHigh) 1 else 0)
            .put("INTENT_IS_PO", position)
            .startFragment(TrainDetailFragment::class.java)
    }
}
