/*
 * Error handler for the record update. It discards the throwable and shows a fixed failure toast
 * through the record view model's context.
 */
package com.dalvedor.arefreetocheck.module.mark

import kotlinx.coroutines.CoroutineScope
import toast.ToastHelper

class MarkRecordUpdateErrorHandler(
    private val viewModel: MarkRecordViewModel
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, throwable: Throwable) {
        ToastHelper.show(viewModel.context, "更新失败")
    }
}
