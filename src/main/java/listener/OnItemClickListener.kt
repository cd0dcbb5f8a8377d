/*
 * Declared contravariant in T, so a listener written for a supertype can serve a list of its
 * subtypes.
 */
package listener

import android.view.View

/**
 * A click on a list row: the row's view, the view clicked in it, the row's item and its position.
 */
interface OnItemClickListener<in T> {
    fun onItemClick(itemView: View, view: View, item: T, position: Int)
}
