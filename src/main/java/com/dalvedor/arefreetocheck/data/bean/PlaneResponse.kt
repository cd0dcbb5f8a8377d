package com.dalvedor.arefreetocheck.data.bean

/**
 * Answer of GET /ai_market/ai_airplane/get_airplane_list: the flights of the route on that day.
 */
data class PlaneResponse(
    val FLIGHTS: List<FLIGHTS>? = null
)
