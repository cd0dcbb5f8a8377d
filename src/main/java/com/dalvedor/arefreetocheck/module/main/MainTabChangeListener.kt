/*
 * Shows an interstitial ad when one of the three main tabs is chosen. The tab id, which
 * MainActivity sets to the tab's index, picks the ad placement and the callback passed to
 * InterstitialAdHelper.show.
 */
package com.dalvedor.arefreetocheck.module.main

import android.widget.TabHost
import com.welsalia.common.topon.InterstitialAdHelper

class MainTabChangeListener(private val mainActivity: MainActivity)
    : TabHost.OnTabChangeListener
{

    override fun onTabChanged(tabId: String?) {
        // A null id, or any id other than "0", "1" or "2", shows no ad.
        tabId?.let {
            when (tabId) {
                "0" ->{
                    InterstitialAdHelper.show(
                        mainActivity, "inters_ad_tab1", Tab1AdCallback
                    )
                }
                "1" ->{
                    InterstitialAdHelper.show(
                        mainActivity, "inters_ad_tab2", Tab2AdCallback
                    )
                }
                "2" ->{
                    InterstitialAdHelper.show(
                        mainActivity, "inters_ad_tab3", Tab3AdCallback
                    )
                }

                else -> {}
            }
        }
    }
}
