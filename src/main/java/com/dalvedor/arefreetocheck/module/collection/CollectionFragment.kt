/*
 * Shows saved collections in one RecyclerView whose row layout follows each item's type, and
 * reloads the list whenever a type tab is selected. Tab selection sets the empty text and calls
 * the matching loader in CollectionViewModel, whose collectionList is observed to refresh the
 * list.
 */
package com.dalvedor.arefreetocheck.module.collection

import android.os.Bundle
import com.dalvedor.arefreetocheck.BR
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.MyCollection
import com.dalvedor.arefreetocheck.databinding.FragmentCollectionBinding
import com.dalvedor.arefreetocheck.module.base.MYBaseFragment
import com.google.android.material.tabs.TabLayout
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The collections by type (tabs: trains, coaches, flights); a row's icon removes it.
 */
class CollectionFragment : MYBaseFragment<FragmentCollectionBinding, CollectionViewModel>() {

    override val viewModel: CollectionViewModel by viewModel()

    private val emptyTexts = intArrayOf(R.string.empty_collection_train, R.string.empty_collection_car, R.string.empty_collection_plane)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.rvTrain.adapter = object : CommonAdapter<MyCollection>(BR.viewModel, BR.onItemClickListener, ListHelper.getSimpleItemCallback(), CollectionItemClickListener(this@CollectionFragment)) {
            // The view type is the item's own type, so getLayoutId sees 0, 1 or 2 straight from
            // the data.
            override fun getItemViewType(position: Int): Int = getItem(position).type

            // Any type other than 0 and 1 falls back to the flight layout.
            override fun getLayoutId(viewType: Int): Int = when (viewType) {
                0 -> R.layout.item_collection_car
                1 -> R.layout.item_collection_train
                else -> R.layout.item_collection_plane
            }
        }
        viewModel.collectionList.observe(viewLifecycleOwner, CollectionListObserver(this))

        val tabs = binding.flTitle.requireViewById<TabLayout>(R.id.tab_type)
        for (title in intArrayOf(R.string.type_train, R.string.type_bus, R.string.type_plane)) {
            // Tabs are added unselected, so nothing loads before the listener below exists.
            tabs.addTab(tabs.newTab().setText(title), false)
        }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.tvTrainEmpty.setText(emptyTexts[tab.position])
                // Tab positions differ from type values: tab 0 loads type 1 and tab 1 loads type
                // 0.
                when (tab.position) {
                    0 -> viewModel.loadTrainCollections()
                    1 -> viewModel.loadCoachCollections()
                    else -> viewModel.loadFlightCollections()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Selecting the first tab after the listener is attached fires onTabSelected(0), the first
        // load.
        tabs.getTabAt(0)?.select()
    }
}
