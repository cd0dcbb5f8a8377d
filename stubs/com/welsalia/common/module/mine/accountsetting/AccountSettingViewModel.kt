// Stand-in for the maker's account settings page view model (com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel): registered with Koin; the app
// calls none of its members.
package com.welsalia.common.module.mine.accountsetting

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

open class AccountSettingViewModel(application: Application) : AhzyViewModel(application)
