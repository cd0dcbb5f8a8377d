/*
 * Binds ScreenFlashViewModel, which Koin builds from the fragment arguments, to the screen flash
 * layout. It attaches listener objects to four seek bars and fills a one-row colour list. Which
 * colour list is shown follows selectedType, first in onViewCreated4 and later through selectType.
 * Returning from the overlay settings page re-checks the permission, and back presses go through a
 * confirmation dialog.
 */
package com.dalvedor.arefreetocheck.module.homepage.screen_flash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.dalvedor.arefreetocheck.BR
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.adapter.CommonBindingAdapters
import com.dalvedor.arefreetocheck.data.bean.SetItemBean
import com.dalvedor.arefreetocheck.databinding.FragmentScreenFlashBinding
import com.dalvedor.arefreetocheck.module.base.MYBaseFragment
import toast.ToastHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ScreenFlashFragment : MYBaseFragment<FragmentScreenFlashBinding, ScreenFlashViewModel>() {
    override fun shouldShowAd(): Boolean {
        return false
    }

    /**
     * Koin passes the fragment's arguments as the view model's Bundle, so those arguments supply
     * the package and app names it reads.
     */
    override val viewModel: ScreenFlashViewModel by viewModel(parameters = { parametersOf(arguments) })

    // 启动工具: back from the overlay settings page, the switch flips if the permission is now granted.
    val overlayPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (Settings.canDrawOverlays(requireActivity())) {
                // `!!` throws on a null switch value.
                viewModel.floatingWindowSwitch.value = !viewModel.floatingWindowSwitch.value!!; // 设置成功，切换开关
            } else {
                ToastHelper.show(this, "没有悬浮窗权限")
            }
        }

    override fun onViewCreated4(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated4(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner
        topBar?.title = ""

        binding.durationSeekBar.setOnSeekBarChangeListener(ScreenFlashLevelListener(this))
        binding.mLightWidthSeekBar.setOnSeekBarChangeListener(BorderWidthSeekListener(this))
        binding.mRotateSpeedSeekBar.setOnSeekBarChangeListener(DurationSeekListener(this))
        binding.mRotateAngleSeekBar.setOnSeekBarChangeListener(RadiusSeekListener(this))
        // A span count of 1 with HORIZONTAL orientation gives a single row that scrolls sideways.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 1, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter =
            object : CommonAdapter<SetItemBean>(
                BR.viewModel, BR.onItemClickListener, diffCallback = ListHelper.getSimpleItemCallback(), onItemClickListener =
                ScreenFlashItemClickListener(this@ScreenFlashFragment, 0)
            ) {
                override fun getLayoutId(position: Int): Int = R.layout.item_set
            }
        (binding.recyclerView.adapter as CommonAdapter<SetItemBean>).submitList(
            when (viewModel.selectedType.value) {
                1 -> viewModel.cyanFirstColors
                else -> viewModel.redFirstColors
            }
        )
        binding.apertureView.setColor1(viewModel.flashTable.floatingWindowColorOne)
        binding.apertureView.setColor2(viewModel.flashTable.floatingWindowColorTwo)
    }

    /**
     * Stores the type and swaps the adapter's list: selectType(1) shows cyanFirstColors, while
     * selectType(0) or selectType(2) shows redFirstColors. It reads binding, so it needs the view
     * to exist.
     */
    fun selectType(type: Int) {
        viewModel.selectedType.value = type
        (binding.recyclerView.adapter as CommonAdapter<SetItemBean>).submitList(
            when (type) {
                1 -> viewModel.cyanFirstColors
                else -> viewModel.redFirstColors
            }
        )
    }

    /**
     * Always reports the press as handled; the activity closes only through the dialog's confirm
     * callback, while cancel does nothing.
     */
    override fun onBackPressed(): Boolean {
        CommonBindingAdapters.showExitDialog(requireActivity(),
            onClickCancel = {},
            onClickNotarize = {
                activity?.let {
                    if (!it.isFinishing) {
                        it.setResult(Activity.RESULT_CANCELED)
                        it.finish()
                    }
                }
            })
        return true
    }

}
