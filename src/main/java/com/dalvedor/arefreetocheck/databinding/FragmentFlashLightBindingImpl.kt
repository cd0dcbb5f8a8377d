/*
 * Connects a flashlight settings screen's views to a view model and a fragment through Android
 * data binding. Setters and LiveData observers only record which inputs changed, as bits in
 * mDirtyFlags, and then request a rebind. executeBindings later takes and clears those bits under
 * the lock, reads the changed LiveData values, and pushes them into seek bars, texts and images.
 * Four click listeners route by id through _internalCallbackOnClick, where the bound fragment
 * handles permissions, blinking, saving and going back. Click actions need setPage first, while
 * texts, progress and icons need setViewModel.
 */
package com.dalvedor.arefreetocheck.databinding

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.SeekBarBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welsalia.common.util.ConfigStore
import com.welsalia.permission.PermissionRequester
import com.anythink.nativead.api.ATNativeAdView
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.adapter.CommonBindingAdapters
import com.dalvedor.arefreetocheck.data.adapter.ViewBindingAdapters
import com.dalvedor.arefreetocheck.module.homepage.flashlight.FalseSupplier
import com.dalvedor.arefreetocheck.module.homepage.flashlight.FlashLightFragment
import com.dalvedor.arefreetocheck.module.homepage.flashlight.FlashLightSwitchCallback
import com.dalvedor.arefreetocheck.module.homepage.flashlight.FlashLightTimerCallback
import com.dalvedor.arefreetocheck.module.homepage.flashlight.FlashLightViewModel
import com.dalvedor.arefreetocheck.module.homepage.flashlight.NoopUnitAction
import com.dalvedor.arefreetocheck.module.homepage.flashlight.PermissionResultListener
import com.dalvedor.arefreetocheck.module.homepage.flashlight.RewardDialogConfigurer
import com.rainy.dialog.DialogBuilder

import callback.ClickCallback

class FragmentFlashLightBindingImpl : FragmentFlashLightBinding, ClickCallback.Listener {

    /**
     * Bits: 0x1 iconRes, 0x2 duration, 0x4 appName, 0x8 interval, 0x10 switchOn, 0x20 page, 0x40
     * view model, 0x80 full rebind. It starts at -1 (all bits set) and becomes 0x80 once the
     * constructor calls invalidateAll. Every read and write happens inside synchronized(this).
     */
    private var mDirtyFlags: Long = -1
    @NonNull
    private val mboundView0: FrameLayout
    @NonNull
    private val mboundView1: ImageView
    /**
     * Start button, wired to callback 3 with a click scale effect.
     */
    @NonNull
    private val mboundView10: Button
    @NonNull
    private val mboundView11: LinearLayout
    /**
     * mboundView12 and mboundView2 both show the appName-based title, and mboundView4 shows the
     * question text built from the same value.
     */
    @NonNull
    private val mboundView12: TextView
    @NonNull
    private val mboundView2: TextView
    /**
     * Switch icon: its image follows switchOn and taps go to callback 1.
     */
    @NonNull
    private val mboundView3: ImageView
    @NonNull
    private val mboundView4: TextView
    @NonNull
    private val mboundView5: TextView
    @NonNull
    private val mboundView7: TextView
    @NonNull
    private val mboundView9: Button
    /**
     * Each listener is a ClickCallback carrying an id (4 back, 2 blink, 1 switch, 3 start) that
     * comes back to _internalCallbackOnClick. They are attached to views only when bit 0x80 is
     * set.
     */
    @Nullable
    private val backCallback: View.OnClickListener
    @Nullable
    private val blinkCallback: View.OnClickListener
    @Nullable
    private val switchCallback: View.OnClickListener
    @Nullable
    private val startCallback: View.OnClickListener

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids that have no binding expression to slots in the mapBindings array. The ad
         * container gets slot 13, which the private constructor casts to the native ad view.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.ad_container, 13)
        }
    }

    /**
     * Collects the 14 views under root into an array indexed by binding slot and hands it to the
     * private constructor.
     */
    constructor(
        @Nullable bindingComponent: DataBindingComponent?,
        @NonNull root: View
    ) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds)
    )

    /**
     * Passes 5 as the count of observed fields, matching LiveData slots 0 to 4 in executeBindings,
     * plus the ad view and both seek bars. Each view's tag is cleared after it is taken from the
     * array. The callbacks are built before invalidateAll so that the first binding pass can
     * attach them.
     */
    private constructor(
        @Nullable bindingComponent: DataBindingComponent?,
        @NonNull root: View,
        @NonNull bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        5,
        bindings[13] as ATNativeAdView,
        bindings[6] as SeekBar,
        bindings[8] as SeekBar
    ) {
        durationSeekBar.tag = null
        intervalSeekBar.tag = null

        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        mboundView10 = bindings[10] as Button
        mboundView10.tag = null
        mboundView11 = bindings[11] as LinearLayout
        mboundView11.tag = null
        mboundView12 = bindings[12] as TextView
        mboundView12.tag = null
        mboundView2 = bindings[2] as TextView
        mboundView2.tag = null
        mboundView3 = bindings[3] as ImageView
        mboundView3.tag = null
        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null
        mboundView5 = bindings[5] as TextView
        mboundView5.tag = null
        mboundView7 = bindings[7] as TextView
        mboundView7.tag = null
        mboundView9 = bindings[9] as Button
        mboundView9.tag = null
        setRootTag(root)
        // listeners
        backCallback = ClickCallback(this, 4)
        blinkCallback = ClickCallback(this, 2)
        switchCallback = ClickCallback(this, 1)
        startCallback = ClickCallback(this, 3)
        invalidateAll()
    }

    /**
     * Replaces every pending bit with 0x80. Every mask in executeBindings includes 0x80, so the
     * next pass recomputes all values and reattaches the click listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    /**
     * True while any bit is set, including right after construction.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Ids 23 and 29 select the page and the view model. Any other id is ignored and reported by
     * returning false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (23 == variableId) {
            page = variable as FlashLightFragment?
        } else if (29 == variableId) {
            viewModel = variable as FlashLightViewModel?
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Marks only bit 0x20, which no mask in executeBindings tests, so a new page changes no view.
     * The click handler reads mPage at the moment a click happens.
     */
    override fun setPage(@Nullable Page: FlashLightFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    /**
     * Bit 0x40 is part of every value mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0). A new view model
     * therefore makes the next pass re-read all five LiveData fields and move the observers onto
     * them.
     */
    override fun setViewModel(@Nullable ViewModel: FlashLightViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 iconRes,
     * 1 duration, 2 appName, 3 interval, 4 switchOn.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // An unknown slot returns false, so no rebind is requested.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelTypeRs(`object` as MutableLiveData<Int>?, fieldId)
            }

            1 -> {
                return onChangeViewModelFlashDuration(`object` as MutableLiveData<Int>?, fieldId)
            }

            2 -> {
                return onChangeViewModelTitle(`object` as MutableLiveData<String>?, fieldId)
            }

            3 -> {
                return onChangeViewModelFlashInterval(`object` as MutableLiveData<Int>?, fieldId)
            }

            4 -> {
                return onChangeViewModelSwitch(`object` as MutableLiveData<Boolean>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelTypeRs(
        ViewModelTypeRs: MutableLiveData<Int>?,
        fieldId: Int
    ): Boolean {
        // fieldId 0 means the LiveData value itself changed. The handler only sets its bit, and
        // returning true tells the base class a rebind is needed. The four handlers below follow
        // the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelFlashDuration(
        ViewModelFlashDuration: MutableLiveData<Int>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelFlashInterval(
        ViewModelFlashInterval: MutableLiveData<Int>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTitle(
        ViewModelTitle: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSwitch(
        ViewModelSwitch: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        // Reading the flags and zeroing them in one locked step means a change arriving during
        // this pass sets a bit for the next pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // With a null view model every LiveData read below gives null, so the ints fall back to 0,
        // the switch falls back to false, and the texts are built from null.
        val viewModel = mViewModel
        var viewModelTypeRsInt = 0
        var viewModelFlashDurationInt = 0
        var viewModelFlashDurationJavaLangStringS: String? = null
        var viewModelAppNameJavaLangStringFlash: String? = null
        var viewModelIsOpenAppNameFlash: String? = null
        var viewModelFlashIntervalInt = 0
        var viewModelFlashIntervalJavaLangStringMs: String? = null
        var viewModelSwitchRoot2DrawableicoCancelRoot2Drawableimage: Drawable? = null
        // 0xdf is every bit except 0x20 (page). For example, after an interval change alone the
        // flags are 0x8, so only the 0xc8 blocks run and duration, title, icon and switch stay
        // untouched.
        if (dirtyFlags and 0xdfL != 0L) {
            if (dirtyFlags and 0xc1L != 0L) {
                val viewModelTypeRs: LiveData<Int>? = viewModel?.iconRes
                // Registering slot 0 makes this binding observe the current iconRes LiveData. That
                // slot number is what onFieldChange later receives.
                updateLiveDataRegistration(0, viewModelTypeRs)
                viewModelTypeRsInt = ViewDataBinding.safeUnbox(viewModelTypeRs?.value)
            }
            if (dirtyFlags and 0xc2L != 0L) {
                val viewModelFlashDuration: LiveData<Int>? = viewModel?.duration
                updateLiveDataRegistration(1, viewModelFlashDuration)
                val flashDurationValue: Int? = viewModelFlashDuration?.value
                // Duration is shown in seconds: a value of 5 gives progress 5 and the text "5s".
                viewModelFlashDurationJavaLangStringS = flashDurationValue.toString() + "s"
                viewModelFlashDurationInt = ViewDataBinding.safeUnbox(flashDurationValue)
            }
            if (dirtyFlags and 0xc4L != 0L) {
                val viewModelTitle: LiveData<String?>? = viewModel?.appName
                updateLiveDataRegistration(2, viewModelTitle)
                val titleValue: String? = viewModelTitle?.value
                // The title and the question text both come from the same appName value, wrapped
                // in fixed literals.
                viewModelAppNameJavaLangStringFlash = titleValue + "闪光"
                viewModelIsOpenAppNameFlash = "是否开启" + titleValue + "闪光"
            }
            if (dirtyFlags and 0xc8L != 0L) {
                val viewModelFlashInterval: LiveData<Int>? = viewModel?.interval
                updateLiveDataRegistration(3, viewModelFlashInterval)
                val flashIntervalValue: Int? = viewModelFlashInterval?.value
                viewModelFlashIntervalInt = ViewDataBinding.safeUnbox(flashIntervalValue)
                // Interval is shown in milliseconds: 200 gives progress 200 and the text "200ms".
                viewModelFlashIntervalJavaLangStringMs = flashIntervalValue.toString() + "ms"
            }
            val switchDirty = dirtyFlags and 0xd0L
            if (switchDirty != 0L) {
                val viewModelSwitch: LiveData<Boolean>? = viewModel?.switchOn
                updateLiveDataRegistration(4, viewModelSwitch)
                // safeUnbox turns a missing value into false, so an unset switch shows the closed
                // icon.
                val viewModelSwitchBoolean = ViewDataBinding.safeUnbox(viewModelSwitch?.value)
                if (switchDirty != 0L) {
                    dirtyFlags = dirtyFlags or if (viewModelSwitchBoolean) 512L else 256L
                }
                val context: Context
                val drawableId: Int
                // true selects key_flash_open and false selects key_flash_close, both resolved
                // with the switch icon's own context.
                if (viewModelSwitchBoolean) {
                    context = mboundView3.context
                    drawableId = R.drawable.key_flash_open
                } else {
                    context = mboundView3.context
                    drawableId = R.drawable.key_flash_close
                }
                viewModelSwitchRoot2DrawableicoCancelRoot2Drawableimage =
                    AppCompatResources.getDrawable(context, drawableId)
            }
        }
        // The write phase uses the same masks as the read phase, so each view is touched only when
        // its source value was recomputed in this pass.
        if (dirtyFlags and 0xc2L != 0L) {
            SeekBarBindingAdapter.setProgress(durationSeekBar, viewModelFlashDurationInt)
            TextViewBindingAdapter.setText(mboundView5, viewModelFlashDurationJavaLangStringS)
        }
        if (dirtyFlags and 0xc8L != 0L) {
            SeekBarBindingAdapter.setProgress(intervalSeekBar, viewModelFlashIntervalInt)
            TextViewBindingAdapter.setText(mboundView7, viewModelFlashIntervalJavaLangStringMs)
        }
        if (dirtyFlags and 0xc1L != 0L) {
            // iconRes is applied as a background resource id, not as the image content.
            mboundView1.setBackgroundResource(viewModelTypeRsInt)
        }
        // Listeners and click scaling are attached only on a full rebind (0x80), which happens
        // after construction through invalidateAll. Changing the page or view model does not
        // reattach them.
        if (dirtyFlags and 0x80L != 0L) {
            CommonBindingAdapters.setClickScale(mboundView10)
            ViewBindingAdapters.setClickListener(mboundView10, startCallback)
            ViewBindingAdapters.setClickListener(mboundView11, backCallback)
            CommonBindingAdapters.setClickScale(mboundView3)
            ViewBindingAdapters.setClickListener(mboundView3, switchCallback)
            ViewBindingAdapters.setClickListener(mboundView9, blinkCallback)
        }
        if (dirtyFlags and 0xc4L != 0L) {
            TextViewBindingAdapter.setText(mboundView12, viewModelAppNameJavaLangStringFlash)
            TextViewBindingAdapter.setText(mboundView2, viewModelAppNameJavaLangStringFlash)
            TextViewBindingAdapter.setText(mboundView4, viewModelIsOpenAppNameFlash)
        }
        if (dirtyFlags and 0xd0L != 0L) {
            ImageViewBindingAdapter.setImageDrawable(
                mboundView3,
                viewModelSwitchRoot2DrawableicoCancelRoot2Drawableimage
            )
        }
    }

    /**
     * Every branch does nothing while no page is bound.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // sourceId is the id each ClickCallback was created with in the constructor
        when (sourceId) {
            1 -> {
                val page = mPage
                if (page != null) {
                    // For the package name compared here, the switch first asks for the
                    // phone-state permission with the rationale and denial texts shown, passing
                    // the result to PermissionResultListener. For any other package it asks the
                    // view model to request notification access through the fragment's launcher.
                    if (page.viewModel.packageName == "com.android.incallui") {
                        PermissionRequester.request(
                            page,
                            listOf("android.permission.READ_PHONE_STATE"),
                            "电话权限说明:为了实现通知闪光功能,请授予获取电话状态权限",
                            "未获得权限无法实现功能",
                            NoopUnitAction,
                            FalseSupplier,
                            PermissionResultListener(page)
                        )
                    } else {
                        val model = page.viewModel
                        val context = page.requireContext()
                        val callback = FlashLightSwitchCallback(page)
                        model.requestNotificationAccess(context, page.permissionLauncher, callback)
                    }
                }
            }

            2 -> {
                val page = mPage
                if (page != null) {
                    val flashlight = page.viewModel.flashlight
                    // Both values are read with !!, so a null interval or duration throws here.
                    // Duration is converted from seconds to milliseconds: interval 200 and
                    // duration 5 give startBlinking(200, 5000, FlashLightTimerCallback).
                    val interval = page.viewModel.interval.value!!.toLong()
                    val duration = page.viewModel.duration.value!!.toLong()
                    flashlight.startBlinking(interval, 1000L * duration, FlashLightTimerCallback)
                }
            }

            3 -> {
                val page = mPage
                if (page != null) {
                    // When the config store reports that a dialog should be shown, the reward
                    // dialog built for this page is shown. Only the other path calls saveSettings
                    // directly.
                    if (ConfigStore.shouldShowDialog()) {
                        DialogBuilder.build(RewardDialogConfigurer(page)).show(page)
                    } else {
                        page.saveSettings()
                    }
                }
            }

            4 -> {
                val page = mPage
                if (page != null) {
                    // Back navigation is left entirely to the fragment.
                    page.navigateBack()
                }
            }
        }
    }

}
