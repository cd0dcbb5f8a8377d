/*
 * Loads the coaches of one route and day and marks each one that is already collected.
 * readArguments must run first: it sets the cities, builds the day tabs and picks the starting
 * tab, and queryTrains then reads the date from the tab at tabPosition. Collected state comes from
 * the shared database's CollectionDao, matching on start station, end station, start time and
 * price.
 */
package com.dalvedor.arefreetocheck.module.train

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import app.database.dao.CollectionDao
import com.dalvedor.arefreetocheck.data.bean.TabTime
import com.dalvedor.arefreetocheck.data.bean.Train
import com.dalvedor.arefreetocheck.data.bean.TrainResponse
import com.dalvedor.arefreetocheck.data.dao.MyDatabase
import com.dalvedor.arefreetocheck.module.base.MYBaseViewModel
import com.dalvedor.arefreetocheck.module.calendar.nextTabTimes
import com.squareup.moshi.Moshi
import http.PageHttpClient
import org.koin.java.KoinJavaComponent.get
import retrofit2.HttpException

/**
 * The coaches of a route on one of its day tabs; a coach is collected as type 0, keyed by
 * route, start time and price.
 */
class TrainViewModel(app: Application) : MYBaseViewModel(app) {

    var departureCity = ""
    var arrivalCity = ""
    val tabTimes = ArrayList<TabTime>()
    var tabPosition = 0
    val trainList = MutableLiveData<List<Train>>()

    /**
     * Reuses the shared database instance, or builds it once and stores it so that later view
     * models share the same one.
     */
    val collectionDao: CollectionDao =
        (MyDatabase.instance ?: Room.databaseBuilder(app.applicationContext, MyDatabase::class.java, "db_history")
            .allowMainThreadQueries().build().also { MyDatabase.instance = it }).collectionDao()

    override fun readArguments(arguments: Bundle?) {
        departureCity = arguments?.getString("INTENT_D_CITY") ?: ""
        arrivalCity = arguments?.getString("INTENT_A_CITY") ?: ""
        val time = arguments?.getString("INTENT_SELECT_TIME")
        // The tabs reach the query date ("yyyy-M-d"), which picks the first tab.
        tabTimes.clear()
        tabTimes.addAll(nextTabTimes(through = time))
        // A query date that is null or missing from the tabs gives -1 here, and so the first tab.
        tabPosition = tabTimes.indexOfFirst { it.time == time }.coerceAtLeast(0)
    }

    /** Queries the coaches of the selected day and marks the collected ones; a failure shows none. */
    fun queryTrains() {
        // The date is read when the query starts; a tab picked meanwhile starts its own query.
        val date = tabTimes[tabPosition].apiDate
        launch {
            requestTrains(date).onEach {
                it.collectionFlag = collectionDao.findByPrice(it.start_station, it.end_station ?: "", it.start_time ?: "", it.price ?: "") > 0
            }
        }.onSuccess { trainList.value = it }
            .onError { trainList.value = emptyList() }
    }

    private suspend fun requestTrains(date: String): List<Train> {
        val url = "https://coach.ticket-service.example/api/coach?from=$departureCity&to=$arrivalCity&date=$date"
        val response = get<PageHttpClient>(PageHttpClient::class.java).get(url, emptyMap(), emptyMap())
        if (!response.isSuccessful) throw HttpException(response)
        // use closes the body after it is read; an empty body fails the request just as an HTTP
        // error does.
        val body = response.body().use { it?.string() } ?: throw Throwable("response body is null")
        return get<Moshi>(Moshi::class.java).adapter(TrainResponse::class.java).fromJson(body)!!.data.orEmpty()
    }
}
