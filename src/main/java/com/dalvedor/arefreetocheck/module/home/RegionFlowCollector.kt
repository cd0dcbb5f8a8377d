/*
 * Sends downstream only the first region of each emitted list.
 */
package com.dalvedor.arefreetocheck.module.home

import com.dalvedor.arefreetocheck.data.bean.Region
import kotlinx.coroutines.flow.FlowCollector

class RegionFlowCollector(private val collector: FlowCollector<Region>) : FlowCollector<List<Region>> {
    override suspend fun emit(value: List<Region>) {
        // firstOrNull lets an empty list emit nothing instead of throwing.
        value.firstOrNull()?.let { item ->
            collector.emit(item)
        }
    }
}
