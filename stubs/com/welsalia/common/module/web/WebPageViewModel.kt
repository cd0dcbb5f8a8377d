// Stand-in for the maker's web page view model (com.welsalia.common.module.web.WebPageViewModel): registered with Koin; the app
// calls none of its members.
package com.welsalia.common.module.web

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

open class WebPageViewModel(application: Application) : AhzyViewModel(application)
