/*
 * Removes a collected coach from the database, matching the same four fields that queryTrains uses
 * to mark it collected. Null fields are matched as empty strings.
 */
package com.dalvedor.arefreetocheck.module.train

import com.dalvedor.arefreetocheck.data.bean.Train

// 取消收藏操作块
class UnsaveTrainCollectionAction(
    private val model: TrainViewModel,
    private val train: Train
) {
    /** Deletes the type-0 row saved for this coach; returns the number of rows deleted. */
    suspend operator fun invoke(): Int {
        return model.collectionDao.deleteByPrice(
            train.start_station ?: "", train.end_station ?: "", train.start_time ?: "", train.price ?: ""
        )
    }
}
