/*
 * Sets up the half-height, full-width, cancelable calendar bottom sheet for the train list screen.
 * The adapter is seeded with the time of the tab that is currently selected in tabLayout.
 * orderTime holds the date the user last picked. On confirm, the matching tab is selected in the
 * TabLayout itself instead of changing view model state. The dialog is then closed.
 */
package com.dalvedor.arefreetocheck.module.train

import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.databinding.DialogCalendarBinding
import com.dalvedor.arefreetocheck.module.calendar.CalendarListAdapter
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref

class TrainCalendarDialogInit(private val fragment: TrainFragment) :
    (CommonBottomDialog<DialogCalendarBinding>) -> Unit {
    override fun invoke(it: CommonBottomDialog<DialogCalendarBinding>) {
        it.layoutId = R.layout.dialog_calendar
        it.cancelable = true
        it.canceledOnTouchOutside = true
        it.heightScale = 0.5f
        it.widthScale = 1.0f
        it.action = { binding, dialog ->
            var orderTime = Ref.ObjectRef<String>()
            orderTime.element = ""
            binding.tvCancel.setOnClickListener { dialog?.dismiss() }
            binding.tvConfirm.setOnClickListener {
                // 选中与所选日期对应的标签
                for ((index, tt) in fragment.viewModel.tabTimes.withIndex()) {
                    // Only the first tab whose time matches is selected. With no match, the
                    // selected tab stays as it was.
                    if (tt.time == orderTime.element) {
                        fragment.binding.tabLayout.getTabAt(index)?.select()
                        break
                    }
                }
                // Dismisses on every confirm, whether or not a tab was selected.
                dialog?.dismiss()
            }
            val adapter = CalendarListAdapter(
                it.requireContext(), 15,
                fragment.viewModel.tabTimes[fragment.binding.tabLayout.selectedTabPosition].time
            )
            binding.lvCalendar.setAdapter(adapter)
            adapter.setOnCalendarOrderListener { item ->
                orderTime.element = item
            }
        }
    }
}
