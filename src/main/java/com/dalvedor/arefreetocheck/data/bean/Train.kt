package com.dalvedor.arefreetocheck.data.bean

/**
 * One coach of the coach list (module/train). enable false greys the row out.
 */
data class Train(
    val start_time: String? = "",
    val start_station: String? = "",
    val end_station: String? = "",
    val price: String? = "",
    val enable: Boolean = true,
    var collectionFlag: Boolean = false
)
