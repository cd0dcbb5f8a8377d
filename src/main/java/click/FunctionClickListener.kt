/*
 * Lets a Kotlin lambda serve as an OnClickListener; the clicked view is not passed to it.
 */
package click

import android.view.View

/** Runs action on each click. */
class FunctionClickListener(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        action()
    }
}
