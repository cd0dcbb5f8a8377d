package com.dalvedor.arefreetocheck.module.schedule

import com.dalvedor.arefreetocheck.data.bean.ByDay
import kotlinx.coroutines.CoroutineScope

class SelectedDayUpdateAction(
    private val model: ScheduleViewModel
) : suspend (CoroutineScope, ByDay?) -> Unit {
    /**
     * Overwrites selectedDay with the given day without comparing it to the current one.
     */
    override suspend fun invoke(scope: CoroutineScope, day: ByDay?) {
        model.selectedDay.value = day
    }
}
