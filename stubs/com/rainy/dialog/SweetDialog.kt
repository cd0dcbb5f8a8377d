// Stand-in for the maker's alert dialog (com.rainy.dialog.SweetDialog): a DialogFragment whose
// buttons are described by ButtonConfig (close the dialog on click, then run onClick).
package com.rainy.dialog

import androidx.fragment.app.DialogFragment

open class SweetDialog : DialogFragment() {
    class ButtonConfig(val dismissOnClick: Boolean = true, val onClick: (() -> Unit)? = null)
}
