/*
 * Builds two Koin modules by hand through Koin's internal definition API, which the file-level
 * suppression makes callable. viewModelModule registers seven view models in the root scope, each
 * built by its provider lambda and flagged as a ViewModel. networkModule registers AhzyApi,
 * PageHttpClient and Moshi as singletons. Providers such as FeedbackViewModelProvider resolve
 * AhzyApi from the scope, so both modules must be loaded before those view models can be created.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package di

import http.PageHttpClient
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel
import com.welsalia.common.module.web.WebPageViewModel
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import com.welsalia.common.net.AhzyApi
import com.squareup.moshi.Moshi
import org.koin.core.definition.BeanDefinition
import org.koin.dsl.module
import org.koin.core.module.addDefinition
import org.koin.core.definition.Kind
import org.koin.androidx.viewmodel.dsl.setIsViewModel

object Modules {
    // 每个 ViewModel 以工厂方式注册，并标记为 ViewModel
    val viewModelModule = module {
        // Kind.Factory makes Koin run the provider lambda on every request, so each resolution
        // gets a fresh instance; the null qualifier means the definition is found by class alone.
        val ahzyViewModel = BeanDefinition(rootScope, AhzyViewModel::class, null, AhzyViewModelProvider.instance, Kind.Factory, emptyList(), makeOptions(false))
        definitions.addDefinition(ahzyViewModel)
        // Marks the definition as a ViewModel, which Koin's androidx viewModel resolution relies
        // on.
        ahzyViewModel.setIsViewModel()
        // 反馈
        val feedbackViewModel = BeanDefinition(rootScope, FeedbackViewModel::class, null, FeedbackViewModelProvider.instance, Kind.Factory, emptyList(), makeOptions(false))
        definitions.addDefinition(feedbackViewModel)
        feedbackViewModel.setIsViewModel()
        // 侵权投诉
        val complaintViewModel = BeanDefinition(rootScope, AhzyVipServiceComplaintViewModel::class, null, AhzyVipServiceComplaintViewModelProvider.instance, Kind.Factory, emptyList(), makeOptions(false))
        definitions.addDefinition(complaintViewModel)
        complaintViewModel.setIsViewModel()
        // 网页
        val webPageViewModel = BeanDefinition(rootScope, WebPageViewModel::class, null, WebPageViewModelProvider.instance, Kind.Factory, emptyList(), makeOptions(false))
        definitions.addDefinition(webPageViewModel)
        webPageViewModel.setIsViewModel()
        // 微信登录
        val weChatLoginViewModel = BeanDefinition(rootScope, WeChatLoginViewModel::class, null, WeChatLoginViewModelProvider.instance, Kind.Factory, emptyList(), makeOptions(false))
        definitions.addDefinition(weChatLoginViewModel)
        weChatLoginViewModel.setIsViewModel()
        // 账户设置
        val accountSettingViewModel = BeanDefinition(rootScope, AccountSettingViewModel::class, null, AccountSettingViewModelProvider.instance, Kind.Factory, emptyList(), makeOptions(false))
        definitions.addDefinition(accountSettingViewModel)
        accountSettingViewModel.setIsViewModel()
        // 我的
        val mineViewModel = BeanDefinition(rootScope, AhzyMineViewModel::class, null, AhzyMineViewModelProvider.instance, Kind.Factory, emptyList(), makeOptions(false))
        definitions.addDefinition(mineViewModel)
        mineViewModel.setIsViewModel()
    }

    val networkModule = module {
        // Kind.Single keeps one instance per Koin context: the first request runs
        // MainApiProvider's lambda, and later requests, including FeedbackViewModelProvider's
        // scope.get, reuse it.
        definitions.addDefinition(BeanDefinition(rootScope, AhzyApi::class, null, MainApiProvider.instance, Kind.Single, emptyList(), makeOptions(false)))
        // RequestApiProvider builds this Retrofit service once, against the base URL assembled
        // from JsonChunker.
        definitions.addDefinition(BeanDefinition(rootScope, PageHttpClient::class, null, RequestApiProvider.instance, Kind.Single, emptyList(), makeOptions(false)))
        definitions.addDefinition(BeanDefinition(rootScope, Moshi::class, null, MoshiProvider.instance, Kind.Single, emptyList(), makeOptions(false)))
    }
}
