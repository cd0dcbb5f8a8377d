/*
 * Binds a MarkRecord to a row showing a selection icon, a picture, a city and a date line. Two of
 * the record's MutableLiveData fields, showSelected and selected, are observed as local fields 0
 * and 1. executeBindings subscribes to them through updateLiveDataRegistration, and onFieldChange
 * turns a later change into dirty bit 0x1 or 0x2. setViewModel sets 0x8 and invalidateAll sets
 * 0x10. The masks 0x19, 0x1a and 0x18 then decide which views are refreshed, so a change to one
 * LiveData redraws only the icon it drives.
 */
package com.dalvedor.arefreetocheck.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.view.View.OnClickListener
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.dalvedor.arefreetocheck.data.adapter.ViewBindingAdapters
import com.dalvedor.arefreetocheck.data.bean.MarkRecord
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2

class ItemMarkRecordBindingImpl : ItemMarkRecordBinding  {
    private var mDirtyFlags = -1L
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView2: QMUIRadiusImageView2
    private val mboundView3: TextView
    private val mboundView4: TextView

    /**
     * The 2 passed to the super constructor is the number of local observable slots, matching ids
     * 0 and 1 used by onFieldChange and updateLiveDataRegistration.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : super(
        bindingComponent,
        root,
        2
    ) {
        val bindings = mapBindings(
            bindingComponent,
            root,
            5,
            sIncludes,
            sViewsWithIds
        )
        mboundView0 = bindings?.get(0) as LinearLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as QMUIRadiusImageView2
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) {
            return true
        } }
        return false
    }

    override fun invalidateAll() {
        // 16 is bit 0x10, which is included in all three refresh masks, so every view rebinds.
        synchronized(this) { mDirtyFlags = 16L }
        requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local field 0 is showSelected and 1 is selected, matching the ids registered in
        // executeBindings; any other id reports no change.
        when (localFieldId) {
            0 -> return onChangeViewModelShowSelected(`object` as MutableLiveData<Boolean>?, fieldId)
            1 -> return onChangeViewModelSelected(`object` as MutableLiveData<Boolean>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelShowSelected(ViewModelShowSelected: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        // Only fieldId 0 marks the row dirty; returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags =
                    mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSelected(ViewModelSelected: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags =
                    mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (22 == variableId) {
            setOnItemClickListener(variable as OnClickListener?)
        } else if (29 == variableId) {
            setViewModel(variable as MarkRecord?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setOnItemClickListener(OnItemClickListener: OnClickListener?) {
        mOnItemClickListener = OnItemClickListener
    }

    override fun setViewModel(ViewModel: MarkRecord?) {
        mViewModel = ViewModel
        synchronized(this) { mDirtyFlags =
            mDirtyFlags or 0x8
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val ViewModel: MarkRecord? = mViewModel
        var date: String? = null
        var drawableSelectedGetValue: Drawable? = null
        var city: String? = null
        var viewModelShowSelectedGetValueJavaLangObject = false
        // 0x1b is the union of the three masks below. 0x19 is showSelected (0x1), the model (0x8)
        // and invalidate (0x10); 0x1a is selected (0x2), 0x8 and 0x10; 0x18 is 0x8 and 0x10.
        // Example: if only selected changes, the mask is 0x2, so only the icon drawable is
        // recomputed.
        if (dirtyFlags and 0x1bL != 0L) {
            if (dirtyFlags and 0x19L != 0L) {
                val viewModelShowSelectedGetValue = ViewModel?.showSelected
                // Registering again on every pass keeps the observer on the LiveData of whichever
                // record is currently bound.
                updateLiveDataRegistration(0, viewModelShowSelectedGetValue)
                // safeUnbox turns a null LiveData or a null value into false, so a row with no
                // record gets false here.
                viewModelShowSelectedGetValueJavaLangObject =
                    ViewDataBinding.safeUnbox(viewModelShowSelectedGetValue?.getValue())
            }
            if (dirtyFlags and 0x18L != 0L) {
                date = ViewModel?.date
                city = ViewModel?.city
            }
            if (dirtyFlags and 0x1aL != 0L) {
                val viewModelSelectedGetValue = ViewModel?.selected
                updateLiveDataRegistration(1, viewModelSelectedGetValue)
                val viewModelSelectedGetValueJavaLangObject =
                    ViewDataBinding.safeUnbox(viewModelSelectedGetValue?.getValue())
                if (viewModelSelectedGetValueJavaLangObject) {
                    dirtyFlags = dirtyFlags or 0x40
                } else {
                    dirtyFlags = dirtyFlags or 0x20
                }
                // The selected flag picks one of two drawable resources for the icon.
                drawableSelectedGetValue = AppCompatResources.getDrawable(
                    mboundView1.getContext(),
                    if (viewModelSelectedGetValueJavaLangObject)
                        2131231723
                    else
                        2131231724
                )
            }
        }
        if (dirtyFlags and 0x1aL != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mboundView1, drawableSelectedGetValue)
        }
        if (dirtyFlags and 0x19L != 0L) {
            ViewBindingAdapters.setShownOrGone(
                mboundView1,
                viewModelShowSelectedGetValueJavaLangObject
            )
        }

        if (dirtyFlags and 0x18L != 0L) {
            // Loads the first non-empty picture of the record; a record without one clears the
            // picture a recycled row showed before.
            val pic1 = ViewModel?.pic1
            if (pic1 == null || pic1.isEmpty()) {
                val pic2 = ViewModel?.pic2
                if (pic2 == null || pic2.isEmpty()) {
                    val pic3 = ViewModel?.pic3
                    if (pic3 != null && pic3.isNotEmpty()) {
                        Glide.with(mboundView2).load(pic3).into(mboundView2)
                    } else {
                        Glide.with(mboundView2).clear(mboundView2)
                    }
                } else {
                    Glide.with(mboundView2).load(pic2).into(mboundView2)
                }
            } else {
                Glide.with(mboundView2).load(pic1).into(mboundView2)
            }
            // City and date refresh together with the picture, only on a model change or
            // invalidateAll (0x18), not on LiveData changes.
            TextViewBindingAdapter.setText(mboundView3, city)
            TextViewBindingAdapter.setText(mboundView4, date + " · 点亮")
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
