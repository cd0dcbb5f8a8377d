/*
 * Deletes each listed record whose selected value is true through the record DAO, one at a time;
 * null or false selections are skipped.
 */
package com.dalvedor.arefreetocheck.module.mark

import com.dalvedor.arefreetocheck.data.bean.MarkRecord

class DeleteSelectedRecordsCoroutine(
    private val list: List<MarkRecord>,
    private val model: MarkRecordViewModel
) {
    suspend fun run() {
        list.forEach { markRecord ->
            if (markRecord.selected.value == true) {
                model.recordDao.delete(markRecord)
            }
        }
    }
}
