package com.dalvedor.arefreetocheck.module.homepage

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.d
import com.welsalia.common.topon.c
import com.dalvedor.arefreetocheck.databinding.FragmentHomePageBinding
import com.dalvedor.arefreetocheck.module.base.MYBaseFragment
import com.dalvedor.arefreetocheck.module.homepage.flashlight.FlashLightFragment
import org.koin.android.viewmodel.ext.android.viewModel

class HomePageFragment : MYBaseFragment() {

    private val viewModel by viewModel<HomePageViewModel>()

    override fun l(view: View, bundle: Bundle?) {
        super.l(view, bundle)

        (h() as FragmentHomePageBinding).page = this
        (h() as FragmentHomePageBinding).viewModel = viewModel
        (h() as FragmentHomePageBinding).lifecycleOwner = this

        n?.m("")

        // Interstitial ad of the home page
        c.f(requireActivity(), "inters_ad_home") {}
    }

    override fun k(): Boolean {
        return false
    }

    override fun p(): BaseViewModel = viewModel

    /**
     * Types 0 to 4 each pick a fixed package and display name for FlashLightFragment. Any other
     * value returns without opening anything.
     */
    fun startFlashLightWithApp(type: Int) {
        val starter = when (type) {
            0 -> d(this).also {
                it.b("PACKAGE_NAME", "com.android.incallui")
                it.b("APP_NAME", "通话")
            }

            // "duan_xing" is the same package name AppListViewModel gives its 短信 entry, so both
            // paths pass an identical value.
            1 ->
                d(this).also {
                    it.b("PACKAGE_NAME", "duan_xing")
                    it.b("APP_NAME", "短信")
                }

            2 ->
                d(this).also {
                    it.b("PACKAGE_NAME", "com.alibaba.android.rimet")
                    it.b("APP_NAME", "钉钉")
                }

            3 ->
                d(this).also {
                    it.b("PACKAGE_NAME", "com.tencent.mm")
                    it.b("APP_NAME", "微信")
                }

            4 ->
                d(this).also {
                    it.b("PACKAGE_NAME", "com.tencent.mobileqq")
                    it.b("APP_NAME", "QQ")
                }

            else -> return
        }
        // PACKAGE_NAME and APP_NAME are both set in every branch before this call.
        d.a(starter, FlashLightFragment::class.java)
    }

}
