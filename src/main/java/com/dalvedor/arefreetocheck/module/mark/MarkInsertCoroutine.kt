package com.dalvedor.arefreetocheck.module.mark

import kotlinx.coroutines.CoroutineScope

class MarkInsertCoroutine(
    private val viewModel: MarkViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.recordDao.insert(viewModel.currentRecord)
        // Read after the insert, so the total includes the new record; postValue also works off
        // the main thread.
        val recordCount = viewModel.recordDao.count
        viewModel.count.postValue(recordCount)
        // The records reload too, so the form's check for a city already lit sees the new one.
        viewModel.loadRecords()
    }
}
