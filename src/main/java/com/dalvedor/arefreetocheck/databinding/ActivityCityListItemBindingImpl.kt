/*
 * Binds one city list row: a (Region, Hour24) pair fills the city name, a location marker for
 * local regions, the weather icon and the temperature text, and an edit flag shows or hides the
 * delete icon. Each setter records what changed as a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under a lock and updates only the views tied
 * to the bits that are set. Bit 0x1 marks the pair, 0x2 the edit flag, and 0x4 a full refresh that
 * also covers both inputs and applies the rounded corners.
 */
package com.dalvedor.arefreetocheck.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.adapter.CommonBindingAdapters
import com.dalvedor.arefreetocheck.data.bean.Region
import com.dalvedor.arefreetocheck.data.net.response.Hour24

class ActivityCityListItemBindingImpl : ActivityCityListItemBinding {
    /**
     * Starts at -1, with every bit set, so nothing reads as clean before the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: ConstraintLayout
    private val mboundView3: TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
    ) {
    }

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 0, bindings[4] as ImageView?, bindings[1] as ImageView?, bindings[2] as TextView?) {
        image.setTag(null)
        ivDel.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        tvName.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and clearing the bits under the same lock the setters use means a change made
        // during a bind sets a new bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var viewModelFirstDrawableRightTvName: Drawable? = null
        var viewModelFirstName: String? = null
        var viewModelSecondIcon2Ex = 0
        var isEditViewVisibilityIvDel = 0
        var viewModelSecondTempEx: String? = null
        val viewModel: Pair<Region?, Hour24?>? = mViewModel
        val isEdit: Boolean = mIsEdit
        // 0x5 is the pair bit (0x1) or the full-refresh bit (0x4). When the pair or its Hour24 is
        // null, the icon id stays 0 and the temperature text stays null.
        if (dirtyFlags and 0x5L != 0L) {
            var viewModelSecond: Hour24? = null
            var viewModelFirst: Region? = null
            var viewModelFirstIsLocal = false
            if (viewModel != null) {
                // read viewModel.second
                viewModelSecond = viewModel.second
                // read viewModel.first
                viewModelFirst = viewModel.first
            }
            if (viewModelSecond != null) {
                // read viewModel.second.icon2Ex
                viewModelSecondIcon2Ex = viewModelSecond.icon2Ex
                // read viewModel.second.tempEx
                viewModelSecondTempEx = viewModelSecond.tempEx
            }
            if (viewModelFirst != null) {
                // read viewModel.first.name
                viewModelFirstName = viewModelFirst.name
                // read viewModel.first.isLocal
                viewModelFirstIsLocal = viewModelFirst.isLocal
            }
            if (dirtyFlags and 0x5L != 0L) {
                dirtyFlags = dirtyFlags or (if (viewModelFirstIsLocal) 0x10L else 0x8L)
            }
            // Local regions get icon_location. Other regions pass null, which removes a marker
            // left by an earlier bind of this row.
            if (viewModelFirstIsLocal) {
                viewModelFirstDrawableRightTvName = AppCompatResources.getDrawable(
                    tvName.getContext(),
                    R.drawable.icon_location
                )
            } else {
                viewModelFirstDrawableRightTvName = null
            }
        }
        if (dirtyFlags and 0x6L != 0L) {
            if (dirtyFlags and 0x6L != 0L) {
                dirtyFlags = dirtyFlags or (if (isEdit) 0x40L else 0x20L)
            }
            // GONE rather than INVISIBLE, so the hidden delete icon takes no space in the row.
            isEditViewVisibilityIvDel = if (isEdit) View.VISIBLE else View.GONE
        }
        if (dirtyFlags and 0x5L != 0L) {
            image.setImageResource(viewModelSecondIcon2Ex)
            TextViewBindingAdapter.setText(mboundView3, viewModelSecondTempEx)
            TextViewBindingAdapter.setText(tvName, viewModelFirstName)
            // the location marker is shown to the right of the city name
            tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, viewModelFirstDrawableRightTvName, null)
        }
        if (dirtyFlags and 0x6L != 0L) {
            ivDel.setVisibility(isEditViewVisibilityIvDel)
        }
        // Runs only on a full refresh (bit 0x4), so setting the pair or the edit flag alone does
        // not reapply the 10f corner radius.
        if (dirtyFlags and 0x4L != 0L) {
            CommonBindingAdapters.setRoundedCorners(mboundView0, 10f)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Assigns rather than ORs the bits; 0x4 alone is enough because every check in executeBindings
     * includes it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so a field change never marks anything dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Variable id 29 goes to setViewModel and id 13 to setIsEdit; any other id returns false.
        if (29 == variableId) {
            setViewModel(variable as Pair<Region?, Hour24?>?)
        } else if (13 == variableId) {
            setIsEdit(variable as Boolean)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The value is stored before bit 0x1 is set, so the next executeBindings reads the new pair.
     */
    override fun setViewModel(ViewModel: Pair<Region?, Hour24?>?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    override fun setIsEdit(IsEdit: Boolean) {
        mIsEdit = IsEdit
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
