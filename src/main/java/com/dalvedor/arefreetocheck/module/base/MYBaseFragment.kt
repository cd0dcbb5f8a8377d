/*
 * Fragment base that gates actions behind reward ads and applies the shared window setup.
 * runAfterAd hands the action to RewardAdLoader. runAfterRewardAd wraps it in
 * AdRewardResultHandler, so it runs only when called with true. It shows the ad at once when one
 * is ready; otherwise it queues the request, launches a timeout task given 10000L, and adds a
 * lifecycle observer. When the switch is off, the action runs straight away. onViewCreated also
 * sets FLAG_SECURE on the host window when the config disallows screen capture.
 */
package com.dalvedor.arefreetocheck.module.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.topon.RewardAdLoader
import com.welsalia.common.topon.RewardSureClickListener
import com.welsalia.common.topon.TimeoutCallback
import com.welsalia.common.util.ConfigStore
import com.welsalia.topon.module.reward.RewardAdRegistry
import com.welsalia.topon.module.reward.RewardAdShowTask
import com.welsalia.topon.module.reward.RewardAdTimeoutTask
import com.welsalia.topon.module.reward.`RewardAdHelper2$autoShow$3`
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import window.WindowHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * 页面基类
 */
abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    /**
     * 触发一次广告，并在回调后执行 action
     *
     * @param adSwitcher 配置开关 key
     * @param action 要执行的操作
     */
    fun runAfterAd(adSwitcher: String, action: () -> Unit) {
        RewardAdLoader.requestRewardAd(requireActivity(), adSwitcher, FragmentActionLambda(action))
    }

    fun runAfterRewardAd(adSwitcher: String, action: () -> Unit) {
        val activity = requireActivity()
        val successAction = AdRewardResultHandler(action, this)
        // With the switch off, no ad is requested, and the action runs at once through the same
        // handler with success true.
        if (ConfigStore.isAdEnabled(adSwitcher)) {
            // Mutable boolean box handed to RewardSureClickListener along with the success
            // handler.
            val ref = Ref.BooleanRef()
            val timeoutCallback = TimeoutCallback(null, successAction)
            val rewardCallback = RewardSureClickListener(null, ref, successAction)
            // 广告已就绪时直接展示，否则登记等待并启动超时计时
            if (ATRewardVideoAutoAd.isAdReady("YOUR_REWARD_PLACEMENT_ID")) {
                // Launched on the activity's lifecycleScope, so the show task is cancelled if the
                // activity is destroyed.
                activity.lifecycleScope.launch(
                    block = RewardAdShowTask(activity, "YOUR_REWARD_PLACEMENT_ID", rewardCallback, null)
                )
            } else {
                // The request is queued in RewardAdRegistry with its activity and callback, and
                // the timeout task and observer run against that same activity.
                RewardAdRegistry.pendingRequests.add(RewardAdRegistry.PendingRequest(activity, rewardCallback))
                activity.lifecycleScope.launch(
                    block = RewardAdTimeoutTask(10000L, timeoutCallback, activity, null)
                )
                activity.lifecycle.addObserver(`RewardAdHelper2$autoShow$3`(activity))
            }
        } else {
            successAction.invoke(true)
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        WindowHelper.setupWindowFlags(activity)
    }

    final override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        WindowHelper.setupWindow(requireActivity())
        // The flag goes on the host activity's window, not this fragment's view, and this class
        // never clears it.
        if (!ConfigStore.isScreenCaptureAllowed()) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }
}
