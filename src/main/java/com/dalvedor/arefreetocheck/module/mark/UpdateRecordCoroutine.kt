/*
 * Updates the record through the DAO, then reloads the view model's records once the update has
 * returned.
 */
package com.dalvedor.arefreetocheck.module.mark

import com.dalvedor.arefreetocheck.data.bean.MarkRecord

class UpdateRecordCoroutine(
    private val viewModel: MarkRecordViewModel,
    private val markRecord: MarkRecord
) {
    suspend fun run() {
        viewModel.recordDao.update(markRecord)
        viewModel.loadRecords()
    }
}
