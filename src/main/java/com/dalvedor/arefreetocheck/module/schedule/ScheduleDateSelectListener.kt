/*
 * When a calendar day is picked, this stores its millis, its day and a year-month-day text in the
 * view model, and reloads the fragment's schedules. It then fetches that day's ByDay through
 * loadDay and publishes it as selectedDay.
 */
package com.dalvedor.arefreetocheck.module.schedule

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.dalvedor.arefreetocheck.utils.DateUtils
import toast.ToastHelper

class ScheduleDateSelectListener(
    private val fragment: ScheduleFragment
) : CalendarView.OnCalendarSelectListener {

    override fun onCalendarSelect(calendar: Calendar?) {

        fragment.viewModel.selectedTimestamp.value = DateUtils.toMillis(
            calendar?.year!!,
            calendar.month,
            calendar.day
        )
        fragment.viewModel.day.value = calendar.day
        fragment.loadSchedules()
        // Month and day are not zero-padded. The same text is the cache key that loadDay uses
        // below.
        fragment.viewModel.dateText.set("${calendar.year}-${calendar.month}-${calendar.day}")
        fragment.viewModel.launch {
            val dateKey = "${fragment.viewModel.dateText.get()}"
            val byDay = fragment.viewModel.loadDay(dateKey)
            byDay
        }.onSuccess {
            fragment.viewModel.selectedDay.value = it
        }.onError {
            ToastHelper.show(fragment, "请检查网络")
        }

    }

    override fun onCalendarOutOfRange() {
    }
}
