/*
 * Shows a success toast and posts true to the flight's isCollect, so observers mark it as
 * collected.
 */
package com.dalvedor.arefreetocheck.module.plane

import com.dalvedor.arefreetocheck.data.bean.FLIGHTS
import toast.ToastHelper

/**
 * 收藏成功
 */
suspend fun onCollectSuccess(model: PlaneViewModel, item: FLIGHTS) {
    ToastHelper.show(model.context, "收藏成功")
    item.isCollect.postValue(true)
}
