/*
 * Binds the scrolling screen to a ScrollingViewModel and to a ScrollingActivity page.
 * barrageEnabled picks the toggle icon and shows mboundView1 only while the value is not true, and
 * welcomeMessage fills the barrage edit text in both directions. Three click callbacks open the
 * settings dialog, go back, or flip barrageEnabled. LiveData changes arrive through registration
 * slots 0 to 2, which set dirty bits 0x1, 0x2 and 0x4; setPage sets 0x8, setViewModel sets 0x10,
 * and invalidateAll sets 0x20 for the one-time listener setup. executeBindings takes and clears
 * the bits under a lock, re-reads only the inputs whose bits are set, and then applies them to the
 * views.
 */
package com.dalvedor.arefreetocheck.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.adapter.CommonBindingAdapters
import com.dalvedor.arefreetocheck.data.adapter.ViewBindingAdapters
import com.dalvedor.arefreetocheck.data.bean.SetListBean
import com.dalvedor.arefreetocheck.module.homepage.scrolling.ScrollingActivity
import com.dalvedor.arefreetocheck.module.homepage.scrolling.ScrollingViewModel
import com.dalvedor.arefreetocheck.module.homepage.scrolling.SetListDialogConfigurer
import com.dalvedor.arefreetocheck.utils.BarrageView
import com.rainy.dialog.DialogBuilder
import callback.ClickCallback

class ActivityScrollingBindingImpl : ActivityScrollingBinding, ClickCallback.Listener {
    /**
     * Each callback is built with this binding and a source id (1, 2 or 3) that
     * _internalCallbackOnClick switches on.
     */
    private val mCallback2: View.OnClickListener?
    private val mCallback3: View.OnClickListener?
    private val mCallback1: View.OnClickListener?
    private var mDirtyFlags: Long = -1
    private val mboundView0: FrameLayout
    private val mboundView1: LinearLayoutCompat
    private val mboundView2: ImageView
    private val mboundView4: LinearLayout
    private val mboundView5: LinearLayout
    private val mboundView6: ImageView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)
    ) {
    }

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 3,
        bindings[7] as BarrageView?,
        bindings[3] as AppCompatEditText?
    ) {
        etBarrage.setTag(null)
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as LinearLayoutCompat
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as ImageView
        mboundView2.setTag(null)
        mboundView4 = bindings[4] as LinearLayout
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as LinearLayout
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as ImageView
        mboundView6.setTag(null)
        setRootTag(root)
        // listeners
        mCallback2 = ClickCallback(this, 2)
        mCallback3 = ClickCallback(this, 3)
        mCallback1 = ClickCallback(this, 1)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var javaLangStringValue: String? = null
        var drawableImageViewDrawable: Drawable? = null
        val viewModel: ScrollingViewModel? = mViewModel
        var viewModelBarrageEnabledViewVisibilityBoolean = false
        // 0x37 is any of the three LiveData bits, the viewModel bit 0x10, or the full-refresh bit
        // 0x20. The page bit 0x8 is in no mask here, because the page is read only when a click
        // happens.
        if (dirtyFlags and 0x37L != 0L) {
            if (dirtyFlags and 0x31L != 0L) {
                var viewModelBarrageEnabled: LiveData<Boolean>? = null
                if (viewModel != null) {
                    // read viewModel.barrageEnabled
                    viewModelBarrageEnabled = viewModel.barrageEnabled
                }
                // Points slot 0 at the current barrageEnabled, or drops the registration when
                // viewModel is null, so later value changes reach onFieldChange with localFieldId
                // 0.
                updateLiveDataRegistration(0, viewModelBarrageEnabled)
                // read viewModel.barrageEnabled.getValue()
                val viewModelBarrageEnabledGetValue: Boolean? = viewModelBarrageEnabled?.getValue()
                // A null or unset value counts as false, so the off icon is shown.
                val barrageEnabledGetValueBoolean = if (viewModelBarrageEnabledGetValue != null) viewModelBarrageEnabledGetValue else false
                if (dirtyFlags and 0x31L != 0L) {
                    dirtyFlags = dirtyFlags or (if (barrageEnabledGetValueBoolean) 0x80L else 0x40L)
                }
                drawableImageViewDrawable = AppCompatResources.getDrawable(
                    mboundView6.getContext(),
                    if (barrageEnabledGetValueBoolean) R.drawable.icon_barrage_on else R.drawable.icon_barrage_off
                )
            }
            if (dirtyFlags and 0x32L != 0L) {
                var viewModelBarrageEnabledViewVisibility: LiveData<Boolean>? = null
                if (viewModel != null) {
                    // read viewModel.barrageEnabled
                    viewModelBarrageEnabledViewVisibility = viewModel.barrageEnabled
                }
                // The same LiveData is registered again in slot 1, giving visibility its own bit
                // 0x2. A value change then marks both 0x1 and 0x2.
                updateLiveDataRegistration(1, viewModelBarrageEnabledViewVisibility)
                val viewModelBarrageEnabledViewVisibilityGetValue: Boolean? = viewModelBarrageEnabledViewVisibility?.getValue()
                // The value is inverted: a true barrageEnabled gives false, and mboundView1 is
                // hidden. A false or null value shows it.
                viewModelBarrageEnabledViewVisibilityBoolean =
                    !(if (viewModelBarrageEnabledViewVisibilityGetValue != null) viewModelBarrageEnabledViewVisibilityGetValue else false)
            }
            if (dirtyFlags and 0x34L != 0L) {
                var viewModelWelcomeMessage: LiveData<String>? = null
                if (viewModel != null) {
                    // read viewModel.welcomeMessage
                    viewModelWelcomeMessage = viewModel.welcomeMessage
                }
                updateLiveDataRegistration(2, viewModelWelcomeMessage)
                if (viewModelWelcomeMessage != null) {
                    // A null viewModel leaves the text null, and etBarrage is then cleared.
                    javaLangStringValue = viewModelWelcomeMessage.getValue()
                }
            }
        }
        // Runs only after invalidateAll. It sets the 50f corners, the inverse text listener, and
        // click scaling and listeners: callback 1 on mboundView2, 2 on mboundView4, and 3 on
        // mboundView5. A later setViewModel does not repeat this setup.
        if (dirtyFlags and 0x20L != 0L) {
            CommonBindingAdapters.setRoundedCorners(etBarrage, 50f)
            // The before, on and after watchers are null. Only the inverse listener is attached,
            // so each edit is pushed into welcomeMessage.
            TextViewBindingAdapter.setTextWatcher(
                etBarrage,
                null, null, null,
                etBarrageandroidTextAttrChanged
            )
            CommonBindingAdapters.setClickScale(mboundView2)
            ViewBindingAdapters.setClickListener(mboundView2, mCallback1)
            CommonBindingAdapters.setClickScale(mboundView4)
            ViewBindingAdapters.setClickListener(mboundView4, mCallback2)
            CommonBindingAdapters.setClickScale(mboundView5)
            ViewBindingAdapters.setClickListener(mboundView5, mCallback3)
        }
        if (dirtyFlags and 0x34L != 0L) {
            // TextViewBindingAdapter.setText skips text equal to what is shown. This stops the
            // edit to welcomeMessage to setText round trip from resetting the field on every
            // keystroke.
            TextViewBindingAdapter.setText(etBarrage, javaLangStringValue)
        }
        if (dirtyFlags and 0x32L != 0L) {
            ViewBindingAdapters.setShownOrGone(
                mboundView1,
                viewModelBarrageEnabledViewVisibilityBoolean
            )
        }
        if (dirtyFlags and 0x31L != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mboundView6, drawableImageViewDrawable)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // The slot number tells which registration fired. Slots 0 and 1 both watch barrageEnabled,
        // and slot 2 watches welcomeMessage.
        when (localFieldId) {
            0 -> return onChangeViewModelLock(`object` as MutableLiveData<Boolean>?, fieldId)
            1 -> return onChangeViewModelIsLock(`object` as MutableLiveData<Boolean>?, fieldId)
            2 -> return onChangeViewModelText(`object` as MutableLiveData<String>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelLock(
        data: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        // fieldId 0 is the whole-value change a LiveData registration reports. Any other id
        // returns false and marks nothing dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsLock(
        data: MutableLiveData<Boolean>?,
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

    private fun onChangeViewModelText(
        data: MutableLiveData<String>?,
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

    /**
     * Bit 0x8 matches no check in executeBindings, so a new page triggers no view update. The
     * click handlers read mPage when they run.
     */
    override fun setPage(Page: ScrollingActivity?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: ScrollingViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Variable id 23 sets the page and id 29 the view model; any other id returns false.
        if (23 == variableId) {
            setPage(variable as ScrollingActivity?)
        } else if (29 == variableId) {
            setViewModel(variable as ScrollingViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * A null page makes every click do nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            // Flips barrageEnabled through the page's own viewModel, not mViewModel. The observed
            // change then sets bits 0x1 and 0x2, which updates the icon and the visibility of
            // mboundView1.
            3 -> {
                val Page = mPage
                if (Page != null) {
                    // read Page.viewModel.barrageEnabled
                    val pageViewModelBarrageEnabled: MutableLiveData<Boolean> = Page.viewModel.barrageEnabled
                    // read Page.viewModel.barrageEnabled.getValue()
                    val pageViewModelBarrageEnabledGetValue: Boolean? = Page.viewModel.barrageEnabled.getValue()
                    pageViewModelBarrageEnabled.setValue(!pageViewModelBarrageEnabledGetValue!!)
                }
            }
            // Source id 2 comes from mboundView4 and returns through the page's onBackPressed.
            2 -> {
                val Page1 = mPage
                if (Page1 != null) {
                    Page1.onBackPressed()
                }
            }
            // Source id 1 comes from mboundView2 and shows a dialog built from the view model's
            // settingGroups, with the page as host.
            1 -> {
                val Page2 = mPage
                if (Page2 != null) {
                    // read Page2.viewModel
                    val pageViewModel: ScrollingViewModel = Page2.viewModel
                    // read Page2.viewModel.settingGroups
                    val viewModelSettingGroups: List<SetListBean> = Page2.viewModel.settingGroups
                    DialogBuilder.build(
                        SetListDialogConfigurer(Page2, viewModelSettingGroups, pageViewModel)
                    ).show(Page2)
                }
            }
        }
    }

    // writes text typed into the barrage field back to viewModel.welcomeMessage
    private val etBarrageandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // A null viewModel or welcomeMessage drops the typed text. Otherwise setValue notifies
        // slot 2, which sets bit 0x4 and runs setText with the same text.
        override fun onChange() {
            val welcomeMessage: String? = TextViewBindingAdapter.getTextString(etBarrage)
            val viewModel: ScrollingViewModel? = mViewModel
            if (viewModel != null) {
                val viewModelWelcomeMessage: MutableLiveData<String>? = viewModel.welcomeMessage
                if (viewModelWelcomeMessage != null) {
                    viewModelWelcomeMessage.setValue(welcomeMessage)
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps R.id.contentMain to slot 7, so mapBindings finds the BarrageView by its id instead
         * of by a binding tag.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.contentMain, 7)
        }
    }
}
