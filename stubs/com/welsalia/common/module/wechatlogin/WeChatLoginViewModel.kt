// Stand-in for the maker's WeChat login page view model (com.welsalia.common.module.wechatlogin.WeChatLoginViewModel): registered with Koin; the app
// calls none of its members.
package com.welsalia.common.module.wechatlogin

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

open class WeChatLoginViewModel(application: Application) : AhzyViewModel(application)
