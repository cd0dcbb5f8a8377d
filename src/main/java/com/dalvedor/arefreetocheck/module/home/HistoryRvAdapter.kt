/*
 * Shows QueryHistory entries with the item_history layout and hands the diff callback and click
 * listener straight to CommonAdapter.
 */
package com.dalvedor.arefreetocheck.module.home

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.QueryHistory

/**
 * Rows inflate item_history; taps go to HistoryItemClickListener, which holds the fragment.
 */
class HistoryRvAdapter(
    diffCallback: DiffUtil.ItemCallback<QueryHistory>,
    onItemClickListener: HistoryItemClickListener
) :
    CommonAdapter<QueryHistory>(29, diffCallback = diffCallback, onItemClickListener = onItemClickListener) {

    /**
     * Every viewType gets the same layout, so all history rows look alike.
     */
    override fun getLayoutId(viewType: Int): Int = R.layout.item_history
}
