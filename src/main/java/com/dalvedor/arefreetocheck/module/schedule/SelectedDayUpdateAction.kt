package com.dalvedor.arefreetocheck.module.schedule

import com.dalvedor.arefreetocheck.data.bean.ByDay

class SelectedDayUpdateAction(
    private val model: ScheduleViewModel
) {
    /**
     * Overwrites selectedDay with the given day without comparing it to the current one.
     */
    suspend operator fun invoke(day: ByDay) {
        model.selectedDay.value = day
    }
}
