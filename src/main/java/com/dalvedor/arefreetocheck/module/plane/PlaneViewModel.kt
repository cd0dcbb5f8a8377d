/*
 * Backs the plane list screen. It reads the cities and date from the screen's arguments, queries a
 * flight-list HTTP service for one day, and publishes the flights, each marked with whether the
 * local collection table already holds it. tabTimes is filled from outside and selectedTab is
 * written by the dialog listener. setQueryTime maps a day onto a tab index that observers read
 * through tabToSelect.
 */
package com.dalvedor.arefreetocheck.module.plane

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.welsalia.common.util.ConfigStore
import com.dalvedor.arefreetocheck.data.bean.FLIGHTS
import com.dalvedor.arefreetocheck.data.bean.PlaneResponse
import com.dalvedor.arefreetocheck.data.bean.TabTime
import com.dalvedor.arefreetocheck.data.dao.MyDatabase
import com.dalvedor.arefreetocheck.module.base.MYBaseViewModel
import com.squareup.moshi.Moshi
import app.database.dao.CollectionDao
import http.PageHttpClient
import logging.ActivityLogger
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException
import java.util.Collections

class PlaneViewModel(app: Application) : MYBaseViewModel(app) {

    val flightDao: CollectionDao
    var selectedTab: Int = 0
    val weekdayNames = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
    val tabTimes = ArrayList<TabTime>()
    val flightsLiveData = MutableLiveData<List<FLIGHTS>>()
    var departureCity: String = ""
    var arrivalCity: String = ""
    var selectedDate: String = ""

    init {
        // Reuses MyDatabase.instance when it is set; otherwise it builds the db_history database
        // with main-thread queries allowed and stores it there for later callers.
        flightDao = (MyDatabase.instance ?: Room.databaseBuilder(
            app.applicationContext, MyDatabase::class.java, "db_history"
        ).allowMainThreadQueries().build().also { MyDatabase.instance = it }).collectionDao()
    }

    override fun readArguments(arguments: Bundle?) {
        // A missing key or a null bundle leaves the field as an empty string, which still goes
        // into the query.
        departureCity = arguments?.getString("INTENT_D_CITY") ?: ""
        arrivalCity = arguments?.getString("INTENT_A_CITY") ?: ""
        selectedDate = arguments?.getString("INTENT_SELECT_TIME") ?: ""
    }

    // Queries the flight list for the date and marks the flights that are already collected.
    fun loadFlights(date: String) {
        val launcher = launch {
            val appkey = ConfigStore.getString("plane_key")
            // Dashes are stripped, so a yyyy-MM-dd date becomes yyyyMMdd, and the same day is sent
            // as both start and end.
            val url = "https://plane.market.alicloudapi.com/ai_market/ai_airplane/get_airplane_list?appkey=$appkey&START_CITY=$departureCity&END_CITY=$arrivalCity&START_DATE=${date.replace("-", "")}&END_DATE=${date.replace("-", "")}"
            val headers = LinkedHashMap<String, String>()
            val params = LinkedHashMap<String, Any>()
            headers["Authorization"] = "APPCODE ${ConfigStore.getString("plane_code")}"
            val moshi = KoinJavaComponent.get<Moshi>(Moshi::class.java, null, null)
            var result = runCatching {
                val client = KoinJavaComponent.get<PageHttpClient>(PageHttpClient::class.java, null, null)
                val response = client.get(url, params.mapValues { it.value.toString() }, headers)
                val code = response.code()
                val message = response.message()
                if (!response.isSuccessful) throw HttpException(response)
                // use closes the body after reading it; a null body becomes a failure that carries
                // the HTTP code and message.
                val json = response.body().use {
                    it?.string() ?: throw Throwable("httpCode: $code, httpMessage: $message, response body is null")
                }
                moshi.adapter(PlaneResponse::class.java).fromJson(json)!!
            }
            val response = result.getOrNull()
            if (response != null) {
                val collectionList = ArrayList<FLIGHTS>()
                response.FLIGHTS?.forEach { flight ->
                    flight.isCollect.postValue(flightDao.findByFlightId(flight.START_AIRPORT_CH ?: "", flight.END_AIRPORT_CH ?: "", flight.START_TIME ?: "", flight.FLIGHT_ID ?: "") > 0)
                    collectionList.add(flight)
                }
                if (collectionList.size > 1) Collections.sort(collectionList, StartTimeComparator())
                flightsLiveData.postValue(collectionList)
            }
            // Any failure, including a non-2xx reply or JSON that parses to null, posts an empty
            // list that replaces the previous one.
            if (result.isFailure) flightsLiveData.postValue(ArrayList<FLIGHTS>())
            result
        }
        launcher.onSuccess { }
        launcher.onError { ActivityLogger.log("on error$it") }
    }

    /** The tab that PlaneFragment selects, which queries its day. */
    val tabToSelect = MutableLiveData<Int>()

    /** Selects the tab whose time ("yyyy-M-d") is [time]; a day outside the tabs is ignored. */
    fun setQueryTime(time: String) {
        val index = tabTimes.indexOfFirst { it.time == time }
        if (index >= 0) tabToSelect.value = index
    }

    class StartTimeComparator : Comparator<FLIGHTS> {
        override fun compare(first: FLIGHTS, second: FLIGHTS): Int {
            // compareValues puts a null START_TIME before any other and orders the rest by plain
            // string comparison.
            return compareValues(first.START_TIME, second.START_TIME)
        }
    }
}
