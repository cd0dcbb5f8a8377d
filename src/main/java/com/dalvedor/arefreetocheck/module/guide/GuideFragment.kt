/*
 * Fills rvNews with NewsData.newsList through an inline CommonAdapter. Its items bind to the
 * viewModel variable, and taps go to a NewsTrainItemClickListener built with this fragment and 0.
 * The adapter overrides the item count, the view type and the layout choice. The type chosen in
 * getItemViewType feeds getLayoutId, so every fourth row gets the ad layout.
 */
package com.dalvedor.arefreetocheck.module.guide

import android.os.Bundle
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.util.ConfigStore
import com.dalvedor.arefreetocheck.BR
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.News
import com.dalvedor.arefreetocheck.databinding.FragmentGuideBinding
import com.dalvedor.arefreetocheck.module.base.MYBaseFragment
import com.dalvedor.arefreetocheck.module.home.NewsTrainItemClickListener
import news.NewsData
import org.koin.androidx.viewmodel.ext.android.viewModel

class GuideFragment : MYBaseFragment<FragmentGuideBinding, GuideViewModel>() {

    companion object {
        const val defaultPage: Int = 0
    }

    override val viewModel: GuideViewModel by viewModel()

    override fun isToolbarEnabled(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.run {
            page = this@GuideFragment
            viewModel = this@GuideFragment.viewModel
            this.lifecycleOwner = this@GuideFragment

            rvNews.adapter =
                object : CommonAdapter<News>(variableId = BR.viewModel, listenerVariableId = BR.onItemClickListener, diffCallback = ListHelper.getSimpleItemCallback(), onItemClickListener = NewsTrainItemClickListener(this@GuideFragment, 0)) {
                    // Without the flag the list is shown as endless
                    override fun getItemCount(): Int {
                        // When limited, the count equals NewsData.newsList.size, matching the list
                        // submitted below; otherwise Int.MAX_VALUE positions are reported whatever
                        // that size is.
                        return if (ConfigStore.isLimited()) {
                            NewsData.newsList.size
                        } else {
                            Int.MAX_VALUE
                        }
                    }

                    // Every fourth item uses the ad layout
                    override fun getItemViewType(position: Int): Int {
                        val viewType = super.getItemViewType(position)
                        return runCatching {
                            // Positions 3, 7 and 11 give (position + 1) % 4 == 0 and return type
                            // 1, while positions 0, 1 and 2 keep the base type. The item at an ad
                            // position is laid out with item_ad_2 instead of item_news.
                            if ((position + 1) % 4 == 0) 1
                            else viewType
                        }.getOrDefault(viewType)
                    }

                    override fun getLayoutId(viewType: Int): Int {
                        // Type 1 maps to item_ad_2, and every other type maps to item_news.
                        return if(viewType==1) R.layout.item_ad_2 else R.layout.item_news
                    }
                }.apply {
                    submitList(NewsData.newsList)
                }
        }
    }

}
