// Stand-in for the maker's data-binding bottom dialog (com.rainy.dialog.buttom.CommonBottomDialog),
// made by bottomDialog { }.
package com.rainy.dialog.buttom

import androidx.databinding.ViewDataBinding

open class CommonBottomDialog<VB : ViewDataBinding> : BaseBottomSheetDialog<VB>()
