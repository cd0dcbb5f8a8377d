/*
 * Turns a flow of region lists into a flow of single regions, one for each non-empty list.
 */
package com.dalvedor.arefreetocheck.module.home

import com.dalvedor.arefreetocheck.data.bean.Region
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RegionFlow(private val upstream: Flow<List<Region>>) : Flow<Region> {
    override suspend fun collect(collector: FlowCollector<Region>) {
        // Each collection starts collecting the upstream again.
        upstream.collect(RegionFlowCollector(collector))
    }
}
