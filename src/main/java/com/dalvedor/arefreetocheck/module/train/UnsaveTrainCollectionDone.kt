/*
 * After uncollecting, shows a toast and republishes the coach list with the row at pos unflagged.
 * A pos past the end leaves the rows unchanged but still republishes.
 */
package com.dalvedor.arefreetocheck.module.train

import toast.ToastHelper

// 取消收藏成功操作块
class UnsaveTrainCollectionDone(
    private val model: TrainViewModel,
    private val pos: Int
) {
    suspend operator fun invoke() {
        ToastHelper.show(model.context, "取消收藏成功")
        val old = (model.trainList.value ?: listOf()).toMutableList()
        if (old.size > pos) {
            old[pos] = old[pos].copy(collectionFlag = false)
        }
        model.trainList.value = old
    }
}
