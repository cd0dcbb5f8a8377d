/*
 * Holds the schedule screen's state. Year, month, day and the selected millis all start from
 * CommonBindingAdapters.getTodayDate(), with a 1-based month. It also provides the Room schedule
 * DAO and a per-date ByDay cache that loadDay fills from MainApi. Listeners write back the
 * selected date, its text and the loaded ByDay.
 */
package com.dalvedor.arefreetocheck.module.schedule

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.dalvedor.arefreetocheck.data.adapter.CommonBindingAdapters
import com.dalvedor.arefreetocheck.data.bean.BannerBean
import com.dalvedor.arefreetocheck.data.bean.ByDay
import com.dalvedor.arefreetocheck.data.dao.MyDatabase
import com.dalvedor.arefreetocheck.data.net.MainApi
import com.dalvedor.arefreetocheck.module.base.MYBaseViewModel
import com.dalvedor.arefreetocheck.utils.DateUtils
import java.util.Calendar

class ScheduleViewModel(app: Application, val api:MainApi) : MYBaseViewModel(app) {
    val year = MutableLiveData<Int>(CommonBindingAdapters.getTodayDate().let {  Calendar.getInstance().apply {timeInMillis = it}.get(Calendar.YEAR) })
    /**
     * Calendar.MONTH counts January as 0, so adding 1 gives 1 to 12.
     */
    val month = MutableLiveData<Int>(CommonBindingAdapters.getTodayDate().let {  Calendar.getInstance().apply {timeInMillis = it}.get(Calendar.MONTH)+1 })
    val day = MutableLiveData<Int?>(CommonBindingAdapters.getTodayDate().let {  Calendar.getInstance().apply {timeInMillis = it}.get(Calendar.DAY_OF_MONTH) })
    /**
     * Reads today's date three times, each time into a fresh Calendar, and passes a 1-based month
     * to DateUtils.toMillis.
     */
    val selectedTimestamp = MutableLiveData<Long?>(DateUtils.toMillis(
        CommonBindingAdapters.getTodayDate().let { Calendar.getInstance().apply { timeInMillis = it } }.get(Calendar.YEAR),
        CommonBindingAdapters.getTodayDate().let { Calendar.getInstance().apply { timeInMillis = it } }.get(Calendar.MONTH) + 1,
        CommonBindingAdapters.getTodayDate().let { Calendar.getInstance().apply { timeInMillis = it } }.get(Calendar.DAY_OF_MONTH)
    ))
    val banners = mutableListOf(BannerBean(-1,"","点击添加事件","", 0, -1))

    // Reuses the shared database instance, creating it on first use
    val scheduleDao = run {
        // The built database is stored in MyDatabase.instance so later callers reuse it.
        // Main-thread queries are allowed because click listeners call the DAO directly.
        var database = MyDatabase.instance
        if (database == null) {
            database = Room.databaseBuilder(app.applicationContext, MyDatabase::class.java, "db_history")
                .allowMainThreadQueries().build()
            MyDatabase.instance = database
        }
        database.scheduleDao()
    }


    val dayCache = MutableLiveData<HashMap<String,ByDay>>(HashMap())
    val selectedDay = MutableLiveData<ByDay>()

    /**
     * A cached ByDay is returned without a network call. Otherwise the API's result map is looked
     * up by the same key. Only non-null results are cached, so a miss is fetched again next time.
     */
    suspend fun loadDay(dateKey: String) : ByDay? {
         val cached = dayCache.value?.get(dateKey)
         if (cached != null){
             return cached
         }
        val byDay = api.getByday(dateKey).get(dateKey)
        byDay?.let {
            dayCache.value?.put(dateKey,it)
        }
        return byDay
    }
    var  selectedDate:String = ""
    val  dateText = ObservableField<String>("")
}
