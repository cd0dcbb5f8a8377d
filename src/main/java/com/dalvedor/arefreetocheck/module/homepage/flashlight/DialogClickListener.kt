/*
 * A click listener whose action depends on mode: 0 dismisses a dialog and cancels its countdown,
 * while any other mode clears img2 on an add-city binding and lowers a shared image count.
 */
package com.dalvedor.arefreetocheck.module.homepage.flashlight

import android.app.Dialog
import android.os.CountDownTimer
import android.view.View
import com.dalvedor.arefreetocheck.databinding.DialogAddCityBinding
import kotlin.jvm.internal.Ref

class DialogClickListener(
    private val mode: Int, // 添加模式参数，用于区分逻辑
    private val target: Any?, // Dialog 或者 binding (mode==0 -> Dialog; mode!=0 -> DialogAddCityBinding)
    private val extra: Any? // 捕获 countDownTimer 或 imgNum (mode==0 -> CountDownTimer; mode!=0 -> imgNum Ref.IntRef)
) : View.OnClickListener {
    override fun onClick(view: View) {
        // target and extra must match the mode or the casts throw ClassCastException; in the other
        // branch an IntRef holding 2 becomes 1, and that 1 is copied to imgNum.
        when (mode) {
            0 -> {
                (target as Dialog?)?.dismiss()
                (extra as CountDownTimer).cancel()
            }
            else -> {
                (target as DialogAddCityBinding).img2 = ""
                (extra as Ref.IntRef).element--
                target.imgNum =extra.element
            }
        }

    }

}
