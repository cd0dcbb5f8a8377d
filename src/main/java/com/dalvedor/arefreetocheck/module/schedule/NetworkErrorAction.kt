package com.dalvedor.arefreetocheck.module.schedule

class NetworkErrorAction(
    private val model: ScheduleViewModel
) {
    /**
     * Only shows a message through the model's context; nothing is retried.
     */
    suspend operator fun invoke() {
        toast.ToastHelper.show(model.context, "请检查网络")
    }
}
