package com.dalvedor.arefreetocheck.module.schedule

import adapter.ItemChildClickListener
import android.view.View

/**
 * This lets string lists satisfy the adapter's listener type.
 */
class StringItemClickListener : ItemChildClickListener<String> {
    override fun onItemChildClick(
        itemView: View,
        view: View,
        item: String,
        position: Int
    ) {
        // String items have no click action
    }
}
