package com.dalvedor.arefreetocheck.module.homepage.atmosphere_lights

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.module.base.MYBaseViewModel

class AtmosphereLightsViewModel(application: Application) : MYBaseViewModel(application) {
    val visibleFlag: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(true)
    val hiddenFlag: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    val bannerImages: ArrayList<Int?> = arrayListOf<Int?>(
        R.drawable.icon_atmo_main_1, R.drawable.icon_atmo_main_2,
            R.drawable.icon_atmo_main_3, R.drawable.icon_atmo_main_4, R.drawable.icon_atmo_main_5,
            R.drawable.icon_atmo_main_6, R.drawable.icon_atmo_main_7
    )

     }
