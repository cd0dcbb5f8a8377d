/*
 * Callback taking a reward-ad outcome: it runs the wrapped action when given true, and otherwise
 * shows a toast through the fragment.
 */
package com.dalvedor.arefreetocheck.module.base

import toast.ToastHelper

class AdRewardResultHandler(
    private val action: () -> Unit,
    private val fragment: MYBaseFragment<*, *>
) : (Boolean) -> Unit{

    override fun invoke(success: Boolean) {
        if(success) action.invoke() else {
            ToastHelper.show(fragment, "请坚持看完哟,否则无法使用该功能!~")
        }
    }

}
