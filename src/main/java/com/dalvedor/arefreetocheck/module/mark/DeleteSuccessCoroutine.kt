package com.dalvedor.arefreetocheck.module.mark

import event.MarkRefreshEvent
import org.greenrobot.eventbus.EventBus
import toast.ToastHelper

class DeleteSuccessCoroutine(private val viewModel: MarkRecordViewModel) {
    suspend fun run() {
        ToastHelper.show(viewModel.context,"删除成功")
        // Leaves select mode and clears select-all before reloading, then posts MarkRefreshEvent.
        viewModel.selectMode.value = false
        viewModel.allSelected.value = false
        viewModel.loadRecords()
        EventBus.getDefault().post(MarkRefreshEvent())
    }
}
