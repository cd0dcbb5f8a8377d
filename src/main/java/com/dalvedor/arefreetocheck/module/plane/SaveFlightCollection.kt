package com.dalvedor.arefreetocheck.module.plane

import com.dalvedor.arefreetocheck.data.bean.FLIGHTS
import com.dalvedor.arefreetocheck.data.bean.MyCollection

/**
 * 保存航班收藏信息
 */
suspend fun saveFlightCollection(model: PlaneViewModel, item: FLIGHTS) {
    // Copies the shown flight fields into a collection row; isService is always 2 for flights
    // saved here.
    model.flightDao.insert(
        MyCollection(
            startTime = item.START_TIME,
            endTime = item.END_TIME,
            startAirportCh = item.START_AIRPORT_CH,
            endAirportCh = item.END_AIRPORT_CH,
            flightLowestPrice = item.FLIGHT_LOWEST_PRICE,
            flightAirTime = item.FLIGHT_AIR_TIME,
            flightId = item.FLIGHT_ID,
            flightAirwaysCh = item.FLIGHT_AIRWAYS_CH,
            flightPlaneStyle = item.FLIGHT_PLANE_STYLE,
            isService = 2
        )
    )
}
