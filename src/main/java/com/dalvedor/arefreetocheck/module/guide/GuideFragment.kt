package com.dalvedor.arefreetocheck.module.guide

import android.os.Bundle
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.util.a_2
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.News
import com.dalvedor.arefreetocheck.databinding.FragmentGuideBinding
import com.dalvedor.arefreetocheck.module.base.MYBaseFragment
import com.dalvedor.arefreetocheck.module.home.NewsTrainItemClickListener
import news.NewsData
import org.koin.android.viewmodel.ext.android.viewModel

class GuideFragment : MYBaseFragment() {

    companion object {
        const val defaultPage: Int = 0
    }

    val viewModel: GuideViewModel by viewModel()

    override fun k(): Boolean {
        return false
    }

    override fun p() = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (h() as FragmentGuideBinding).run {
            page = this@GuideFragment
            viewModel = this@GuideFragment.viewModel
            this.lifecycleOwner = this@GuideFragment

            rvNews.adapter =
                object : CommonAdapter<News>(29, 22, 0, 0, 472, ListHelper.getSimpleItemCallback(), NewsTrainItemClickListener(this, 0), null, null, null) {
                    // Without the flag the list is shown as endless
                    override fun getItemCount(): Int {
                        return if (a_2.c()) {
                            NewsData.newsList.size
                        } else {
                            Int.MAX_VALUE
                        }
                    }

                    // Every fourth item uses the ad layout
                    override fun getItemViewType(position: Int): Int {
                        val viewType = super.getItemViewType(position)
                        // If the check throws, the base view type is kept.
                        return runCatching {
                            // Example: positions 3, 7 and 11 (the 4th, 8th and 12th rows) get type
                            // 1.
                            if ((position + 1) % 4 == 0) 1
                            else viewType
                        }.getOrDefault(viewType)
                    }

                    override fun i(viewType: Int): Int {
                        // Type 1 maps to the ad layout; every other type maps to the plain news
                        // layout.
                        return if(viewType==1) R.layout.item_news_ad else R.layout.item_news
                    }
                }.apply {
                    // The shared news list is submitted once when the activity is created.
                    submitList(NewsData.newsList)
                }
        }
    }

}
