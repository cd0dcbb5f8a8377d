/*
 * Binds the screen-flash settings layout to a ScreenFlashViewModel and a ScreenFlashFragment page.
 * Seven LiveData values of the view model are watched: overlayActive, floatingWindowSwitch,
 * floatingWindowDuration, floatingWindowLightWidth, floatingWindowRotateSpeed,
 * floatingWindowRotateAngle and selectedType. Each change reaches onFieldChange, which only sets a
 * bit in mDirtyFlags. executeBindings later reads and clears those bits and pushes only the
 * affected values into seek bars, labels, the switch icon, two text colors and the aperture view's
 * visibility. Clicks on six views pass through ClickCallback objects to _internalCallbackOnClick,
 * which calls into the page, so values show once a view model is set while clicks need a page.
 */
package com.dalvedor.arefreetocheck.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.SeekBarBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import callback.ClickCallback
import com.welsalia.permission.PermissionRequester
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.adapter.CommonBindingAdapters
import com.dalvedor.arefreetocheck.data.adapter.ViewBindingAdapters
import com.dalvedor.arefreetocheck.module.homepage.screen_flash.FalseSupplier
import com.dalvedor.arefreetocheck.module.homepage.screen_flash.FlashPermissionInitAction
import com.dalvedor.arefreetocheck.module.homepage.screen_flash.FlashPulseCoroutine
import com.dalvedor.arefreetocheck.module.homepage.screen_flash.NoOpUnitAction
import com.dalvedor.arefreetocheck.module.homepage.screen_flash.OverlayPermissionAction
import com.dalvedor.arefreetocheck.module.homepage.screen_flash.ScreenFlashFragment
import com.dalvedor.arefreetocheck.module.homepage.screen_flash.ScreenFlashViewModel
import com.dalvedor.arefreetocheck.utils.ApertureView
import kotlinx.coroutines.launch
import logging.ActivityLogger
import toast.ToastHelper

/**
 * Holds the 19 views found by mapBindings. Six are passed to FragmentScreenFlashBinding as typed
 * fields: index 17 as the ApertureView, 4, 6, 10 and 8 as seek bars, and 18 as the RecyclerView.
 * The rest are kept here as mboundView fields named by their index. The 7 passed up is the number
 * of local LiveData slots, matching ids 0 to 6 in onFieldChange.
 */
class FragmentScreenFlashBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentScreenFlashBinding(
    bindingComponent,
    root,
    7,
    bindings[17] as ApertureView,
    bindings[4] as SeekBar,
    bindings[6] as SeekBar,
    bindings[10] as SeekBar,
    bindings[8] as SeekBar,
    bindings[18] as RecyclerView
), ClickCallback.Listener {
    /**
     * Each mboundView field caches the view at the same index of the bindings array, so
     * executeBindings can update it without a lookup. View 0 is the root FrameLayout.
     */
    private val mboundView0: FrameLayout
    private val mboundView1: TextView
    private val mboundView11: TextView
    private val mboundView12: TextView
    private val mboundView13: Button
    private val mboundView14: LinearLayout
    private val mboundView15: TextView
    private val mboundView16: Button
    private val mboundView2: ImageView
    private val mboundView3: TextView
    private val mboundView5: TextView
    private val mboundView7: TextView
    private val mboundView9: TextView
    /**
     * Click listeners are created once in init, and executeBindings wires each to one view: 30 to
     * the icon at index 2, 31 to 11, 32 to 12, 33 to 13, 34 to 14 and 35 to 16.
     */
    private val mCallback34: View.OnClickListener?
    private val mCallback32: View.OnClickListener?
    private val mCallback30: View.OnClickListener?
    private val mCallback33: View.OnClickListener?
    private val mCallback31: View.OnClickListener?
    private val mCallback35: View.OnClickListener?
    private var mDirtyFlags = -0x1.toLong()

    /**
     * mapBindings walks root and fills a 19-slot array. It places tagged views at their tag index
     * and the view with R.id.container at slot 18 through sViewsWithIds, then this hands the array
     * to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(
            bindingComponent,
            root,
            19,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * Runs after the super constructor, so the five inherited view fields are already set.
     * Clearing each tag removes the binding markers mapBindings used to find the views, and
     * setRootTag links root back to this binding.
     */
    init {
        apertureView.setTag(null)
        durationSeekBar.setTag(null)
        mLightWidthSeekBar.setTag(null)
        mRotateAngleSeekBar.setTag(null)
        mRotateSpeedSeekBar.setTag(null)
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as TextView
        mboundView1.setTag(null)
        mboundView11 = bindings[11] as TextView
        mboundView11.setTag(null)
        mboundView12 = bindings[12] as TextView
        mboundView12.setTag(null)
        mboundView13 = bindings[13] as Button
        mboundView13.setTag(null)
        mboundView14 = bindings[14] as LinearLayout
        mboundView14.setTag(null)
        mboundView15 = bindings[15] as TextView
        mboundView15.setTag(null)
        mboundView16 = bindings[16] as Button
        mboundView16.setTag(null)
        mboundView2 = bindings[2] as ImageView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView5 = bindings[5] as TextView
        mboundView5.setTag(null)
        mboundView7 = bindings[7] as TextView
        mboundView7.setTag(null)
        mboundView9 = bindings[9] as TextView
        mboundView9.setTag(null)
        setRootTag(root)
        // listeners
        mCallback34 = ClickCallback(this, 5)
        // The number given to each ClickCallback is the sourceId matched in
        // _internalCallbackOnClick. 1 asks for a permission, 2 and 3 call selectType, 4 saves the
        // settings, 5 goes back and 6 launches FlashPulseCoroutine.
        mCallback32 = ClickCallback(this, 3)
        mCallback30 = ClickCallback(this, 1)
        mCallback33 = ClickCallback(this, 4)
        mCallback31 = ClickCallback(this, 2)
        mCallback35 = ClickCallback(this, 6)
        // Replaces the all-ones starting value of mDirtyFlags with just the full-invalidation bit.
        // It then schedules the first executeBindings, which is the pass that installs the click
        // listeners.
        invalidateAll()
    }

    /**
     * True while any change bit waits for executeBindings. The read takes the same lock the
     * writers use.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Assigns 0x200 instead of ORing it, which drops any other pending bits. Nothing is lost,
     * because every block in executeBindings also tests 0x200 through its 0x3xx mask.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200
        }
        requestRebind()
    }

    /**
     * Called when a LiveData registered with updateLiveDataRegistration changes. localFieldId is
     * the slot used at registration: 0 overlayActive, 1 light width, 2 rotate speed, 3 rotate
     * angle, 4 switch, 5 duration, 6 selectedType. Returning true asks for a rebind, and unknown
     * ids return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelMPreviewState(`object` as MutableLiveData<Boolean>, fieldId)
            1 -> return onChangeViewModelMLightWidth(`object` as MutableLiveData<Int>, fieldId)
            2 -> return onChangeViewModelMRotateSpeed(`object` as MutableLiveData<Int>, fieldId)
            3 -> return onChangeViewModelMRotateAngle(`object` as MutableLiveData<Int>, fieldId)
            4 -> return onChangeViewModelMSwitchState(`object` as MutableLiveData<Boolean>, fieldId)
            5 -> return onChangeViewModelMDuration(`object` as MutableLiveData<Int>, fieldId)
            6 -> return onChangeViewModelColorType(`object` as MutableLiveData<Int>, fieldId)
        }
        return false
    }

    /**
     * Each onChange handler reacts only to fieldId 0, the whole-value change id LiveData reports.
     * It ORs its own bit into mDirtyFlags: 0x1 here, then 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40 in
     * the handlers below.
     */
    private fun onChangeViewModelMPreviewState(viewModel: MutableLiveData<Boolean>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMLightWidth(viewModel: MutableLiveData<Int>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMRotateSpeed(viewModel: MutableLiveData<Int>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMRotateAngle(viewModel: MutableLiveData<Int>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMSwitchState(viewModel: MutableLiveData<Boolean>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMDuration(viewModel: MutableLiveData<Int>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelColorType(viewModel: MutableLiveData<Int>, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40
            }
            return true
        }
        return false
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so changes that arrive during binding set
     * fresh bits and get another pass. Each mask is one value's bit plus 0x300 (view model
     * replaced, or full invalidation). Example: only light width changes to 40, so dirtyFlags is
     * 0x2 and only the 0x302 blocks run, giving progress 40 and the label "40px".
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        var viewModelMDurationIntegerParseInt = 0
        var javaLangStringViewModelMDurationJavaLangIntegerTo: String? = null
        var viewModelColorType: MutableLiveData<Int>? = null
        var viewModelMPreviewState: MutableLiveData<Boolean>? = null
        var viewModelMSwitchState: MutableLiveData<Boolean>? = null
        var drawable: Drawable? = null
        var viewModelMRotateSpeed: MutableLiveData<Int>? = null
        var javaLangStringViewModelMLightWidthJavaLangIntegerTo: String? = null
        var viewModelColorTypeIntegerParseInt: Int
        var isViewModelMPreviewState = false
        var javaLangStringViewModelMRotateAngleJavaLangIntegerTo: String? = null
        var viewModelMLightWidthIntegerParseInt = 0
        var viewModelMDuration: MutableLiveData<Int>? = null
        var javaLangStringViewModelColorTypeJavaLangIntegerTo: String? = null
        var viewModelColorTypeNotEQ1TextColor: String? = null
        var viewModelMLightWidth: MutableLiveData<Int>? = null
        var javaLangStringViewModelMRotateSpeedJavaLangIntegerTo: String? = null
        var viewModelMRotateAngle: MutableLiveData<Int>? = null
        var viewModelMRotateAngleIntegerParseInt = 0
        var viewModelMRotateSpeedIntegerParseInt = 0
        var viewModelTitle: String? = null
        // 0x37F covers all seven LiveData bits plus 0x300. When only the page changed (0x80),
        // every computation and every view write below is skipped, since the page is read only by
        // click handlers.
        if (dirtyFlags and 0x37F != 0L) {
            // The LiveData is fetched again so that a replaced view model moves the observer in
            // slot 0 to the new object, or drops it when viewModel is null. safeUnbox turns a null
            // value into false.
            if (dirtyFlags and 0x301 != 0L) {
                if (viewModel != null) {
                    viewModelMPreviewState = viewModel.overlayActive
                }
                updateLiveDataRegistration(0, viewModelMPreviewState)
                isViewModelMPreviewState = safeUnbox(viewModelMPreviewState?.value)
            }
            // safeUnbox yields 0 for a null value, so the seek bar then shows 0.
            if (dirtyFlags and 0x302 != 0L) {
                if (viewModel != null) {
                    viewModelMLightWidth = viewModel.floatingWindowLightWidth
                }
                updateLiveDataRegistration(1, viewModelMLightWidth)
                val viewModelMLightWidthValue = viewModelMLightWidth?.value
                viewModelMLightWidthIntegerParseInt = safeUnbox(viewModelMLightWidthValue)
                javaLangStringViewModelMLightWidthJavaLangIntegerTo = viewModelMLightWidthValue.toString() + "px"
            }
            // The title is the app name followed by a fixed suffix and is shown in views 1 and 15.
            // It depends only on the view model itself, not on any LiveData, so only 0x300
            // refreshes it.
            if (dirtyFlags and 0x300 != 0L) {
                viewModelTitle = viewModel?.appName + "闪屏"
            }
            if (dirtyFlags and 0x304 != 0L) {
                if (viewModel != null) {
                    viewModelMRotateSpeed = viewModel.floatingWindowRotateSpeed
                }
                updateLiveDataRegistration(2, viewModelMRotateSpeed)
                val viewModelMRotateSpeedValue = viewModelMRotateSpeed?.value
                viewModelMRotateSpeedIntegerParseInt = safeUnbox(viewModelMRotateSpeedValue)
                javaLangStringViewModelMRotateSpeedJavaLangIntegerTo = viewModelMRotateSpeedValue.toString() + "ms"
            }
            if (dirtyFlags and 0x308 != 0L) {
                if (viewModel != null) {
                    viewModelMRotateAngle = viewModel.floatingWindowRotateAngle
                }
                updateLiveDataRegistration(3, viewModelMRotateAngle)
                val viewModelMRotateAngleValue = viewModelMRotateAngle?.value
                viewModelMRotateAngleIntegerParseInt = safeUnbox(viewModelMRotateAngleValue)
                javaLangStringViewModelMRotateAngleJavaLangIntegerTo = viewModelMRotateAngleValue.toString() + "px"
            }
            // The icon follows the switch: key_flash_open when true, and key_flash_close when
            // false or null. The drawable is resolved with the icon view's context.
            if (dirtyFlags and 0x310 != 0L) {
                if (viewModel != null) {
                    viewModelMSwitchState = viewModel.floatingWindowSwitch
                }
                updateLiveDataRegistration(4, viewModelMSwitchState)
                val viewModelMSwitchStateSafeUnbox = safeUnbox(viewModelMSwitchState?.value)
                if (dirtyFlags and 0x310 != 0L) {
                    if (viewModelMSwitchStateSafeUnbox) {
                        dirtyFlags = dirtyFlags or 0x800
                    } else {
                        dirtyFlags = dirtyFlags or 0x400
                    }
                }
                drawable = AppCompatResources.getDrawable(
                    mboundView2.context,
                    if (viewModelMSwitchStateSafeUnbox) R.drawable.key_flash_open else R.drawable.key_flash_close
                )
            }
            // Progress and label come from the same value. For example, 5 gives progress 5 and the
            // label "5s".
            if (dirtyFlags and 0x320 != 0L) {
                if (viewModel != null) {
                    viewModelMDuration = viewModel.floatingWindowDuration
                }
                updateLiveDataRegistration(5, viewModelMDuration)
                val viewModelMDurationValue = viewModelMDuration?.value
                viewModelMDurationIntegerParseInt = safeUnbox(viewModelMDurationValue)
                javaLangStringViewModelMDurationJavaLangIntegerTo = viewModelMDurationValue.toString() + "s"
            }
            // selectedType decides which color each of two text views gets. Value 1 gives view 11
            // "#24C8FF" and view 12 "#CECED3". Any other value, including null (unboxed to 0),
            // swaps them, so 2 gives view 11 "#CECED3" and view 12 "#24C8FF".
            if (dirtyFlags and 0x340 != 0L) {
                if (viewModel != null) {
                    viewModelColorType = viewModel.selectedType
                }
                updateLiveDataRegistration(6, viewModelColorType)
                viewModelColorTypeIntegerParseInt = safeUnbox(viewModelColorType?.value)
                val viewModelColorTypeEQ1 = viewModelColorTypeIntegerParseInt == 1
                val viewModelColorTypeNotEQ1 = viewModelColorTypeIntegerParseInt != 1
                if (dirtyFlags and 0x340 != 0L) {
                    if (viewModelColorTypeEQ1) {
                        dirtyFlags = dirtyFlags or 0x2000
                    } else {
                        dirtyFlags = dirtyFlags or 0x1000
                    }
                }
                if (dirtyFlags and 0x340 != 0L) {
                    if (viewModelColorTypeNotEQ1) {
                        dirtyFlags = dirtyFlags or 0x8000
                    } else {
                        dirtyFlags = dirtyFlags or 0x4000
                    }
                }
                javaLangStringViewModelColorTypeJavaLangIntegerTo = if (viewModelColorTypeEQ1) "#24C8FF" else "#CECED3"
                viewModelColorTypeNotEQ1TextColor = if (viewModelColorTypeNotEQ1) "#24C8FF" else "#CECED3"
            }
        }
        // In this phase each view is written only when its bit or 0x300 is set, using the values
        // computed above. Values left at their defaults are never written, because their guard
        // fails too.
        if (dirtyFlags and 0x301 != 0L) {
            ViewBindingAdapters.setShownOrGone(this.apertureView, isViewModelMPreviewState)
        }
        if (dirtyFlags and 0x320 != 0L) {
            SeekBarBindingAdapter.setProgress(this.durationSeekBar, viewModelMDurationIntegerParseInt)
            TextViewBindingAdapter.setText(mboundView3, javaLangStringViewModelMDurationJavaLangIntegerTo)
        }
        if (dirtyFlags and 0x302 != 0L) {
            SeekBarBindingAdapter.setProgress(this.mLightWidthSeekBar, viewModelMLightWidthIntegerParseInt)
            TextViewBindingAdapter.setText(mboundView5, javaLangStringViewModelMLightWidthJavaLangIntegerTo)
        }
        if (dirtyFlags and 0x308 != 0L) {
            SeekBarBindingAdapter.setProgress(this.mRotateAngleSeekBar, viewModelMRotateAngleIntegerParseInt)
            TextViewBindingAdapter.setText(mboundView9, javaLangStringViewModelMRotateAngleJavaLangIntegerTo)
        }
        if (dirtyFlags and 0x304 != 0L) {
            SeekBarBindingAdapter.setProgress(this.mRotateSpeedSeekBar, viewModelMRotateSpeedIntegerParseInt)
            TextViewBindingAdapter.setText(mboundView7, javaLangStringViewModelMRotateSpeedJavaLangIntegerTo)
        }
        if (dirtyFlags and 0x300 != 0L) {
            TextViewBindingAdapter.setText(mboundView1, viewModelTitle)
            TextViewBindingAdapter.setText(mboundView15, viewModelTitle)
        }
        // Scale effects and click listeners are installed only on full invalidation, which init
        // triggers once. Views 14 and 16 get a listener without the scale effect.
        if (dirtyFlags and 0x200 != 0L) {
            CommonBindingAdapters.setClickScale(mboundView11)
            ViewBindingAdapters.setClickListener(mboundView11, mCallback31)
            CommonBindingAdapters.setClickScale(mboundView12)
            ViewBindingAdapters.setClickListener(mboundView12, mCallback32)
            CommonBindingAdapters.setClickScale(mboundView13)
            ViewBindingAdapters.setClickListener(mboundView13, mCallback33)
            ViewBindingAdapters.setClickListener(mboundView14, mCallback34)
            ViewBindingAdapters.setClickListener(mboundView16, mCallback35)
            CommonBindingAdapters.setClickScale(mboundView2)
            ViewBindingAdapters.setClickListener(mboundView2, mCallback30)
        }
        if (dirtyFlags and 0x340 != 0L) {
            ViewBindingAdapters.bindTextColor(mboundView11, javaLangStringViewModelColorTypeJavaLangIntegerTo)
            ViewBindingAdapters.bindTextColor(mboundView12, viewModelColorTypeNotEQ1TextColor)
        }
        if (dirtyFlags and 0x310 != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mboundView2, drawable)
        }
    }

    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        // Picks the action by the ClickCallback number. Every branch first reads the current page
        // and does nothing if none is set.
        var mPage: ScreenFlashFragment
        when (sourceId) {
            // Numbers 2 and 3 differ only in the argument passed to selectType: 1 for the view at
            // index 11, 2 for the one at index 12.
            2 -> {
                mPage = this.mPage ?: return
                mPage.selectType(1)
            }
            // FlashPulseCoroutine runs in the view model's viewModelScope, so it is cancelled when
            // that view model is cleared, not when this binding's views go away.
            6 -> {
                mPage = this.mPage ?: return
                mPage.viewModel.viewModelScope
                    .launch(
                        block = FlashPulseCoroutine(mPage)
                    )
            }
            5 -> {
                mPage = this.mPage ?: return
                mPage.onBackPressed()
            }
            // Copies the seven current LiveData values into flashTable and saves it. Each !! makes
            // the click throw if that value is null. After the toast, an activity that is present
            // and not finishing gets result 0 and is finished.
            4 -> {
                mPage = this.mPage ?: return
                val table = mPage.viewModel.flashTable
                table.floatingWindowSwitch = mPage.viewModel.floatingWindowSwitch.value!!
                table.floatingWindowDuration = mPage.viewModel.floatingWindowDuration.value!!
                table.floatingWindowLightWidth = mPage.viewModel.floatingWindowLightWidth.value!!
                table.floatingWindowRotateSpeed = mPage.viewModel.floatingWindowRotateSpeed.value!!
                table.floatingWindowRotateAngle = mPage.viewModel.floatingWindowRotateAngle.value!!
                table.floatingWindowColorOne = mPage.viewModel.floatingWindowColorOne.value!!
                table.floatingWindowColorTwo = mPage.viewModel.floatingWindowColorTwo.value!!
                table.save()
                ToastHelper.show(mPage, "配置已保存!")
                val activity = mPage.activity
                // The return skips the log line, so the log runs only when there is no activity or
                // it is already finishing.
                if (activity != null && !activity.isFinishing) {
                    activity.setResult(0)
                    activity.finish()
                    return
                }
                ActivityLogger.log("IntentUtils activity is null or is finishing")
            }
            3 -> {
                mPage = this.mPage ?: return
                mPage.selectType(2)
            }
            // The permission asked for depends on the target package. For "com.android.incallui",
            // READ_PHONE_STATE is requested through PermissionRequester with an explanation and a
            // denial message. Any other package has the view model request the overlay permission
            // through the page's overlayPermissionLauncher, passing OverlayPermissionAction(page).
            1 -> {
                mPage = this.mPage ?: return
                val phonePermission = mPage.viewModel.packageName == "com.android.incallui"
                if (phonePermission) {
                    PermissionRequester.request(
                        mPage,
                        listOf(android.Manifest.permission.READ_PHONE_STATE),
                        "电话权限说明:为了实现通知闪光功能,请授予获取电话状态权限",
                        "未获得权限无法实现功能",
                        NoOpUnitAction,
                        FalseSupplier,
                        FlashPermissionInitAction(mPage)
                    )
                } else {
                    mPage.viewModel
                        .requestOverlayPermission(mPage.requireContext(), mPage.overlayPermissionLauncher, OverlayPermissionAction(mPage))
                }
            }
        }
    }

    /**
     * Stores the page and sets bit 0x80. executeBindings does no view work for this bit alone,
     * because the page is read at click time.
     */
    override fun setPage(Page: ScreenFlashFragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    /**
     * Sets 0x100, which matches every 0x3xx mask. On the next pass all seven LiveData are fetched
     * again, registered again, and every dependent view is rewritten.
     */
    override fun setViewModel(ViewModel: ScreenFlashViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    /**
     * Generic setter keyed by variable id: 23 goes to setPage, 29 to setViewModel, and any other
     * id returns false. A value of the wrong type throws from the cast.
     */
    override fun setVariable(variableId: Int, `value`: Any?): Boolean {
        var variableSet = true
        if (23 == variableId) {
            setPage(value as ScreenFlashFragment?)
        } else if (29 == variableId) {
            setViewModel(value as ScreenFlashViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * There are no included layouts. sViewsWithIds gives the container view, which has no binding
     * expression, its slot 18 in the bindings array.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.container, 18)
        }
    }
}
