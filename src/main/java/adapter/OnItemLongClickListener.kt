/*
 * Callback for long presses on list rows, typed by the row's item; it receives the row view, the
 * pressed view and the item.
 */
package adapter

import android.view.View

/** A long press on a list row; true when it is handled. */
interface OnItemLongClickListener<in T> {
    fun onItemLongClick(itemView: View, view: View, item: T): Boolean
}
