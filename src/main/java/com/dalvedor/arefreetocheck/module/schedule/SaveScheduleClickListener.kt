/*
 * Checks the schedule dialog's title, time and destination fields, builds a Schedule for the view
 * model's selected day, and writes it through the schedule DAO inside a view model coroutine. A
 * non-null bean means an edit: its id is copied onto the new Schedule and the row is updated.
 * Otherwise a row is inserted with id 0. The type comes from the holder that RadioTypeListener
 * fills. Success and failure are handed to separate action objects.
 */
package com.dalvedor.arefreetocheck.module.schedule

import android.app.Dialog
import android.view.View
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.BannerBean
import com.dalvedor.arefreetocheck.data.bean.Schedule
import com.dalvedor.arefreetocheck.databinding.DialogScheduleBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import toast.ToastHelper
import kotlin.jvm.internal.Ref

class SaveScheduleClickListener(
    private val binding: DialogScheduleBinding,
    private val bottomDialog: CommonBottomDialog<DialogScheduleBinding>,
    private val fragment: ScheduleFragment,
    private val typeRef: Ref.IntRef,
    private val dialog: Dialog?,
    private val bean: BannerBean?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val etTitle = binding.etTitle.text
        val etTime = binding.tvTime.text
        val etDestination = binding.etDestination.text

        // The checks stop at the first empty field, so one tap shows at most one hint toast and
        // saves nothing.
        if (etTitle.isEmpty()){
            ToastHelper.show(bottomDialog, R.string.schedule_title_tip)
            return
        }
        if (etTime.isEmpty()){
            ToastHelper.show(bottomDialog, R.string.start_time_tip)
            return
        }

        if(etDestination.isEmpty()){
            ToastHelper.show(bottomDialog, R.string.destination_tip)
            return
        }

        val date = fragment.viewModel.selectedTimestamp.value

        val schedule = Schedule(
            0,
            typeRef.element,
            date,
            binding.etTitle.text.toString(),
            binding.tvTime.text.toString(),
            binding.etDestination.text.toString()
        )
        fragment.viewModel.launch {

            bean?.run {
                schedule.id = this.id
                fragment.viewModel.scheduleDao.update(schedule)
            } ?: run {
                fragment.viewModel.scheduleDao.insert(schedule)
            }
        }

            .onSuccess {
                ScheduleSaveSuccessAction(bottomDialog, bean, schedule, fragment)()
            }.onError {
                ScheduleSaveFailureAction(bottomDialog)()
            }

        dialog?.dismiss()
    }
}
