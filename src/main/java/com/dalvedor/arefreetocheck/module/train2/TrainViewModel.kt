/*
 * Loads the trains of one route and day and keeps the full result apart from what is shown, so the
 * G and D filter can be switched without a new request. readArguments must run before queryTrains,
 * since it builds the day tabs that the date is read from. Every result, and every failure, passes
 * through filter into trainList.
 */
package com.dalvedor.arefreetocheck.module.train2

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.dalvedor.arefreetocheck.data.bean.HonorResponse
import com.dalvedor.arefreetocheck.data.bean.TabTime
import com.dalvedor.arefreetocheck.data.bean.train2.liupai2.Train2
import com.dalvedor.arefreetocheck.module.base.MYBaseViewModel
import com.dalvedor.arefreetocheck.module.calendar.nextTabTimes
import com.squareup.moshi.Moshi
import mapper.toTrain2
import http.PageHttpClient
import org.koin.java.KoinJavaComponent.get
import retrofit2.HttpException

/**
 * The trains of a route on one of its day tabs (GET /api/highspeedticket, as the detail page).
 */
class TrainViewModel(app: Application) : MYBaseViewModel(app) {

    var departureCity = ""
    var arrivalCity = ""
    val tabTimes = ArrayList<TabTime>()
    var tabPosition = 0
    var onlyHigh = false
    val trainList = MutableLiveData<List<Train2>>()
    /**
     * The last query's full result; trainList is always derived from it by filter.
     */
    private var allTrains: List<Train2> = emptyList()

    override fun readArguments(arguments: Bundle?) {
        departureCity = arguments?.getString("INTENT_D_CITY") ?: ""
        arrivalCity = arguments?.getString("INTENT_A_CITY") ?: ""
        val time = arguments?.getString("INTENT_SELECT_TIME")
        // The tabs reach the query date ("yyyy-M-d"), which picks the first tab.
        tabTimes.clear()
        tabTimes.addAll(nextTabTimes(through = time))
        // A time that is null or not among the tabs gives -1 here, which is raised to the first
        // tab.
        tabPosition = tabTimes.indexOfFirst { it.time == time }.coerceAtLeast(0)
    }

    /** Queries the trains of the selected day; a failure shows an empty list. */
    fun queryTrains() {
        val date = tabTimes[tabPosition].apiDate
        launch { requestTrains(date) }
            .onSuccess { allTrains = it; filter() }
            .onError { allTrains = emptyList(); filter() }
    }

    /** Shows all trains, or only G and D trains while [onlyHigh] is set. */
    fun filter() {
        // trainno is matched by prefix, and a null number counts as empty. With onlyHigh set, G12,
        // K3 and D5 become G12 and D5, and an unnumbered train is dropped.
        trainList.value = if (onlyHigh) allTrains.filter { it.trainno.orEmpty().startsWith("G") || it.trainno.orEmpty().startsWith("D") } else allTrains
    }

    private suspend fun requestTrains(date: String): List<Train2> {
        val url = "https://api.pearktrue.cn/api/highspeedticket?from=$departureCity&to=$arrivalCity&time=$date"
        val response = get<PageHttpClient>(PageHttpClient::class.java).get(url, emptyMap(), emptyMap())
        if (!response.isSuccessful) throw HttpException(response)
        val body = response.body().use { it?.string() } ?: throw Throwable("response body is null")
        // A JSON body of null fails the request through the non-null assertion, and a missing data
        // list yields no trains.
        val resp = get<Moshi>(Moshi::class.java).adapter(HonorResponse::class.java).fromJson(body)!!
        return resp.data.orEmpty().map { toTrain2(it) }
    }
}
