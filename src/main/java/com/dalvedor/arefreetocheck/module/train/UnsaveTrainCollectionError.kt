/*
 * Shows an uncollect-failed toast for any error; the throwable is not used.
 */
package com.dalvedor.arefreetocheck.module.train

import toast.ToastHelper

// 取消收藏失败操作块
class UnsaveTrainCollectionError(
    private val model: TrainViewModel
) {
    suspend operator fun invoke(throwable: Throwable) {
        ToastHelper.show(model.context, "取消收藏失败")
    }
}
