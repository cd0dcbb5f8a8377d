/*
 * Shows a non-cancelable bottom sheet for picking a date, seeded from a dash-separated
 * year-month-day string. The parsed default and selectCallback are passed to SelectDateDialogInit
 * as the sheet's action. Input that cannot be read falls back to today.
 */
package com.dalvedor.arefreetocheck.utils

import androidx.fragment.app.FragmentActivity
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.databinding.DialogSelectDateBinding
import com.rainy.dialog.bottomDialog
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref

object DateDialogHelper {
    
    /**
     * 显示日期选择对话框
     */
    fun showDatePicker(
        fragmentActivity: FragmentActivity,
        defaultSelectDay: String,
        selectCallback: (String) -> Unit
    ) {
        // A Ref box is passed, so SelectDateDialogInit shares the box itself rather than a copy of
        // the value.
        val defaultDate = Ref.ObjectRef<DateEntity>()
        defaultDate.element = parseDateEntity(defaultSelectDay)
        
        val dialog = bottomDialog { bottomDialog: CommonBottomDialog<DialogSelectDateBinding> ->
            bottomDialog.layoutId = R.layout.dialog_select_date
            bottomDialog.cancelable = false
            bottomDialog.canceledOnTouchOutside = false
            bottomDialog.heightScale = 0.7f
            bottomDialog.action = SelectDateDialogInit(defaultDate, selectCallback)
        }
        // 已在显示时不再重复弹出
        if (dialog.dialog?.isShowing != true) {
            // An exception from show is caught and its text is discarded, so a failed show passes
            // silently.
            runCatching {
                dialog.show(fragmentActivity)
            }.exceptionOrNull()?.toString()
        }
    }
    
    /**
     * 解析日期字符串为 DateEntity
     */
    private fun parseDateEntity(defaultSelectDay: String): DateEntity {
        // Empty input goes straight to today through the elvis.
        return defaultSelectDay.takeIf { it.isNotEmpty() }?.let {
            val parts = it.split("-")
            // Exactly three integer parts are needed: "5-6" has two and gives today, and so do
            // three parts when any of them is non-numeric.
            if (parts.size == 3) {
                val year = parts[0].toIntOrNull()
                val month = parts[1].toIntOrNull()
                val day = parts[2].toIntOrNull()
                
                if (year != null && month != null && day != null) {
                    DateEntity.target(year, month, day)
                } else {
                    DateEntity.today()
                }
            } else {
                DateEntity.today()
            }
        } ?: DateEntity.today()
    }
}
