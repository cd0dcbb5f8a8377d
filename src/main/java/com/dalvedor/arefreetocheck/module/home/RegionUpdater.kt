/*
 * A suspending callback that binds each region it receives to the home layout's region variable.
 */
package com.dalvedor.arefreetocheck.module.home

import com.dalvedor.arefreetocheck.data.bean.Region

class RegionUpdater(private val fragment: HomeFragment) : suspend (Region) -> Unit {

    override suspend fun invoke(newRegion: Region) {
        fragment.binding.region = newRegion
    }
}
