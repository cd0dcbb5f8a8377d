package com.dalvedor.arefreetocheck.data.bean

/**
 * Answer of GET /api/coach?from&to&date: the coaches of the route on that day.
 */
data class TrainResponse(
    val data: List<Train>? = null
)
