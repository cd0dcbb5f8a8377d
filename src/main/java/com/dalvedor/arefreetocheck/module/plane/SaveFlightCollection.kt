package com.dalvedor.arefreetocheck.module.plane

import com.dalvedor.arefreetocheck.data.bean.FLIGHTS
import com.dalvedor.arefreetocheck.data.bean.MyCollection

/**
 * 保存航班收藏信息
 */
suspend fun saveFlightCollection(model: PlaneViewModel, item: FLIGHTS) {
    // Copies the shown flight fields into a collection row; type is always 2 for flights
    // saved here.
    model.flightDao.insert(
        MyCollection(
            startTime = item.START_TIME,
            endTime = item.END_TIME,
            startStation = item.START_AIRPORT_CH,
            endStation = item.END_AIRPORT_CH,
            price = item.FLIGHT_LOWEST_PRICE,
            duration = item.FLIGHT_AIR_TIME,
            flightId = item.FLIGHT_ID,
            company = item.FLIGHT_AIRWAYS_CH,
            planeStyle = item.FLIGHT_PLANE_STYLE,
            type = 2
        )
    )
}
