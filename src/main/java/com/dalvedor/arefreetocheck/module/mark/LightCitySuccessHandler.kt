/*
 * Success handler that ignores the Unit result and shows a fixed success toast through the view
 * model's context.
 */
package com.dalvedor.arefreetocheck.module.mark

import kotlinx.coroutines.CoroutineScope
import toast.ToastHelper

class LightCitySuccessHandler(
    private val viewModel: MarkViewModel
) : suspend (CoroutineScope, Unit) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, unit: Unit) {
        ToastHelper.show(viewModel.context, "点亮城市成功")
    }
}
