package com.dalvedor.arefreetocheck.module.schedule

import com.dalvedor.arefreetocheck.data.bean.ByDay
import kotlinx.coroutines.CoroutineScope

class SelectedDayUpdateAction(
    private val model: ScheduleViewModel
) : suspend (CoroutineScope, ByDay?) -> Unit {
    /**
     * Shows the first day's almanac unless another day was picked meanwhile (its own load shows it).
     */
    override suspend fun invoke(scope: CoroutineScope, day: ByDay?) {
        val picked = model.dateText.get()
        if (picked.isNullOrEmpty() || picked == model.selectedDate) model.selectedDay.value = day
    }
}
