/*
 * Builds every region list CityActivity draws from, out of one tab-separated asset read when the
 * view model is created. provinces and the flat cities list feed the hot cities, the keyword
 * search and the location match. liveData holds a picked province's cities, and handleBack clears
 * it.
 */
package com.dalvedor.arefreetocheck.module.weather.city

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.dalvedor.arefreetocheck.data.bean.Region
import com.dalvedor.arefreetocheck.module.base.MYBaseCityViewModel
import com.dalvedor.arefreetocheck.utils.LocationService

/**
 * The regions CityActivity offers: provinces with their cities (the app's city asset), a few hot
 * cities, the cities whose name holds the search keyword, the cities of a picked province and the
 * city of the current location.
 */
class CityViewModel(app: Application) : MYBaseCityViewModel(app) {

    /** Every province, each with its cities (rows: province code, province, city code, city). */
    private val provinces: List<Region> = app.assets.open("libs_china_cities.tsv").bufferedReader().readLines()
        .filter { it.isNotBlank() && !it.startsWith("#") }
        .map { it.split('\t') }
        .groupBy { it[0] to it[1] }
        .map { (province, rows) ->
            Region(province.first, province.second, rows.map { Region(it[2], it[3]) }.toMutableList())
        }

    /**
     * All cities in asset order, province by province; the hot, search and location lists are all
     * taken from it.
     */
    private val cities: List<Region> = provinces.flatMap { it.list.orEmpty() }

    /**
     * The six names are matched exactly, and the result keeps the asset's order, not this list's.
     */
    val hotData: LiveData<List<Region>> =
        MutableLiveData(cities.filter { it.name in listOf("北京市", "上海市", "广州市", "深圳市", "杭州市", "成都市") })

    val cityData: LiveData<List<Region>> = MutableLiveData(provinces)

    /** The search box's text. */
    val keyword = MutableLiveData("")

    /**
     * The keyword is trimmed before matching and paired with each hit; a null or blank keyword
     * gives no results.
     */
    val fuzzyData: LiveData<List<Pair<String, Region>>> = Transformations.map(keyword) { key ->
        if (key.isNullOrBlank()) emptyList()
        else cities.filter { it.getNameEx().contains(key.trim()) }.map { key.trim() to it }
    }

    /** Second: the cities of the picked province, null while none is picked (first is not used). */
    val liveData = MutableLiveData<Pair<String?, List<Region>?>>(null to null)

    val locationData = MutableLiveData<Region?>()

    /** Finds the city of the current location among the cities. */
    fun loadLocationRegion() {
        // A copy is flagged local, so the shared city entries stay unflagged. No exact name match
        // posts null, and a failed lookup leaves the value as it was.
        launch { LocationService.locate(getApplication()) }.onSuccess { location ->
            locationData.value = cities.firstOrNull { it.name == location.city }?.copy(isLocal = true)
        }
    }

    /** Back from a picked province's cities to the provinces; false when no province is picked. */
    fun handleBack(): Boolean {
        if (liveData.value?.second == null) return false
        liveData.value = null to null
        return true
    }
}
