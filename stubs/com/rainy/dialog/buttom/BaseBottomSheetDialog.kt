// Stand-in for the maker's bottom-sheet dialog base (com.rainy.dialog.buttom.BaseBottomSheetDialog):
// a CommonBindDialog along the bottom edge, the screen's full width.
package com.rainy.dialog.buttom

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import com.rainy.dialog.CommonBindDialog

open class BaseBottomSheetDialog<VB : ViewDataBinding> : CommonBindDialog<VB>() {
    init {
        gravity = Gravity.BOTTOM
        widthScale = 1f
    }
}
