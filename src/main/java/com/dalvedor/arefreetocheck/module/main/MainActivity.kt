/*
 * Hosts the app's main tab screen. onCreate builds the tabs on a StableFragmentTabHost from a
 * MainTabConfig, reading its fragment classes and resource arrays by index. setupBindings wires
 * the data binding, may block screen capture, and loads all saved schedules into HistoryCache
 * through the view model's DAO. After adding the tabs, onCreate selects the config's current tab,
 * marks it selected, flags the host as initialized and attaches MainTabChangeListener.
 */
package com.dalvedor.arefreetocheck.module.main

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.util.ConfigStore
import com.dalvedor.arefreetocheck.databinding.ActivityMainBinding
import com.dalvedor.arefreetocheck.utils.HistoryCache
import org.koin.androidx.viewmodel.ext.android.viewModel
import screen.WindowStyleUtils

class MainActivity : AhzyMainActivity<ActivityMainBinding, MainViewModel>() {
    private var tabConfig: MainTabConfig? = null

    private val mViewModel by viewModel<MainViewModel>()

    override fun getViewModel() = mViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowStyleUtils.applyWindowStyle(this)
        WindowStyleUtils.applyBarStyle(this)
        // The config is created only while tabConfig is null and is stored at the end, so this
        // block builds the tabs once per activity instance.
        if (tabConfig == null) {
            val config = MainTabConfig(mViewBinding.tabHost, supportFragmentManager, this)
            val tabHost = config.tabHost
            tabHost.setup(tabHost.context, config.fragmentManager, config.containerId)
            val fragmentClasses = config.fragmentClasses
            val titleIds = config.tabTitleIds
            for (index in fragmentClasses.indices) {
                val iconIds = config.tabIconIds
                // Pick the indicator view from whichever resource sets are configured
                var indicator: View? = if (iconIds != null) {
                    config.createTabIndicator(iconIds[index], null)
                } else {
                    null
                }
                // Later checks override earlier ones. With both arrays set, as in MainTabConfig,
                // the indicator ends up with icon and title. Titles alone give a text indicator,
                // icons alone an icon indicator, and neither gives null.
                if (titleIds != null) {
                    indicator = config.createTabIndicator(null, titleIds[index])
                }
                if (iconIds != null && titleIds != null) {
                    indicator = config.createTabIndicator(iconIds[index], titleIds[index])
                }
                // The tag is the index as a string, so the tabs are "0", "1" and "2", the ids that
                // MainTabChangeListener matches on.
                val tabSpec = tabHost.newTabSpec(index.toString()).setIndicator(indicator)!!
                val clss = fragmentClasses[index]
                tabSpec.setContent(StableFragmentTabHost.DummyTabFactory(tabHost.mContext))
                val tag = tabSpec.tag
                val tabInfo = StableFragmentTabHost.TabInfo(tag, clss)
                if (tabHost.mAttached) {
                    // A fragment restored for this tag is detached until its tab gets selected
                    val fragment = tabHost.mFragmentManager?.findFragmentByTag(tag)
                    tabInfo.fragment = fragment
                    if (fragment != null && !fragment.isDetached) {
                        val transaction = tabHost.mFragmentManager!!.beginTransaction()
                        tabInfo.fragment!!.arguments = null
                        transaction.detach(tabInfo.fragment!!)
                        transaction.commit()
                    }
                }
                // Each TabInfo is added to mTabs in the same order as addTab, so a TabInfo's
                // position in mTabs equals its tab index.
                tabHost.mTabs!!.add(tabInfo)
                tabHost.addTab(tabSpec)
            }
            tabHost.tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE
            tabHost.setOnTabChangedListener(config.innerTabChangeListener)
            val currentIndex = config.currentIndex
            tabHost.currentTab = currentIndex
            // MainTabConfig has entries in selectedTabTitleIds, so the else branch runs here. The
            // color variant is used only when there are titles but no selected titles.
            val selectedIds = config.selectedTabTitleIds
            if (selectedIds == null || selectedIds.isEmpty()) {
                if (!(titleIds == null || titleIds.isEmpty())) {
                    config.setTabColorSelected(currentIndex, true)
                }
            } else {
                config.setTabResourceSelected(currentIndex, true)
            }
            // mInitialized is set only after every tab and the current selection are in place.
            tabHost.mInitialized = true
            config.onTabChangeListener = MainTabChangeListener(this)
            tabConfig = config
        }
    }


    override fun setupBindings(savedInstanceState: Bundle?) {
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = mViewModel
        // FLAG_SECURE keeps the window out of screenshots and screen recordings when the stored
        // setting disallows capture.
        if (!ConfigStore.isScreenCaptureAllowed()) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Clearing first keeps schedules from being added twice when this runs again. If
        // getAllSchedules returns null, the cache stays empty.
        mViewModel.launchTask {
            HistoryCache.schedules.clear()
            mViewModel.historyDao.getAllSchedules()?.let { HistoryCache.schedules.addAll(it) }
        }
    }
}
