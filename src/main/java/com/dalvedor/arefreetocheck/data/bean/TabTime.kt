/*
 * Holds a tab's time, date and week strings, plus a separate apiDate.
 */
package com.dalvedor.arefreetocheck.data.bean

data class TabTime(
    val time: String,
    val date: String,
    val week: String,
    val apiDate: String//调用api要用的日期
)
