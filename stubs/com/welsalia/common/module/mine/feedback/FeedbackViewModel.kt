// Stand-in for the maker's feedback page view model (com.welsalia.common.module.mine.feedback.FeedbackViewModel):
// registered with Koin with the backend API; the app calls none of its members.
package com.welsalia.common.module.mine.feedback

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi

open class FeedbackViewModel(application: Application, val api: AhzyApi) : AhzyViewModel(application)
