/*
 * Validates the add-city dialog when confirm is clicked. Checks run in this order: city text, date
 * text, image count, then whether a record already exists for this city. The first check that
 * fails shows a prompt toast on the bottom dialog and stops. Only when every check passes does it
 * hand AddRecordAction to runAfterRewardAd.
 */
package com.dalvedor.arefreetocheck.module.mark

import android.app.Dialog
import android.view.View
import com.dalvedor.arefreetocheck.databinding.DialogAddCityBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref
import toast.ToastHelper

class CityConfirmClickListener(
    private val binding: DialogAddCityBinding,
    private val bottomDialog: CommonBottomDialog<DialogAddCityBinding>,
    private val num: Ref.IntRef,
    private val fragment: MarkFragment,
    private val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when {
            binding.tvCity.text.isEmpty() -> {
                // 显示 Toast 提示
                ToastHelper.show(bottomDialog, "请选择城市")
            }

            binding.tvDate.text.isEmpty() -> {
                // 显示 Toast 提示
                ToastHelper.show(bottomDialog, "请选择日期")
            }

            // num is the image counter that the image pick and remove listeners also receive; zero
            // means no image is attached.
            num.element == 0 -> {
                ToastHelper.show(bottomDialog, "请上传至少一张图片")
            }

            // A null records list counts as empty, so no duplicate is found.
            fragment.viewModel.records.value.orEmpty().any {
                it.city == binding.tvCity.text.toString()
            } -> {
                ToastHelper.show(bottomDialog, "已经点亮过这个城市了")
            }

            else -> {
                fragment.runAfterRewardAd("reward_ad_mark",
                    AddRecordAction(fragment, binding, dialog)
                )
            }
        }
    }
}
