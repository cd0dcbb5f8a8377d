/*
 * Shows News entries with the item_news layout and passes the diff callback and
 * NewsTrainItemClickListener on to CommonAdapter.
 */
package com.dalvedor.arefreetocheck.module.home

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.News

class NewsRvAdapter(
    diffCallback: DiffUtil.ItemCallback<News>,
    onItemClickListener: NewsTrainItemClickListener
) :
    CommonAdapter<News>(29, 22, diffCallback = diffCallback, onItemClickListener = onItemClickListener) {

    /**
     * Every viewType maps to item_news.
     */
    override fun getLayoutId(viewType: Int): Int = R.layout.item_news
}
