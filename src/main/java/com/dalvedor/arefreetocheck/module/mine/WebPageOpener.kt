package com.dalvedor.arefreetocheck.module.mine

import com.welsalia.common.module.web.WebPageFragment
import com.dalvedor.arefreetocheck.R
import toast.ToastHelper

class WebPageOpener(
    private val fragment: MineFragment,
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        // A null or empty URL, which fetchTravelPage sends on any failure, shows a network error
        // toast instead of opening a page.
        if (it.isNullOrEmpty()) {
            ToastHelper.show(fragment, R.string.ahzy_net_error)
        } else {
            WebPageFragment.start(fragment, url = it, needConfirm = true)
        }
    }
}
