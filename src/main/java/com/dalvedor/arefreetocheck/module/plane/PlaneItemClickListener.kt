package com.dalvedor.arefreetocheck.module.plane

import listener.OnItemClickListener
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.CoroutineLauncher
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.FLIGHTS
import com.dalvedor.arefreetocheck.data.bean.Region
import com.dalvedor.arefreetocheck.module.weather.city.CityActivity

// which == 0: toggles a flight's collect state in PlaneFragment; otherwise selects a region in CityActivity.
class PlaneItemClickListener(val target: Any, val which: Int) : OnItemClickListener<Any?> {
    /**
     * Both branches cast target and item unchecked. A mismatched type throws ClassCastException.
     */
    override fun onItemClick(itemView: View, viewComponent: View, item: Any?, position: Int) {
        when (which) {
            0 -> {
                val fragment = target as PlaneFragment
                val f = item as FLIGHTS
                // Clicks on any child view other than the collect icon are ignored.
                if (viewComponent.id == R.id.ima_collect) {
                    val viewModel = fragment.getViewModel()
                    // A null state counts as not collected, so the flight is saved.
                    if (f.isCollect.value == true) {
                        val launcher = BaseViewModel.launch(viewModel, QueryCollectStatus(viewModel, f, null))
                        CoroutineLauncher.addSuccess(launcher, OnUncollectSuccess(viewModel, f, null))
                        CoroutineLauncher.setFailureBlock(launcher, OnUncollectFailure(viewModel, null))
                        // Returning here keeps the save path below from also running.
                        return
                    }
                    val collectLauncher = BaseViewModel.launch(viewModel, SaveFlightCollection(viewModel, f, null))
                    CoroutineLauncher.addSuccess(collectLauncher, OnCollectSuccess(viewModel, f, null))
                    CoroutineLauncher.setFailureBlock(collectLauncher, OnCollectFailure(viewModel, null))
                    return
                }
                return
            }
            else -> {
                (target as CityActivity).selectRegion(item as Region)
                return
            }
        }
    }
}
