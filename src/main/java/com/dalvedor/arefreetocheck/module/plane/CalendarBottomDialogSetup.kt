/*
 * Sets up a cancelable bottom dialog, half the screen high and full width, that shows a calendar
 * list and on confirm gives the fragment's view model a query time. The adapter's click listener
 * and the confirm button share one holder: each click writes a date into it and confirm reads it.
 */
package com.dalvedor.arefreetocheck.module.plane

import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.databinding.DialogCalendarBinding
import com.dalvedor.arefreetocheck.module.calendar.CalendarListAdapter
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref

/**
 * 日历底部对话框配置
 */
class CalendarBottomDialogSetup(private val fragment: PlaneFragment) : Function1<CommonBottomDialog<DialogCalendarBinding>, Unit> {

    override fun invoke(bottomDialog: CommonBottomDialog<DialogCalendarBinding>) {
        bottomDialog.layoutId = R.layout.dialog_calendar
        bottomDialog.cancelable = true
        bottomDialog.canceledOnTouchOutside = true
        bottomDialog.heightScale = 0.5f
        bottomDialog.widthScale = 1f
        bottomDialog.action = { binding, dialog ->
            // 记录选中的日期
            val ref: Ref.ObjectRef<String> = Ref.ObjectRef<String>().apply {
                // An empty value means no date was tapped yet, so confirm falls back to the
                // fragment's current formatted date.
                element = ""
            }
            // 取消按钮关闭对话框
            binding.tvCancel.setOnClickListener { dialog.dismiss() }
            // 确认按钮设置查询日期并关闭对话框
            binding.tvConfirm.setOnClickListener {
                if (ref.element == "")
                    fragment.viewModel.setQueryTime(fragment.getNowFormattedDate())
                else
                    fragment.viewModel.setQueryTime(ref.element)
                // The dialog closes only after the query time is set, so the view model already
                // has the new date when it closes.
                dialog.dismiss()
            }
            // 创建日历适配器
            val calendarAdapter = CalendarListAdapter(
                bottomDialog.requireContext(), 15,
                fragment.viewModel.tabTimes[fragment.binding.tabLayout.selectedTabPosition].time
            )
            binding.lvCalendar.apply {
                // The adapter gets the dialog's context, 15, and the time of the tab selected in
                // the fragment's tab layout.
                setAdapter(calendarAdapter)
            }
            // 监听日历项点击事件
            calendarAdapter.setOnCalendarOrderListener { selOderDate ->
                ref.element = selOderDate
            }
        }
    }
}
