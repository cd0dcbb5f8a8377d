/*
 * Shows a success toast and posts false to the flight's isCollect; postValue lets this run off the
 * main thread.
 */
package com.dalvedor.arefreetocheck.module.plane

import com.dalvedor.arefreetocheck.data.bean.FLIGHTS
import toast.ToastHelper

/**
 * 取消收藏成功
 */
suspend fun onUncollectSuccess(model: PlaneViewModel, item: FLIGHTS) {
    ToastHelper.show(model.context, "取消收藏成功")
    item.isCollect.postValue(false)
}
