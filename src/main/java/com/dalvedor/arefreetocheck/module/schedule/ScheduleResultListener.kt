/*
 * Copies calendar month changes into the schedule view model's year and month LiveData. The
 * activity-result callback only casts the fragment and stores nothing.
 */
package com.dalvedor.arefreetocheck.module.schedule

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.haibin.calendarview.CalendarView
import com.permissionx.guolindev.request.InvisibleFragment

class ScheduleResultListener(private val fragment: Fragment):CalendarView.OnMonthChangeListener,
    ActivityResultCallback<ActivityResult> {
    /**
     * This cast requires a ScheduleFragment.
     */
    override fun onMonthChange(year: Int, month: Int) {
        (fragment as ScheduleFragment).viewModel.year.value = year
        fragment.viewModel.month.value = month
    }

    override fun onActivityResult(result: ActivityResult) {
       fragment as InvisibleFragment
    }
}
