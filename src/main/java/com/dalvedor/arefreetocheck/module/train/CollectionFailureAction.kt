/*
 * Failure handler for saving a collection: shows a failure toast using the view model's context.
 */
package com.dalvedor.arefreetocheck.module.train

import toast.ToastHelper

class CollectionFailureAction(
    private val model: TrainDetailViewModel
) {
    suspend operator fun invoke(throwable: Throwable) {
        ToastHelper.show(model.context, "收藏失败")
    }
}
