package com.dalvedor.arefreetocheck.module.mark

import event.EventNotify
import toast.ToastHelper

class DeleteSuccessCoroutine(private val viewModel: MarkRecordViewModel) {
    suspend fun run() {
        ToastHelper.showWithContext(viewModel.context,"删除成功")
        // Leaves select mode and clears select-all before reloading, then posts EventNotify.
        viewModel.selectMode.value = false
        viewModel.allSelected.value = false
        viewModel.loadRecords()
        g8.c.b().e(EventNotify())
    }
}
