package com.dalvedor.arefreetocheck.module.train

import com.dalvedor.arefreetocheck.data.bean.MyCollection
import com.dalvedor.arefreetocheck.data.bean.Train

// 收藏保存操作块
class SaveTrainCollectionAction(
    private val model: TrainViewModel,
    private val train: Train
) {
    suspend operator fun invoke() {
        // Train entries are saved with type = 0 and Train2 entries with type = 1; arrival time,
        // duration and number are left unset here.
        model.collectionDao.insert(
            MyCollection(
                startTime = train.start_time,
                startStation = train.start_station,
                endStation = train.end_station,
                price = train.price,
                type = 0
            )
        )
    }
}
