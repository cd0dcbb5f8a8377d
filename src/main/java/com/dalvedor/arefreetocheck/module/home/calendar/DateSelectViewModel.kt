/*
 * Offers the pickable dates. The list is computed once, when the view model is created, and it
 * does not move forward while the view model lives.
 */
package com.dalvedor.arefreetocheck.module.home.calendar

import android.app.Application
import com.dalvedor.arefreetocheck.module.base.MYBaseViewModel
import com.dalvedor.arefreetocheck.utils.DateUtils

/**
 * selectDateList holds the dates that can be picked: today and the next 61 days, yyyy-MM-dd.
 */
class DateSelectViewModel(app: Application) : MYBaseViewModel(app) {
    val selectDateList: ArrayList<String> = DateUtils.getNext62Days()
}
