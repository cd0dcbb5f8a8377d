/*
 * Date helpers that work in the device's default time zone: 62 ISO dates from today, midnight
 * millis for a given day, and yyyy-MM-dd text for millis.
 */
package com.dalvedor.arefreetocheck.utils

import android.annotation.SuppressLint
import android.os.Build
import androidx.annotation.RequiresApi
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date

object DateUtils {
    
    /**
     * 获取接下来62天的日期列表(yyyy-MM-dd格式)
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun getNext62Days(): ArrayList<String> {
        val today = LocalDate.now()
        val formatter = DateTimeFormatter.ISO_LOCAL_DATE
        val todayFormatted = today.format(formatter)
        
        // Entry i is today plus i days, so the list covers today through today plus 61.
        return (0 until 62).fold(ArrayList<String>(62)) { acc, i ->
            val currentDate = today.plusDays(i.toLong())
            acc.apply {
                add(if (i == 0) todayFormatted else currentDate.format(formatter))
            }
        }
    }
    
    /**
     * 将日期转换为毫秒时间戳
     */
    fun toMillis(year: Int, month: Int, day: Int): Long {
        // Calendar months are zero-based, hence month - 1. Milliseconds need their own set because
        // this call leaves them unchanged.
        return Calendar.getInstance().apply {
            set(year, month - 1, day, 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }
    
    /**
     * 格式化日期为字符串
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDate(millis: Long):String{
        return SimpleDateFormat("yyyy-MM-dd").format(Date(millis))
    }
}
