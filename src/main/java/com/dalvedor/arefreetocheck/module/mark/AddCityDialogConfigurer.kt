/*
 * Sets up the bottom sheet for adding a city record: its layout, height and dismissal rules, and,
 * once the binding exists, an empty starting state with a click listener on each control. One
 * Ref.IntRef counter is created inside the action and handed to the save, add and delete
 * listeners. They all read and change the same image count, which the binding shows through
 * imgNum.
 */
package com.dalvedor.arefreetocheck.module.mark

import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.databinding.DialogAddCityBinding
import com.dalvedor.arefreetocheck.module.homepage.flashlight.DialogClickListener
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref
import ui.ActionClickListener

class AddCityDialogConfigurer(
    private val fragment: MarkFragment
) : Function1<CommonBottomDialog<DialogAddCityBinding>, Unit> {
    override fun invoke(dialog: CommonBottomDialog<DialogAddCityBinding>) {
        dialog.layoutId = R.layout.dialog_add_city
        // Back presses and outside taps cannot close the sheet, so closing is left to the form's
        // own listeners.
        dialog.cancelable = false
        dialog.canceledOnTouchOutside = false
        dialog.heightScale = 0.7f
        // Runs each time the sheet is built. It clears all three image slots and sets imgNum to 0,
        // matching the new IntRef, whose element starts at 0.
        dialog.action = { binding, addDialog ->
            binding.img1 = ""
            binding.img2 = ""
            binding.img3 = ""
            binding.imgNum = 0
            val num = Ref.IntRef()
            // the leading number of the shared listeners selects their action
            binding.tvCancel.setOnClickListener(DismissOrFinishClickListener(addDialog, 0))
            binding.tvSave.setOnClickListener(CityConfirmClickListener(binding, dialog, num, fragment, addDialog))
            binding.flSelectCity.setOnClickListener(CityPickerClickListener(fragment, binding))
            binding.flSelectDate.setOnClickListener(ActionClickListener(2, dialog, binding))
            binding.ivAdd.setOnClickListener(ImagePickClickListener(fragment, binding, num))
            binding.ivDelete1.setOnClickListener(ImageRemoveClickListener(binding, num))
            binding.ivDelete2.setOnClickListener(DialogClickListener(1, binding, num))
            binding.ivDelete3.setOnClickListener(Image3ClearClickListener(0, binding, num))
        }
    }
}
