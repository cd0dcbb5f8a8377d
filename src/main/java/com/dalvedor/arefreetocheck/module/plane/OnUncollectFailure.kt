/*
 * Shows a toast saying that removing the collection failed.
 */
package com.dalvedor.arefreetocheck.module.plane

import toast.ToastHelper

/**
 * 取消收藏失败
 */
suspend fun onUncollectFailure(model: PlaneViewModel) {
    ToastHelper.show(model.context, "取消收藏失败")
}
