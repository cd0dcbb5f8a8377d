/*
 * Shows a collect-failed toast for any error; the throwable itself is not used.
 */
package com.dalvedor.arefreetocheck.module.train

import toast.ToastHelper

// 收藏失败操作块
class SaveTrainCollectionError(
    private val model: TrainViewModel
) {
    suspend operator fun invoke(throwable: Throwable) {
        ToastHelper.show(model.context, "收藏失败")
    }
}
