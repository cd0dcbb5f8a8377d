/*
 * Satisfies OnItemClickListener for adapters of plain String items, so those lists can take a
 * listener.
 */
package com.dalvedor.arefreetocheck.module.schedule

import listener.OnItemClickListener
import android.view.View

class StringItemClickListener : OnItemClickListener<String> {
    override fun onItemClick(
        itemView: View,
        view: View,
        item: String,
        position: Int
    ) {
        // String items have no click action
    }
}
