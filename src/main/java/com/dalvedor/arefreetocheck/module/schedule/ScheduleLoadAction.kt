/*
 * Loads the ByDay for the view model's current selectedDate through loadDay; the coroutine scope
 * is unused.
 */
package com.dalvedor.arefreetocheck.module.schedule

import com.dalvedor.arefreetocheck.data.bean.ByDay
import kotlinx.coroutines.CoroutineScope

class ScheduleLoadAction(
    private val model: ScheduleViewModel
) : suspend (CoroutineScope) -> ByDay? {
    override suspend fun invoke(scope: CoroutineScope): ByDay? {
        return model.loadDay(model.selectedDate)
    }
}
