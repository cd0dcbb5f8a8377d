/*
 * Holds the home screen's state: date labels set at creation, a countdown value, a once-a-second
 * timer and the stored query history. saveQuery writes a route to the history table. On success,
 * loadHistory reloads the whole list, stores the first entry's cities under D_CITY and A_CITY, and
 * posts the list to historyList for observers. Station loading and page-URL fetching are handed to
 * helper coroutine classes, which run in a child scope of the caller. The timer runs from
 * construction until onCleared cancels it.
 */
package com.dalvedor.arefreetocheck.module.home

import android.app.Application
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.util.ChannelUtil
import com.dalvedor.arefreetocheck.data.bean.QueryHistory
import com.dalvedor.arefreetocheck.data.bean.Region
import com.dalvedor.arefreetocheck.data.dao.MyDatabase
import com.dalvedor.arefreetocheck.module.base.MYBaseViewModel
import com.dalvedor.arefreetocheck.utils.RegionRepository
import event.AppEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.MessageUtil
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.coroutineScope

@RequiresApi(Build.VERSION_CODES.O)
class HomeViewModel(app: Application) : MYBaseViewModel(app) {

    val regionDao = MyDatabase.getDatabase(app).cityDao()
    /**
     * Starts at 5, and RewardAdCountdownTimer lowers it by one on each tick.
     */
    val countdownSeconds = MutableLiveData(5)
    val appChannel: String = ChannelUtil.getChannel(app)

    @RequiresApi(Build.VERSION_CODES.O)
    val displayDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    @RequiresApi(Build.VERSION_CODES.O)
    val shortDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-M-d")
    val isoDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val compactDateFormat = SimpleDateFormat("yyyy-M-d", Locale.getDefault())
    val currentStep = MutableLiveData(1)
    val weekDate = MutableLiveData<String>()
    val timeDate = MutableLiveData<String>()
    val localTime = MutableLiveData<String>()

    override fun isAutoRefresh() = true

    /** Ticks once a second while the view model lives; onCleared cancels it. */
    private val timer = HomeTimer(this)

    init {
        val today = LocalDate.now()
        // The weekday name is always Chinese, whatever the device locale. The full date on the
        // next line is formatted with the device's default locale.
        weekDate.value = today.format(DateTimeFormatter.ofPattern("EEEE", Locale.CHINA))
        timeDate.value = today.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"))
        timer.start()
    }

    override fun onCleared() {
        // Cancelling before super.onCleared stops the ticks once the model is cleared.
        timer.cancel()
        super.onCleared()
    }

    val historyDao = MyDatabase.getDatabase(app).historyDao()
    val historyList = MutableLiveData<List<QueryHistory>>()
    var pendingQuery = ""

    init {
        // Store a default region when none has been saved yet
        if (MessageUtil.get(app, "region_list", null) == null) {
            RegionRepository.addRegion(Region.BJ)
        }
    }

    fun saveQuery(departureCity: String, arrivalCity: String) {
        launch {
            // Reuse the id of an already stored route so its entry is replaced
            val existingId = historyDao.findIdByRoute(departureCity,arrivalCity)
            // Any id above 0 counts as a stored route and is reused, so only the time changes. For
            // example, id 7 builds QueryHistory(id = 7, ...) with the current time. An id of 0 or
            // below takes the branch without an id.
            if (existingId > 0L) {
                val updatedHistory = QueryHistory(
                    id = existingId,
                    departureCity = departureCity,
                    arrivalCity = arrivalCity,
                    time = System.currentTimeMillis()
                )
                historyDao.insert(updatedHistory)
            } else {
                val newHistory = QueryHistory(
                    departureCity = departureCity,
                    arrivalCity = arrivalCity,
                    time = System.currentTimeMillis()
                )
                historyDao.insert(newHistory)
            }
        }.onSuccess{
            loadHistory()
        }
    }
    fun loadHistory() {
        launch {
            val historyList = historyDao.getAllHistory() as MutableList<QueryHistory>
            // An empty list leaves the stored D_CITY and A_CITY values as they were.
            if (historyList.isNotEmpty()) {
                MessageUtil.put(
                    context,
                    "D_CITY",
                    historyList[0].departureCity
                )
                MessageUtil.put(
                    context,
                    "A_CITY",
                    historyList[0].arrivalCity
                )
            }
            // postValue is used because this runs inside launch and may be off the main thread.
            // HistoryListObserver receives the value.
            this@HomeViewModel.historyList.postValue(historyList)
        }.onError { }
    }

    /**
     * coroutineScope makes the helper's work a child of the caller, so this call suspends until
     * all of that work finishes.
     */
    suspend fun loadStations() = coroutineScope { LoadStationsCoroutine(this@HomeViewModel).invoke(this) }

    /**
     * A null apiDate is passed as an empty string. A failed result or missing data returns null.
     */
    suspend fun fetchTrainUrl(dCity: String, aCity: String, apiDate: String?): String? =
        coroutineScope { FetchPageCoroutine(this@HomeViewModel, dCity, aCity, apiDate.orEmpty()) {}.invoke(this).getOrNull()?.data }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AppEvent) {

    }
}
