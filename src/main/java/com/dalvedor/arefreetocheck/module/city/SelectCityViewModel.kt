/*
 * Loads city names from the city DAO into cityList and asks LocationService for the current city;
 * results go out through postValue, so they can arrive from whichever thread launch runs on.
 */
package com.dalvedor.arefreetocheck.module.city

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dalvedor.arefreetocheck.data.dao.MyDatabase
import com.dalvedor.arefreetocheck.module.base.MYBaseViewModel
import com.dalvedor.arefreetocheck.utils.LocationService

/**
 * Cities of the station table by first letter or by part of the name, plus the located city.
 */
class SelectCityViewModel(private val app: Application) : MYBaseViewModel(app) {

    val cityDao = MyDatabase.getDatabase(app).cityDao()
    val hotCities = listOf("北京", "上海", "广州", "深圳", "杭州", "南京", "成都", "武汉")
    val letters = ('A'..'Z').map { it.toString() }
    val cityList = MutableLiveData<List<String>>()
    /**
     * The located city without its "市", or null while none is known.
     */
    val location = MutableLiveData<String?>()

    fun loadLetter(letter: String) {
        launch { cityList.postValue(cityDao.getCitiesByLetter(letter).map { it.name }) }
    }

    fun search(key: String) {
        // The key is wrapped as "%key%", so an empty key gives "%%".
        launch { cityList.postValue(cityDao.searchByName("%$key%").map { it.name }) }
    }

    fun locate() {
        // The onError block posts null, which the page shows as its relocation text.
        launch { location.postValue(LocationService.locate(app).city.removeSuffix("市")) }.onError { location.postValue(null) }
    }
}
