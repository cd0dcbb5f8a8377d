/*
 * Serves as a click handler for two different jobs picked by kind: emptying the second photo slot
 * of the add-city dialog, or handling a SweetDialog button press. The target and extra arguments
 * are cast by kind, so a mismatch only fails at click time.
 */
package com.dalvedor.arefreetocheck.module.mark

import android.view.View
import com.dalvedor.arefreetocheck.databinding.DialogAddCityBinding
import com.rainy.dialog.SweetDialog
import kotlin.jvm.internal.Ref

class ImageClearClickListener(
    private val kind: Int,
    private val target: Any,
    private val extra: Any,
) : View.OnClickListener {
    // kind 0 clears the second image; any other kind handles a SweetDialog button click
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val sd = target as DialogAddCityBinding
                val imgNum = extra as Ref.IntRef
                sd.img2 = ""
                // The count is decremented even if img2 was already empty.
                imgNum.element -= 1
                sd.imgNum = imgNum.element
            }
            else -> {
                val b = target as SweetDialog.ButtonConfig
                val d = extra as SweetDialog
                // dismissOnClick decides whether the dialog closes before the optional onClick
                // callback runs.
                if (b.dismissOnClick) {
                    d.dialog?.dismiss()
                }
                b.onClick?.invoke()
            }
        }
    }
}
