package com.dalvedor.arefreetocheck.module.train

import com.dalvedor.arefreetocheck.data.bean.MyCollection
import com.dalvedor.arefreetocheck.data.bean.Train

// 收藏保存操作块
class SaveTrainCollectionAction(
    private val model: TrainViewModel,
    private val train: Train
) {
    suspend operator fun invoke() {
        // Train entries are saved with no = 0 and Train2 entries with no = 1; arrival time,
        // duration and number are left unset here.
        model.collectionDao.insert(
            MyCollection(
                start_time = train.start_time,
                start_station = train.start_station,
                end_station = train.end_station,
                price = train.price,
                no = 0
            )
        )
    }
}
