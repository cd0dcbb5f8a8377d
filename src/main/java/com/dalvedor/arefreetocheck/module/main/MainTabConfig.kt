/*
 * Describes the three main tabs for BaseTabConfig. It gives the fragment class for each position,
 * plus title, selected-title and icon arrays that are read by that same position.
 */
package com.dalvedor.arefreetocheck.module.main

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.dalvedor.arefreetocheck.module.home.HomeFragment
import com.dalvedor.arefreetocheck.module.homepage.HomePageFragment
import com.dalvedor.arefreetocheck.module.mine.MineFragment
import tabs.BaseTabConfig

class MainTabConfig(
    tabHost: StableFragmentTabHost,
    fragmentManager: FragmentManager,
    context: Context
) : BaseTabConfig(
    tabHost = tabHost,
    fragmentManager = fragmentManager,
    context = context,
    indicatorContentType = 1
) {
    override val containerId: Int = 2131362268
    override val indicatorColor = context.getColor(2131100179)
    /**
     * The order here sets the tab order, and the class at index i gets tab id "i".
     */
    override val fragmentClasses: Array<Class<*>> = arrayOf(
        HomePageFragment::class.java,
        HomeFragment::class.java,
        MineFragment::class.java
    )



    /**
     * MainActivity reads tabTitleIds[index] and tabIconIds[index] for each fragment class, so
     * these arrays need one entry per class.
     */
    override val tabTitleIds: Array<Int>? = arrayOf(
        2131689517,
        2131689525,
        2131689521

    )
    override val selectedTabTitleIds: Array<Int>? = arrayOf(
        2131689518,
        2131689526,
        2131689522
    )
    override val tabIconIds: Array<Int>? = arrayOf(
         2131886882,
        2131886886,
        2131886884

    )
}
