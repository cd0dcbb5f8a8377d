package com.dalvedor.arefreetocheck.module.train

import toast.ToastHelper

// 收藏成功操作块
class MarkTrainCollectionAction(
    private val model: TrainViewModel,
    private val pos: Int
) {
    suspend operator fun invoke() {
        ToastHelper.show(model.context, "收藏成功")
        // The row is replaced by a copy with the flag, so the list's diff rebinds it.
        val old = (model.trainList.value ?: listOf()).toMutableList()
        if (old.size > pos) {
            old[pos] = old[pos].copy(collectionFlag = true)
        }
        model.trainList.value = old
    }
}
