/*
 * Shows a toast telling the user that saving the collection failed.
 */
package com.dalvedor.arefreetocheck.module.plane

import toast.ToastHelper

/**
 * 收藏失败
 */
suspend fun onCollectFailure(model: PlaneViewModel) {
    ToastHelper.show(model.context, "收藏失败")
}
