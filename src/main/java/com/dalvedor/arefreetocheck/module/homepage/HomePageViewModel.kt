package com.dalvedor.arefreetocheck.module.homepage

import android.app.Application
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.k0
import androidx.core.app.t
import androidx.lifecycle.MutableLiveData
import com.dalvedor.arefreetocheck.module.base.MYBaseViewModel
import java.time.LocalDate

/**
 * LocalDate needs API 26, so this view model is limited to Android O and above.
 */
@RequiresApi(Build.VERSION_CODES.O)
class HomePageViewModel(
    app: Application
) : MYBaseViewModel(app) {

    val text = MutableLiveData<String>()
    val date = MutableLiveData<String>()
    val week = MutableLiveData<String>()

    init {
        // Week and date are both formatted from this single LocalDate value.
        val now = LocalDate.now()
        week.value = now.format(k0.d())
        date.value = now.format(t.h())
        HomePageTimer(this).start()
    }

}
