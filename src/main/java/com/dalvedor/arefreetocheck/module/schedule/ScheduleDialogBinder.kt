/*
 * Fills the schedule bottom dialog's binding and wires its listeners. The radio group listener
 * writes the chosen type into a shared IntRef, which the save listener later reads. When a
 * BannerBean is given, its type, title, time and destination prefill the form, and that bean is
 * also passed on to the save listener.
 */
package com.dalvedor.arefreetocheck.module.schedule

import android.app.Dialog
import com.dalvedor.arefreetocheck.data.adapter.AdapterClickListener
import com.dalvedor.arefreetocheck.data.bean.BannerBean
import com.dalvedor.arefreetocheck.databinding.DialogScheduleBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref

class ScheduleDialogBinder(
    private val fragment: ScheduleFragment,
    private val bean: BannerBean?,
    private val bottomDialog: CommonBottomDialog<DialogScheduleBinding>
) : (DialogScheduleBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogScheduleBinding, dialog: Dialog?) {
        binding.viewModel = fragment.viewModel
        // Selected type, shared between the radio group listener and the save action; set
        // before the fields are filled so that checking rbBack for an edited item reaches it
        val type = Ref.IntRef()
        binding.rg.setOnCheckedChangeListener(RadioTypeListener(type))
        // A null bean leaves every field empty and no radio button checked, so the shared type
        // keeps its default.
        if (bean != null) {
            // Type 0 checks rbGo; any other value checks rbBack.
            if (bean.type == 0) {
                binding.rbGo.isChecked = true
            } else {
                binding.rbBack.isChecked = true
            }
            binding.etTitle.setText(bean.title)
            binding.tvTime.setText(bean.hm)
            binding.etDestination.setText(bean.destination)
        }
        binding.tvTime.setOnClickListener(AdapterClickListener(1, bottomDialog, binding))
        binding.tvCancel.setOnClickListener(AdapterClickListener(0, {}, dialog))
        binding.tvSave.setOnClickListener(SaveScheduleClickListener(
            binding,
            bottomDialog,
            fragment,
            type,
            dialog,
            bean
        ))
    }
}
