/*
 * Error handler for lighting a city. It ignores the throwable and shows a fixed failure toast
 * using the view model's context.
 */
package com.dalvedor.arefreetocheck.module.mark

import kotlinx.coroutines.CoroutineScope
import toast.ToastHelper

class LightCityFailureHandler(
    private val viewModel: MarkViewModel
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, throwable: Throwable) {
        ToastHelper.show(viewModel.context, "点亮城市失败")
    }
}
