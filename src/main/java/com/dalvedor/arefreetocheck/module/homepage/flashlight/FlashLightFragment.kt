/*
 * A screen for editing one app's flash settings, namely interval, duration and on/off, backed by
 * FlashLightViewModel. When its view is created it binds the view model and page, attaches the two
 * seek bar listeners and shows an interstitial ad. saveSettings copies the LiveData values into
 * the stored table row, saves it and finishes the host activity; the reward dialog classes call it
 * after their ad. Back press opens an exit dialog, and onDestroy stops any flashing the controller
 * is running.
 */
package com.dalvedor.arefreetocheck.module.homepage.flashlight

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dalvedor.arefreetocheck.data.adapter.CommonBindingAdapters
import com.dalvedor.arefreetocheck.databinding.FragmentFlashLightBinding
import com.dalvedor.arefreetocheck.module.base.MYBaseFragment
import com.welsalia.common.topon.InterstitialAdHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FlashLightFragment : MYBaseFragment<FragmentFlashLightBinding, FlashLightViewModel>() {

    override fun shouldShowAd(): Boolean = false

    /**
     * Koin builds the view model with this fragment's arguments as its bundle, which is where the
     * package and app names come from.
     */
    override val viewModel: FlashLightViewModel by viewModel { parametersOf(arguments) }

    /**
     * Registered while the fragment is constructed, as AndroidX requires. On return from settings
     * the result is ignored and access is checked again: if it is still off, settings open again;
     * otherwise the empty action runs.
     */
    val permissionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { it: ActivityResult ->
        viewModel.requestNotificationAccess(requireContext(), permissionLauncher) {
        }
    }

    override fun onViewCreated4(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated4(view, savedInstanceState)
        binding.viewModel = viewModel

        // Lets the layout reach this fragment, for example its saveSettings method.
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner

        topBar?.title = ""

        // 设置进度条监听器
        binding.durationSeekBar.setOnSeekBarChangeListener(FlashLightLevelListener(this))
        binding.intervalSeekBar.setOnSeekBarChangeListener(FlashLightMinTenListener(this))

        //加载插屏广告
        val owner = requireActivity()
        // Runs on every view creation, with a callback that does nothing.
        InterstitialAdHelper.show(owner, "inters_ad_setting", NoopUnitAction)
    }
    //关闭界面,关闭定时闪光
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the controller's timer before turning off keeps a pending tick from switching
        // the light back on after the screen is gone.
        val f = viewModel.flashlight
        f.timer.cancel()
        f.turnOff()
    }

    // 保存数据
    fun saveSettings() {
        val f = viewModel.flashTable
        // The !! calls throw if any value was set to null; all three start non-null from
        // flashTable.
        f.flashInterval = viewModel.interval.value!!
        f.flashDuration = viewModel.duration.value!!
        f.flashSwitch = viewModel.switchOn.value!!

        // LitePal inserts a new row or updates a loaded one.
        f.save()

        toast.ToastHelper.show(this, "配置已保存!")
        // 关闭当前页面
        val currentActivity = activity
        if (currentActivity != null && !currentActivity.isFinishing) {
            // The host activity always gets RESULT_CANCELED, even after a successful save.
            currentActivity.setResult(Activity.RESULT_CANCELED)
            currentActivity.finish()
        } else {
            logging.ActivityLogger.log("IntentUtils activity is null or is finishing")
        }
    }

    override fun onBackPressed(): Boolean {
        // Returning true consumes the back press, so only the dialog's finish action can close the
        // screen.
        CommonBindingAdapters.showExitDialog(requireActivity(), FlashLightNoOpAction, FlashLightFinishAction(this))
        return true
    }


}
