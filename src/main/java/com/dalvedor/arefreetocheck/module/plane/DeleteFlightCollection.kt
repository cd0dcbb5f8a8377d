/*
 * Deletes the saved flight that matches both airports, the start time and the flight id, with null
 * fields sent as empty strings.
 */
package com.dalvedor.arefreetocheck.module.plane

import com.dalvedor.arefreetocheck.data.bean.FLIGHTS

/**
 * 删除航班收藏
 */
suspend fun deleteFlightCollection(model: PlaneViewModel, item: FLIGHTS): Int {
    return model.flightDao.deleteByFlightId(item.START_AIRPORT_CH ?: "", item.END_AIRPORT_CH ?: "", item.START_TIME ?: "", item.FLIGHT_ID ?: "")
}
