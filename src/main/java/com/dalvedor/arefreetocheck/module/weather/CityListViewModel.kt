/*
 * Keeps the row list in step with RegionRepository. Each new region list is shown at once without
 * weather, and again with the hour's weather once every region has been fetched.
 */
package com.dalvedor.arefreetocheck.module.weather

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalvedor.arefreetocheck.data.bean.Region
import com.dalvedor.arefreetocheck.data.net.MainApi
import com.dalvedor.arefreetocheck.data.net.response.Hour24
import com.dalvedor.arefreetocheck.module.base.MYBaseViewModel
import com.dalvedor.arefreetocheck.utils.RegionRepository
import kotlinx.coroutines.launch

/**
 * The kept regions (RegionRepository), each with the weather of its current hour, and the edit
 * mode in which a row can be removed.
 */
class CityListViewModel(app: Application) : MYBaseViewModel(app) {

    /** A region's weather is null until it came (and stays null when it could not be fetched). */
    val data = MutableLiveData<List<Pair<Region?, Hour24?>>>(emptyList())

    val isEdit = MutableLiveData(false)

    init {
        // Collected for the view model's lifetime; removing a region triggers a fresh load of all
        // the remaining ones.
        viewModelScope.launch { RegionRepository.regions.collect { load(it) } }
    }

    private fun load(regions: List<Region>) {
        data.value = regions.map { it to null }
        launch {
            regions.map { region ->
                region to runCatching { MainApi.getHour24(region.code!!).firstOrNull() }.getOrNull()
            }
        }.onSuccess {
            // A list loaded for regions that changed meanwhile is dropped.
            if (RegionRepository.regions.value == regions) data.value = it
        }
    }

    fun switchEdit() {
        // A null mode counts as off.
        isEdit.value = isEdit.value != true
    }

    fun remove(region: Region) {
        RegionRepository.removeRegion(region)
    }
}
