/*
 * Shows a list of integers held by GuideDetailViewModel, drawn with the item_article layout
 * through createPageAdapter, with no toolbar and with r() reporting LoadMoreType.NONE. Once the
 * activity is created, it binds itself, the view model and its lifecycle to the layout. It then
 * configures the activity window through WindowHelper and asks InterstitialAdHelper to show an ad
 * under the "inters_ad_tips_detail" key, passing a callback that does nothing.
 */
package com.dalvedor.arefreetocheck.module.guide

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.common.topon.InterstitialAdHelper
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.databinding.FragmentGuideDetailBinding
import com.dalvedor.arefreetocheck.module.base.MYBaseListFragment
import window.WindowHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class GuideDetailFragment : MYBaseListFragment<FragmentGuideDetailBinding, GuideDetailViewModel, Int>() {

    // The fragment arguments are handed to the view model as its parameters
    override val viewModel: GuideDetailViewModel by viewModel { org.koin.core.parameter.parametersOf(arguments) }

    /**
     * Built only on first access; requireActivity() throws if the fragment is detached at that
     * moment.
     */
    val viewModelFactory by lazy { ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application) }

    /**
     * Created with the fragment and returned by s(), so one adapter instance serves the list for
     * the fragment's whole life.
     */
    val pageAdapter = createPageAdapter(R.layout.item_article)

    override fun isToolbarEnabled(): Boolean {
        return false
    }

    override fun r(): LoadMoreType {
        return LoadMoreType.NONE
    }

    override fun s() = pageAdapter

    /**
     * Item taps have no effect on this screen.
     */
    override fun onItemClick(itemView: View, view: View, item: Int, position: Int) {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.run {
            page = this@GuideDetailFragment
            viewModel = this@GuideDetailFragment.viewModel
            // Without a lifecycle owner, LiveData read by the binding expressions would not
            // refresh the views.
            this.lifecycleOwner = this@GuideDetailFragment
        }

        WindowHelper.setupWindow(requireActivity())
        WindowHelper.setupWindowFlags(requireActivity())
        // Interstitial ad controlled by the "inters_ad_tips_detail" switch
        InterstitialAdHelper.show(requireActivity(), "inters_ad_tips_detail", GuideDetailAction)
    }

    /**
     * A singleton whose invoke() is empty, so nothing runs when the ad helper calls it back.
     */
    object GuideDetailAction : () -> Unit {
        override fun invoke() {

        }
    }

}
