/*
 * Shows an update-succeeded toast with the view model's context and changes no state.
 */
package com.dalvedor.arefreetocheck.module.mark

import toast.ToastHelper

class UpdateSuccessCoroutine(private val viewModel: MarkRecordViewModel) {
    suspend fun run() {
        ToastHelper.show(viewModel.context,"更新成功")
    }
}
