/*
 * One process-wide list that every reader and writer shares; the reference never changes, only its
 * contents do.
 */
package com.dalvedor.arefreetocheck.utils

import com.dalvedor.arefreetocheck.data.bean.Schedule

/**
 * The stored schedules held in memory for the calendar's day cells; filled at start and after each
 * change of table_schedule.
 */
object HistoryCache {
    val schedules = ArrayList<Schedule>()
}
