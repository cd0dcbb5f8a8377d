/*
 * Builds tabs in one pass over a single Calendar that moves forward a day per step, formats each
 * day three ways, then trims the list.
 */
package com.dalvedor.arefreetocheck.module.calendar

import com.dalvedor.arefreetocheck.data.bean.TabTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Indexed by DAY_OF_WEEK - 1, Sunday being 1.
 */
private val weekNames = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

/**
 * The day tabs of a list page, today first: time "yyyy-M-d", date "M月d日", week (今天, 明天,
 * 后天, then 周x) and apiDate "yyyy-MM-dd". [count] tabs, or more through [through] ("yyyy-M-d") when
 * that day lies later among the date page's 62.
 */
fun nextTabTimes(count: Int = 15, through: String? = null): ArrayList<TabTime> {
    val time = SimpleDateFormat("yyyy-M-d", Locale.getDefault())
    val date = SimpleDateFormat("M月d日", Locale.getDefault())
    val apiDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val calendar = Calendar.getInstance()
    val result = ArrayList<TabTime>()
    // At least 62 days are built so that a later through day can still be found.
    for (i in 0 until maxOf(count, 62)) {
        val week = when (i) {
            0 -> "今天"
            1 -> "明天"
            2 -> "后天"
            else -> weekNames[calendar[Calendar.DAY_OF_WEEK] - 1]
        }
        result.add(TabTime(time.format(calendar.time), date.format(calendar.time), week, apiDate.format(calendar.time)))
        calendar.add(Calendar.DAY_OF_MONTH, 1)
    }
    // indexOfFirst gives -1 when through is null or absent, so -1 + 1 = 0 and count wins; a match
    // at index 20 with count 15 keeps 21 tabs.
    return ArrayList(result.take(maxOf(count, result.indexOfFirst { it.time == through } + 1)))
}
