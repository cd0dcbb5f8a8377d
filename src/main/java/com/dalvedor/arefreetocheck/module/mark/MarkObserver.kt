/*
 * Applies a LiveData value to the screen that `kind` selects, casting `target` and `value` without
 * checks, so they must match the kind. For the mark map it redraws every record's polygons. For
 * the plane list it refreshes the adapter and the empty view.
 */
package com.dalvedor.arefreetocheck.module.mark

import android.view.View
import androidx.lifecycle.Observer
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.dalvedor.arefreetocheck.data.bean.FLIGHTS
import com.dalvedor.arefreetocheck.data.bean.MarkRecord
import com.dalvedor.arefreetocheck.module.plane.PlaneFragment
import com.dalvedor.arefreetocheck.module.plane.ScrollToTopLambda
import kotlinx.coroutines.launch

// kind 0: mark map, kind 1: plane list, any other kind forwards the value to a callback
class MarkObserver(private val target: Any?, private val kind: Int): Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val markFragment = target as MarkFragment
                val amapList = value as List<MarkRecord>
                // Clearing first makes each update replace the drawn polygons instead of adding to
                // them.
                markFragment.aMap.clear()
                // An empty list leaves the map cleared and the camera where it was.
                if (amapList.isNotEmpty()) {
                    val entryAmap = amapList[0]
                    val centerLat = entryAmap.centerLat
                    val centerLng = entryAmap.centerLng
                    // The camera follows the first record only when both of its centre coordinates
                    // are set.
                    if (centerLat != null && centerLng != null) {
                        markFragment.aMap.moveCamera(
                            CameraUpdateFactory.changeLatLng(
                                LatLng(
                                    centerLat,
                                    centerLng
                                )
                            )
                        )
                    }
                    val iterator: Iterator<*> = amapList.iterator()
                    while (iterator.hasNext()) {
                        val amapEntry = iterator.next() as MarkRecord
                        // A null `pointStr` becomes "", which splits into one empty string, so
                        // `drawPolygon` still gets called with `[""]`.
                        val s = amapEntry.pointStr ?: ""
                        val list2 = ArrayList<String>()
                        // "#" joins several point groups, ";" separates the points of one group
                        if (s.contains("#")) {
                            // For example, "a;b#c;d" gives the groups "a;b" and "c;d", drawn as
                            // two polygons `[a, b]` and `[c, d]`.
                            val objects = s.split("#").toTypedArray()
                            var index2 = 0
                            while (index2 < objects.size) {
                                // `list2` is reused across groups, so it must be emptied before
                                // each group or the points would pile up.
                                list2.clear()
                                list2.addAll(objects[index2].split(";"))
                                markFragment.drawPolygon(list2)
                                ++index2
                            }
                        } else {
                            list2.addAll(s.split(";"))
                            markFragment.drawPolygon(list2)
                        }
                    }
                }
            }
            1 -> {
                val planeFragment = target as PlaneFragment
                val listPlane = value as List<FLIGHTS>
                val adapterPlane = planeFragment.binding.rvPlane.adapter as CommonAdapter<FLIGHTS>
                // A new mutable copy is submitted, so the adapter always receives a different list
                // instance from the previous one.
                adapterPlane.submitList(listPlane.toMutableList())
                val tvEmptyPlane = planeFragment.binding.tvEmpty
                // The empty-state text shows only when there are no flights.
                tvEmptyPlane.visibility = if (listPlane.isNotEmpty()) View.GONE else View.VISIBLE
                if (listPlane.isNotEmpty()) {
                    // Scrolling to the top happens only when there is something to show.
                    planeFragment.launch(block = ScrollToTopLambda(planeFragment))
                }
            }
            else -> {
                val lambdaOther = target as (Any?) -> Unit
                lambdaOther.invoke(value)
            }
        }
    }
}
