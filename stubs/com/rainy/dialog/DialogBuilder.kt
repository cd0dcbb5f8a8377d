// Stand-in for the maker's dialog builders (com.rainy.dialog.DialogBuilder and bottomDialog): make a
// dialog and let the caller's block configure it; show it with show(fragment) or show(activity).
package com.rainy.dialog

import androidx.databinding.ViewDataBinding
import com.rainy.dialog.buttom.CommonBottomDialog

object DialogBuilder {
    @JvmStatic
    fun <VB : ViewDataBinding> build(config: (CommonBindDialog<VB>) -> Unit): CommonBindDialog<VB> =
        CommonBindDialog<VB>().also(config)
}

fun <VB : ViewDataBinding> bottomDialog(config: (CommonBottomDialog<VB>) -> Unit): CommonBottomDialog<VB> =
    CommonBottomDialog<VB>().also(config)
