/*
 * Shows a fixed toast in the view model's context when a coroutine fails; the scope and error are
 * unused.
 */
package com.dalvedor.arefreetocheck.module.schedule

import kotlinx.coroutines.CoroutineScope

class NetworkErrorAction(
    private val model: ScheduleViewModel
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
        toast.ToastHelper.show(model.context, "请检查网络")
    }
}
