/*
 * Key listener for a bottom-sheet dialog that lets every key event pass on.
 */
package dialog

import android.content.DialogInterface
import android.view.KeyEvent
import com.rainy.dialog.buttom.BaseBottomSheetDialog

class DialogKeyListener(val dialog: BaseBottomSheetDialog<*>) : DialogInterface.OnKeyListener {

    override fun onKey(dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Both branches return false, so even a back-key release is not consumed and the dialog's
        // default back handling still runs.
        return if (keyCode == KeyEvent.KEYCODE_BACK
            && event.action == KeyEvent.ACTION_UP
        ) {
            // 返回 false 继续转发给系统处理
            false
        } else {
            false
        }
    }

}
