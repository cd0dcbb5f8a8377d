// Stand-in for the maker's VIP service complaint page view model (com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel): registered with Koin; the app
// calls none of its members.
package com.welsalia.common.module.mine.vip.service.complaint

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

open class AhzyVipServiceComplaintViewModel(application: Application) : AhzyViewModel(application)
