/*
 * Keeps the home page's texts: weekday and date are formatted once from the current day when the
 * view model is built, and a HomePageTimer given this view model is started then and cancelled in
 * onCleared.
 */
package com.dalvedor.arefreetocheck.module.homepage

import android.app.Application
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import com.dalvedor.arefreetocheck.module.base.MYBaseViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

@RequiresApi(Build.VERSION_CODES.O)
class HomePageViewModel(
    app: Application
) : MYBaseViewModel(app) {

    val text = MutableLiveData<String>()
    val date = MutableLiveData<String>()
    val week = MutableLiveData<String>()

    /**
     * Declared above the init block, so it is created before start() is called there.
     */
    private val timer = HomePageTimer(this)

    init {
        val now = LocalDate.now()
        week.value = now.format(DateTimeFormatter.ofPattern("EEEE", Locale.CHINA))
        date.value = now.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"))
        timer.start()
    }

    override fun onCleared() {
        timer.cancel()
        super.onCleared()
    }

}
