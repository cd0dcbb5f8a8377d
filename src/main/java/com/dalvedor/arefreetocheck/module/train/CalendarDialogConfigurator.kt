/*
 * Sets up the half-height, full-width, cancelable calendar bottom sheet for the train detail
 * screen. Its action builds a CalendarListAdapter from 15 and the current tab's time, and stores
 * each date the user picks in orderTime. On confirm it looks for the tab with that time, makes it
 * the current tab, queries trains for its apiDate and closes the dialog.
 */
package com.dalvedor.arefreetocheck.module.train

import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.databinding.DialogCalendarBinding
import com.dalvedor.arefreetocheck.module.calendar.CalendarListAdapter
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref

class CalendarDialogConfigurator(private val fragment: TrainDetailFragment) :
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
            binding.tvCancel.setOnClickListener(DialogDismissListener(dialog))
            binding.tvConfirm.setOnClickListener {
                // Only the first tab whose time equals the picked date is applied. If nothing
                // matches, no query runs and confirm only closes the dialog.
                for ((index, tt) in fragment.viewModel.tabTimes.withIndex()) {
                    if (tt.time == orderTime.element) {
                        fragment.viewModel.tabPosition.value = index
                        // tabPosition.value was set just above, so this reads tabTimes[index].
                        fragment.viewModel.queryTrains(
                            fragment.viewModel.tabTimes[fragment.viewModel.tabPosition.value
                                ?: 0].apiDate
                        )
                        break
                    }
                }
                // Runs whether or not a tab matched, so confirm always closes the sheet.
                dialog?.dismiss()
            }
            val adapter = CalendarListAdapter(
                it.requireContext(), 15,
                fragment.viewModel.tabTimes[fragment.viewModel.tabPosition.value ?: 0].time
            )
            binding.lvCalendar.setAdapter(adapter)
            adapter.setOnCalendarOrderListener { item ->
                orderTime.element = item
            }
        }
    }
}
