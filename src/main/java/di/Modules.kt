package di

import api.PageHttpClient
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel
import com.welsalia.common.module.web.WebPageViewModel
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import com.welsalia.common.net.AhzyApi
import com.squareup.moshi.Moshi
import definition.BeanDefinition
import dsl.module
import modules.addDefinition
import org.koin.core.definition.Kind
import viewmodel.setIsViewModel

object Modules {
    // 每个 ViewModel 以工厂方式注册，并标记为 ViewModel
    val viewModelModule = module {
        // Each entry repeats three steps: build the definition in rootScope, add it to
        // definitions, then flag it as a ViewModel. Kind.Factory gives a new instance on every
        // resolution.
        val ahzyViewModel = BeanDefinition(rootScope, AhzyViewModel::class, RewardSureClickListener.instance, Kind.Factory, emptyList(), makeOptions(false))
        addDefinition(definitions, ahzyViewModel)
        setIsViewModel(ahzyViewModel)
        // 反馈
        val feedbackViewModel = BeanDefinition(rootScope, FeedbackViewModel::class, FeedbackViewModelProvider.instance, Kind.Factory, emptyList(), makeOptions(false))
        addDefinition(definitions, feedbackViewModel)
        setIsViewModel(feedbackViewModel)
        // 侵权投诉
        val complaintViewModel = BeanDefinition(rootScope, AhzyVipServiceComplaintViewModel::class, RewardCountDownTimer.instance, Kind.Factory, emptyList(), makeOptions(false))
        addDefinition(definitions, complaintViewModel)
        setIsViewModel(complaintViewModel)
        // 网页
        val webPageViewModel = BeanDefinition(rootScope, WebPageViewModel::class, WebPageViewModelProvider.instance, Kind.Factory, emptyList(), makeOptions(false))
        addDefinition(definitions, webPageViewModel)
        setIsViewModel(webPageViewModel)
        // 微信登录
        val weChatLoginViewModel = BeanDefinition(rootScope, WeChatLoginViewModel::class, WeChatLoginViewModelProvider.instance, Kind.Factory, emptyList(), makeOptions(false))
        addDefinition(definitions, weChatLoginViewModel)
        setIsViewModel(weChatLoginViewModel)
        // 账户设置
        val accountSettingViewModel = BeanDefinition(rootScope, AccountSettingViewModel::class, AccountSettingViewModelProvider.instance, Kind.Factory, emptyList(), makeOptions(false))
        addDefinition(definitions, accountSettingViewModel)
        setIsViewModel(accountSettingViewModel)
        // 我的
        val mineViewModel = BeanDefinition(rootScope, AhzyMineViewModel::class, AhzyMineViewModelProvider.instance, Kind.Factory, emptyList(), makeOptions(false))
        addDefinition(definitions, mineViewModel)
        setIsViewModel(mineViewModel)
    }

    /**
     * Kind.Single: each provider runs at most once per container, so every consumer shares one
     * AhzyApi, PageHttpClient and Moshi.
     */
    val networkModule = module {
        // FeedbackViewModelProvider pulls AhzyApi from the scope, so this registration must stay.
        addDefinition(definitions, BeanDefinition(rootScope, AhzyApi::class, MainApiProvider.instance, Kind.Single, emptyList(), makeOptions(false)))
        addDefinition(definitions, BeanDefinition(rootScope, PageHttpClient::class, RequestApiProvider.instance, Kind.Single, emptyList(), makeOptions(false)))
        addDefinition(definitions, BeanDefinition(rootScope, Moshi::class, MoshiProvider.instance, Kind.Single, emptyList(), makeOptions(false)))
    }
}
