/*
 * Reacts to taps inside a flight row. Only taps on the collect icon act: they flip that flight
 * between collected and not by running a delete or a save through the fragment's view model, with
 * success and failure sent to separate handlers. Taps elsewhere in the row, and any which other
 * than 0, do nothing.
 */
package com.dalvedor.arefreetocheck.module.plane

import listener.OnItemClickListener
import android.view.View
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.FLIGHTS

// which == 0: toggles a flight's collect state in PlaneFragment.
class PlaneItemClickListener(val target: Any, val which: Int) : OnItemClickListener<Any?> {
    override fun onItemClick(itemView: View, viewComponent: View, item: Any?, position: Int) {
        when (which) {
            0 -> {
                val fragment = target as PlaneFragment
                val flight = item as FLIGHTS
                if (viewComponent.id == R.id.iv_collection) {
                    val viewModel = fragment.viewModel
                    // Only a true state counts as collected; false or null goes to the save path
                    // below.
                    if (flight.isCollect.value == true) {
                        val launcher = viewModel.launch { deleteFlightCollection(viewModel, flight) }
                        launcher.onSuccess { onUncollectSuccess(viewModel, flight) }
                        launcher.onError { onUncollectFailure(viewModel) }
                        return
                    }
                    val collectLauncher = viewModel.launch { saveFlightCollection(viewModel, flight) }
                    collectLauncher.onSuccess { onCollectSuccess(viewModel, flight) }
                    collectLauncher.onError { onCollectFailure(viewModel) }
                    return
                }
                return
            }
            // Any other kind has no rows here: CityActivity picks regions through its own adapters.
            else -> return
        }
    }
}
