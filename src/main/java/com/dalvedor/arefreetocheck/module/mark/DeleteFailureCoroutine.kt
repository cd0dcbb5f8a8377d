/*
 * Shows a deletion-failed toast with the view model's context and changes no state.
 */
package com.dalvedor.arefreetocheck.module.mark

import toast.ToastHelper

class DeleteFailureCoroutine(private val viewModel: MarkRecordViewModel) {
    suspend fun run() {
        ToastHelper.show(viewModel.context,"删除失败")
    }
}
