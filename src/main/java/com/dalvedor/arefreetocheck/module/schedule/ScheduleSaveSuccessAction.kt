/*
 * After a schedule is saved, shows a toast, updates HistoryCache.schedules, then reloads the
 * fragment's schedules and refreshes its calendar. A new entry (null bean) is appended, while an
 * edit rebuilds the cache from the DAO.
 */
package com.dalvedor.arefreetocheck.module.schedule

import com.dalvedor.arefreetocheck.data.bean.BannerBean
import com.dalvedor.arefreetocheck.data.bean.Schedule
import com.dalvedor.arefreetocheck.databinding.DialogScheduleBinding
import com.dalvedor.arefreetocheck.utils.HistoryCache
import com.rainy.dialog.buttom.CommonBottomDialog

class ScheduleSaveSuccessAction(
    private val bottomDialog: CommonBottomDialog<DialogScheduleBinding>,
    private val bean: BannerBean?,
    private val schedule: Schedule,
    private val fragment: ScheduleFragment
) {
    suspend operator fun invoke() {
        toast.ToastHelper.show(bottomDialog, "行程添加成功")
        if (bean == null) {
            HistoryCache.schedules.add(schedule)
        } else {
            // An edited entry reloads the whole cache from the view model's source
            val model = fragment.viewModel
            val items = HistoryCache.schedules
            // Clearing first keeps the old entry from staying next to its edited copy; a null DAO
            // result leaves the cache empty.
            items.clear()
            val list = model.scheduleDao.getAllSchedules()
            if (list != null) {
                items.addAll(list)
            }
        }
        // Runs after the cache update so that the reload and the calendar see the saved entry.
        fragment.loadSchedules()
        fragment.binding.calendarView.update()
    }
}
