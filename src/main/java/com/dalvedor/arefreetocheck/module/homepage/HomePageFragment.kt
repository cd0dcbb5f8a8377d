/*
 * Home screen page: on view creation it binds itself and HomePageViewModel into the layout, clears
 * the title and shows the home interstitial ad. Its public methods each build an IntentStarter and
 * open another screen: FlashLightFragment for a preset app, AppListFragment with a TYPE,
 * ScrollingActivity, or AtmosphereLightsFragment.
 */
package com.dalvedor.arefreetocheck.module.homepage

import android.os.Bundle
import android.view.View
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.topon.InterstitialAdHelper
import com.dalvedor.arefreetocheck.databinding.FragmentHomePageBinding
import com.dalvedor.arefreetocheck.module.base.MYBaseFragment
import com.dalvedor.arefreetocheck.module.homepage.app_list.AppListFragment
import com.dalvedor.arefreetocheck.module.homepage.atmosphere_lights.AtmosphereLightsFragment
import com.dalvedor.arefreetocheck.module.homepage.flashlight.FlashLightFragment
import com.dalvedor.arefreetocheck.module.homepage.scrolling.ScrollingActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomePageFragment : MYBaseFragment<FragmentHomePageBinding, HomePageViewModel>() {

    override val viewModel by viewModel<HomePageViewModel>()

    override fun onViewCreated4(view: View, bundle: Bundle?) {
        super.onViewCreated4(view, bundle)

        // Binding the page lets layout expressions call the start methods; the fragment itself,
        // not its view lifecycle, is set as owner for the view model's LiveData.
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        topBar?.title = ""

        // Interstitial ad of the home page
        InterstitialAdHelper.show(requireActivity(), "inters_ad_home") {}
    }

    /**
     * Answers false for this page; the interstitial shown in onViewCreated4 is the only ad it
     * triggers itself.
     */
    override fun shouldShowAd(): Boolean {
        return false
    }

    fun startFlashLightWithApp(type: Int) {
        // Type picks one of five fixed package and name pairs sent as PACKAGE_NAME and APP_NAME;
        // types 0 and 1 use the two pseudo packages AppListViewModel also adds, e.g. type 1 sends
        // "duan_xing". Any type outside 0 to 4 returns without opening anything.
        val starter = when (type) {
            0 -> IntentStarter(this).also {
                it.put("PACKAGE_NAME", "com.android.incallui")
                it.put("APP_NAME", "通话")
            }

            1 ->
                IntentStarter(this).also {
                    it.put("PACKAGE_NAME", "duan_xing")
                    it.put("APP_NAME", "短信")
                }

            2 ->
                IntentStarter(this).also {
                    it.put("PACKAGE_NAME", "com.alibaba.android.rimet")
                    it.put("APP_NAME", "钉钉")
                }

            3 ->
                IntentStarter(this).also {
                    it.put("PACKAGE_NAME", "com.tencent.mm")
                    it.put("APP_NAME", "微信")
                }

            4 ->
                IntentStarter(this).also {
                    it.put("PACKAGE_NAME", "com.tencent.mobileqq")
                    it.put("APP_NAME", "QQ")
                }

            else -> return
        }
        starter.startFragment(FlashLightFragment::class.java)
    }

    /** Opens the app picker; TYPE 0 leads on to the torch-flash settings, any other to the screen-flash ones. */
    fun startAppList(type: Int) {
        // AppListViewModel reads TYPE back with getInt and onItemClick compares it with
        // DEFAULT_TYPE.
        IntentStarter(this).put("TYPE", type).startFragment(AppListFragment::class.java)
    }

    /** Opens the scrolling barrage. */
    fun startScrolling() {
        IntentStarter(this).startActivity(ScrollingActivity::class.java, null)
    }

    /** Opens the atmosphere lights. */
    fun startAtmosphereLights() {
        IntentStarter(this).startFragment(AtmosphereLightsFragment::class.java)
    }

}
