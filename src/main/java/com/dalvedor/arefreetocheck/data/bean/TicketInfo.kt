/*
 * Serializable seat entry; price and inventory have no defaults, so callers must pass them.
 */
package com.dalvedor.arefreetocheck.data.bean

import java.io.Serializable

data class TicketInfo(
    val seatname: String? = "",
    val bookable: String? = "",
    val seatprice: Float?,
    val seatinventory: Int?
) : Serializable
