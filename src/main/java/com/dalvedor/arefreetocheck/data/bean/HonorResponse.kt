package com.dalvedor.arefreetocheck.data.bean

/**
 * Answer of GET /api/highspeedticket?from&to&time: the trains of the route on that day.
 */
data class HonorResponse(
    val data: List<HonorTrain>? = null
)

/**
 * One train of [HonorResponse]; ticket_info holds one entry per seat class.
 */
data class HonorTrain(
    val trainumber: String? = "",
    val departstation: String? = "",
    val arrivestation: String? = "",
    val departtime: String? = "",
    val arrivetime: String? = "",
    val runtime: String? = "",
    val ticket_info: List<TicketInfo>? = null
)
