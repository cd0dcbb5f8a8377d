/*
 * Handles item taps for two lists, chosen by type. Type 0 treats the item as a colour swatch: it
 * clears selection across one of two colour lists, marks the tapped swatch, parses its backdrop
 * into a colour and applies it to both the aperture view and the view model. Any other type treats
 * the item as a mark record: in selection mode a tap toggles that record, and otherwise it opens a
 * bottom dialog.
 */
package com.dalvedor.arefreetocheck.module.homepage.screen_flash

import android.graphics.Color
import android.view.View
import com.dalvedor.arefreetocheck.data.bean.MarkRecord
import com.dalvedor.arefreetocheck.data.bean.SetItemBean
import com.dalvedor.arefreetocheck.module.base.MYBaseFragment
import com.dalvedor.arefreetocheck.module.mark.MarkRecordFragment
import com.dalvedor.arefreetocheck.module.mark.MarkBottomDialogInit
import com.rainy.dialog.bottomDialog
import listener.OnItemClickListener

class ScreenFlashItemClickListener(
    private val fragment: MYBaseFragment<*, *>,
    private val type: Int
) : OnItemClickListener<Any> {
    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        when(type){
            0 -> {
                val setItem = item as SetItemBean
                // Type 0 requires a ScreenFlashFragment. The cast throws for any other fragment
                // and smart-casts fragment for the lines below.
                fragment as ScreenFlashFragment
                // 1 means the first colour is being edited, anything else the second
                if (fragment.viewModel.selectedType.value == 1) {
                    fragment.viewModel.cyanFirstColors.forEach {
                        it.selectStatus?.set(false)
                    }
                    setItem.selectStatus?.set(true)
                    // A null itemBackdrop or a string that parseColor cannot read throws here,
                    // after the selection flags have already changed.
                    fragment.binding.apertureView.setColor1(Color.parseColor(setItem.itemBackdrop!!))
                    fragment.viewModel.floatingWindowColorOne.value = Color.parseColor(setItem.itemBackdrop!!)
                } else {
                    fragment.viewModel.redFirstColors.forEach {
                        it.selectStatus?.set(false)
                    }
                    setItem.selectStatus?.set(true)
                    fragment.binding.apertureView.setColor2(Color.parseColor(setItem.itemBackdrop!!))
                    fragment.viewModel.floatingWindowColorTwo.value = Color.parseColor(setItem.itemBackdrop!!)
                }
            }

            else -> {
                fragment as MarkRecordFragment
                val record = item as MarkRecord
                if (record.showSelected.value == true) {
                    // A null selected value counts as false, so the first tap on such a record
                    // selects it.
                    record.selected.value = !(record.selected.value ?: false)
                    // all selected unless some record is explicitly deselected
                    fragment.viewModel.allSelected.value = fragment.viewModel.records.value?.none { it.selected.value == false } ?: true
                } else {
                    bottomDialog(MarkBottomDialogInit(record,fragment))
                        .show(fragment)
                }
            }
        }

    }
}
