package com.dalvedor.arefreetocheck.module.schedule

class ScheduleLoadAction(
    private val model: ScheduleViewModel
) {
    /**
     * Reads selectedDate at call time, so later date changes are picked up.
     */
    suspend operator fun invoke(): Any? {
        return model.loadDay(model.selectedDate)
    }
}
