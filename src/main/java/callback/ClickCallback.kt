/*
 * One Listener can back many views, each wrapped in its own ClickCallback with a distinct
 * sourceId, and can switch on that id to tell the clicks apart.
 */
package callback

import android.view.View

/**
 * The click callback of the binding classes: a click on a bound view goes to the binding's
 * listener with the id the callback was made with.
 */
class ClickCallback(private val listener: Listener, private val sourceId: Int) : View.OnClickListener {

    interface Listener {
        fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?)
    }

    override fun onClick(v: View?) {
        listener._internalCallbackOnClick(sourceId, v)
    }
}
