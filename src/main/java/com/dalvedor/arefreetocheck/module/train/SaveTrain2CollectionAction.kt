/*
 * Inserts a Train2 into collectionDao as a MyCollection of type 1, mapping its times, stations,
 * duration and train number. The stored price is the lowest fare parsed from piaojia, shown as a
 * whole number.
 */
package com.dalvedor.arefreetocheck.module.train

import com.dalvedor.arefreetocheck.data.bean.MyCollection
import com.dalvedor.arefreetocheck.data.bean.train2.liupai2.Train2

class SaveTrain2CollectionAction(
    private val model: TrainDetailViewModel,
    private val train: Train2
) {
    suspend operator fun invoke() {
        model.collectionDao.insert(
            MyCollection(
                startTime = train.departuretime,
                endTime = train.arrivaltime,
                startStation = train.station,
                endStation = train.endstation,
                duration = train.costtime,
                // 取票价中的最低价
                // With no parseable fare the price stays empty.
                price = (train.piaojia?.mapNotNull {
                        val index: Int = it.indexOf("¥")
                        // An entry yields null and is dropped when it has no ¥, has ¥ as its first
                        // character, or has non-numeric text after it. For example, fares of 553.5
                        // and 600 give a minimum of 553.5, which is truncated and stored as ￥553起.
                        if (index > 0) {
                            try {
                                val substring: String = it.substring(index + 1)
                                return@mapNotNull substring.toFloat()
                            } catch (unused: Exception) {
                            }
                        }
                        null
                    } ?: emptyList()).minOrNull()?.let { String.format("￥%d起", it.toInt()) } ?: "",
                trainNo = train.trainno,
                type = 1
            )
        )
    }
}
