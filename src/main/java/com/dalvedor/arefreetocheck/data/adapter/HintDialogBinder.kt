/*
 * Fills a hint dialog's binding with the given title and content, and wires its cancel and confirm
 * buttons to the callbacks and to closing the dialog.
 */
package com.dalvedor.arefreetocheck.data.adapter

import android.app.Dialog
import com.dalvedor.arefreetocheck.databinding.DialogHintLayoutBinding

class HintDialogBinder(
    private val title: String,
    private val content: String,
    private val onClickCancel: () -> Unit,
    private val onClickNotarize: () -> Unit,
) : (DialogHintLayoutBinding, Dialog?) -> Unit {
    override fun invoke(view: DialogHintLayoutBinding, dialog: Dialog?) {
        with(view) {
            // The this@HintDialogBinder label is needed because inside with(view) the plain names
            // title and content resolve to the binding's views.
            title.text = this@HintDialogBinder.title
            content.text = this@HintDialogBinder.content
            // Cancel runs onClickCancel and then cancels the dialog; confirm dismisses it and then
            // runs onClickNotarize.
            dialogCancel.setOnClickListener { onClickCancel(); dialog?.cancel() }
            dialogNotarize.setOnClickListener { dialog?.dismiss(); onClickNotarize() }
        }
    }
}
