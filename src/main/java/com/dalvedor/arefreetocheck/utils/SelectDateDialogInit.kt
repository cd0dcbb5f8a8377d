/*
 * This object is the function that a dialog builder calls with the inflated binding and the
 * dialog, so all the wiring happens each time it is invoked.
 */
package com.dalvedor.arefreetocheck.utils

import android.app.Dialog
import com.dalvedor.arefreetocheck.databinding.DialogSelectDateBinding
import com.dalvedor.arefreetocheck.module.mark.DismissOrFinishClickListener
import com.dalvedor.arefreetocheck.module.plane.DialogClickListener
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import kotlin.jvm.internal.Ref

/**
 * Fills the date dialog: the wheel starts at the default date; confirm hands the picked date on as
 * zero-padded yyyy-MM-dd and closes the dialog; cancel closes it.
 */
class SelectDateDialogInit(
    private val defaultDate: Ref.ObjectRef<DateEntity>,
    private val selectCallback: (String) -> Unit
) : (DialogSelectDateBinding, Dialog) -> Unit {
    /**
     * The default is read from the ref at invoke time, so a date stored into it earlier becomes
     * the wheel's starting value.
     */
    override fun invoke(binding: DialogSelectDateBinding, dialog: Dialog) {
        binding.wheelDate.setDefaultValue(defaultDate.element)
        binding.tvCancel.setOnClickListener(DismissOrFinishClickListener(dialog, 0))
        // The confirm listener gets the binding so it can read the wheel's date at click time
        // rather than the default.
        binding.tvConfirm.setOnClickListener(DialogClickListener(selectCallback, binding, dialog, 1))
    }
}
