/*
 * Keeps the region list in a StateFlow, loaded once as Moshi JSON from MessageUtil under
 * "region_list". addRegion and removeRegion both go through saveRegion, which dedupes by code,
 * refreshes hasRegions and writes the list back.
 */
package com.dalvedor.arefreetocheck.utils

import android.app.Application
import com.google.gson.Gson
import com.dalvedor.arefreetocheck.data.bean.Region
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import injection.KoinHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import logging.ActivityLogger
import util.MessageUtil
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
object RegionRepository {
    val regions = MutableStateFlow<List<Region>>(emptyList())
    val hasRegions = MutableStateFlow(false)

    init {
        // A missing Koin application, an absent key or bad JSON all yield an empty list.
        regions.value = runCatching {
            val koinApplication = KoinHolder.koinApplication
                ?: throw IllegalStateException("KoinApplication has not been started")
            val context = koinApplication.koin.get<Application>()
            MessageUtil.get(context, "region_list", null)?.let {
                val moshiApplication = KoinHolder.koinApplication
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val moshi = moshiApplication.koin.get<Moshi>()
                moshi.adapter<List<Region>>(typeOf<List<Region>>()).fromJson(it)
            }
        }.getOrNull() ?: emptyList()
        // saveRegion keeps hasRegions in step with the list.
        hasRegions.value = regions.value.isNotEmpty()
        ActivityLogger.instance.log("region" + Gson().toJson(regions.value))
    }

    fun saveRegion(items: List<Region>) {
        runCatching {
            // distinctBy keeps the first item for each code; the current value is ignored.
            regions.update {
                items.distinctBy { it.code }
            }
            hasRegions.value = regions.value.isNotEmpty()
            // The flows are set before this lookup and write, so a failure here leaves the new
            // list in memory but not stored, and runCatching hides the failure.
            val moshiApplication = KoinHolder.koinApplication
                ?: throw IllegalStateException("KoinApplication has not been started")
            val moshi = moshiApplication.koin.get<Moshi>()
            val json = moshi.adapter<List<Region>>(typeOf<List<Region>>()).toJson(regions.value)
            val koinApplication = KoinHolder.koinApplication
                ?: throw IllegalStateException("KoinApplication has not been started")
            val context = koinApplication.koin.get<Application>()
            MessageUtil.put(context, "region_list", json)
        }
    }
    
    fun addRegion(region: Region) {
        // The new region, with list cleared, goes first and so wins the dedupe: with [A, B]
        // stored, adding A2 with A's code gives [A2, A, B] and then [A2, B].
        saveRegion(listOf(region.copy(list = null)) + regions.value)
    }

    fun removeRegion(region: Region) {
        saveRegion(regions.value.filter { it.code != region.code })
    }
}
