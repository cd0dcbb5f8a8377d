/*
 * Runs on a successful collection. It shows a toast and flags row pos as collected in place,
 * skipping a pos that is out of range. It then assigns a new list copy so observers receive a new
 * instance.
 */
package com.dalvedor.arefreetocheck.module.train

import toast.ToastHelper

class MarkTrain2CollectionAction(
    private val model: TrainDetailViewModel,
    private val pos: Int
) {
    suspend operator fun invoke() {
        ToastHelper.show(model.context, "收藏成功")
        val old = model.trainList.value ?: listOf()
        if (old.size > pos) {
            old[pos].collectionFlag = true
        }
        model.trainList.value = old.toMutableList()
    }
}
