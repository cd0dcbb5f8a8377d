/*
 * Binds one list item to a single ImageView, whose drawable comes from an Int resource id held as
 * the view model. setViewModel ORs bit 0x2 into the dirty mask under the instance lock, notifies
 * property 29 and requests a rebind. invalidateAll sets the mask to 0x4. executeBindings takes and
 * clears the mask, and loads the drawable when either bit is set. The constructor maps the root as
 * the only bound view and calls invalidateAll, so the first pass always reaches the drawable step.
 */
package com.dalvedor.arefreetocheck.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.View.OnClickListener
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

class ItemArticleBindingImpl  constructor(bindingComponent: DataBindingComponent?, root: View)
    : ItemArticleBinding(bindingComponent, root, 0) {
    /**
     * Starts at -1 so that every bit reads as set until the constructor's invalidateAll replaces
     * the mask with 0x4.
     */
    private var mDirtyFlags = -1L
    private val mboundView0: ImageView
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only ids 22 and 29 are accepted and return true; any other id changes nothing and
        // returns false.
        if (22 == variableId) {
            setOnItemClickListener(variable as OnClickListener?)
        } else if (29 == variableId) {
            setViewModel(variable as Int?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setOnItemClickListener(OnItemClickListener: OnClickListener?) {
        mOnItemClickListener = OnItemClickListener
    }

    override fun setViewModel(ViewModel: Int?) {
        mViewModel = ViewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // The mask is copied and cleared in one locked step, so a setter that runs meanwhile adds
        // bits that survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val ViewModel = mViewModel
        // 0x6 covers a view-model change (0x2) and invalidateAll (0x4); a null resource id leaves
        // the previous drawable in place.
        if (dirtyFlags and 0x6L != 0L) {
            if (ViewModel != null) {
                val drawable = AppCompatResources.getDrawable(mboundView0.context,
                        ViewModel)
                mboundView0.setImageDrawable(drawable)
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    init {
        val bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)
        mboundView0 = bindings[0] as ImageView
        mboundView0.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

}
