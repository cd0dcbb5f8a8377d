/*
 * App picker: the list comes from AppListViewModel, built with this fragment's arguments, and is
 * shown in one page adapter with no load-more. Changes to searchText narrow the shown apps by
 * name, and a tap opens flash or screen-flash settings for that app according to the caller's
 * TYPE.
 */
package com.dalvedor.arefreetocheck.module.homepage.app_list

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.IntentStarter
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.bean.AppBean
import com.dalvedor.arefreetocheck.databinding.AppListFragmentListBinding
import com.dalvedor.arefreetocheck.module.base.MYBaseListFragment
import com.dalvedor.arefreetocheck.module.homepage.flashlight.FlashLightFragment
import com.dalvedor.arefreetocheck.module.homepage.screen_flash.ScreenFlashFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AppListFragment : MYBaseListFragment<AppListFragmentListBinding, AppListViewModel, AppBean>() {

    /**
     * The arguments Bundle becomes AppListViewModel's bundle parameter, which is how TYPE reaches
     * viewModel.type.
     */
    override val viewModel by viewModel<AppListViewModel> { parametersOf(arguments) }

    private val adapter = createPageAdapter<AppBean>(R.layout.item_app_bean)

    override fun s() = adapter

    override fun r(): LoadMoreType = LoadMoreType.NONE

    override fun onViewCreated4(view: View, bundle: Bundle?) {
        super.onViewCreated4(view, bundle)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this
        binding.viewModel = viewModel

        viewModel.v = 0
        viewModel.x = 0
        viewModel.w = 0
        viewModel.m(LoadType.FETCH)

        topBar?.title = ""

        // LiveData hands over its current value, so this also runs once with the initial empty
        // text when the view starts. Matching is case-sensitive; an empty query matches every
        // name, since any string contains "", so all of q is submitted and m is also called with
        // REFRESH after v and x are zeroed.
        viewModel.searchText.observe(viewLifecycleOwner) {
            // Filter the full loaded list by app name
            val listAdapter = binding.recyclerView.adapter as CommonAdapter<AppBean>
            val list = viewModel.q
                .filter { appBean -> appBean.appName.contains(it) }

            listAdapter.submitList(list)

            if (it.isEmpty() || it == "") {
                viewModel.v = 0
                viewModel.x = 0
                viewModel.m(LoadType.REFRESH)
            }
        }
    }

    override fun onItemClick(itemView: View, view: View, item: AppBean, position: Int) {
        // DEFAULT_TYPE is 0, which getInt also returns when no TYPE was put, so a missing TYPE
        // leads to FlashLightFragment; both branches send the same two extras.
        if (viewModel.type == DEFAULT_TYPE) {
            val starter = IntentStarter(requireActivity())
            starter.put("PACKAGE_NAME", item.packageName)
            starter.put("APP_NAME", item.appName)
            starter.startFragment(FlashLightFragment::class.java)
        } else {
            val starter = IntentStarter(requireActivity())
            starter.put("PACKAGE_NAME", item.packageName)
            starter.put("APP_NAME", item.appName)
            starter.startFragment(ScreenFlashFragment::class.java)
        }
    }

    override fun shouldShowAd(): Boolean {
        return false
    }

    /** The title bar's back button. */
    fun onActionClick() {
        navigateBack()
    }

    companion object {
        /*点击应用跳转类型默认为手电筒模式*/
        const val DEFAULT_TYPE = 0
    }


}
