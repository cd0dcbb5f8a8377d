/*
 * One click listener serves three actions chosen by kind: it copies a code to the clipboard and
 * shows a toast, dismisses a dialog and then runs a callback, or opens a date picker. first and
 * second are untyped and cast per kind, so callers must pass the matching pair, or the click
 * throws ClassCastException.
 */
package ui

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.welsalia.common.module.mine.crash.AhzyCrashActivity
import com.dalvedor.arefreetocheck.databinding.DialogAddCityBinding
import com.dalvedor.arefreetocheck.module.mark.SetDateTextAction
import com.dalvedor.arefreetocheck.utils.DateDialogHelper
import com.rainy.dialog.buttom.CommonBottomDialog
import toast.ToastHelper

class ActionClickListener(private val kind: Int, private val first: Any?, private val second: Any?) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            Companion.KIND_COPY_CODE -> {
                // A null code is allowed, but second must be a non-null AhzyCrashActivity.
                val code = first as String?
                val activity = second as AhzyCrashActivity
                if (code != null) {
                    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("code", code)
                    clipboard.setPrimaryClip(clip)
                }
                // The toast shows even when code was null and nothing was copied.
                ToastHelper.show(activity, "已复制")
            }
            Companion.KIND_REWARD_SURE -> {
                val dialog = first as Dialog?
                val onSureFun = second as (() -> Unit)?

                dialog?.dismiss()
                // Runs after the dismiss, so the callback sees the dialog already closed.
                onSureFun?.invoke()
            }

            else -> {
                // Any kind other than 0 or 1 lands here, and both arguments must be non-null.
                val bottomDialog = first as CommonBottomDialog<*>
                val binding = second as DialogAddCityBinding
                // The current tvDate text seeds the picker.
                DateDialogHelper.showDatePicker(bottomDialog.requireActivity(), binding.tvDate.text.toString(), SetDateTextAction(binding))
            }
        }

    }

    companion object {
        const val KIND_COPY_CODE = 0
        const val KIND_REWARD_SURE = 1

    }
}
