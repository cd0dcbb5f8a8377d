/*
 * Binds a News item to a row with an icon, a source text and a title. setViewModel sets dirty bit
 * 0x2 under the lock, notifies property 29 and requests a rebind; invalidateAll sets 0x4.
 * executeBindings takes and clears the mask. When either bit is set, it loads the icon drawable
 * from the model's resource id and writes the source and title. setOnItemClickListener stores the
 * listener without touching the mask.
 */
package com.dalvedor.arefreetocheck.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.View.OnClickListener
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.dalvedor.arefreetocheck.data.bean.News

class ItemNewsBindingImpl : ItemNewsBinding {
    private var mDirtyFlags: Long = -1
    private val mboundView0: RelativeLayout
    private val mboundView2: TextView

    /**
     * mapBindings finds four views. The private constructor passes entries 3 and 1 to the
     * superclass as ivIcon and tvTitle, then keeps entries 0 and 2 itself.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            4,
            sIncludes,
            sViewsWithIds
        )
    )

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent,
        root,
        0,
        bindings[3] as ImageView,
        bindings[1] as TextView
    ) {
        ivIcon.setTag(null)
        mboundView0 = bindings[0] as RelativeLayout
        mboundView0.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        tvTitle.setTag(null)
        setRootTag(root)
        // The initial 0x4 means the first executeBindings fills all three views, even before a
        // model is set.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) {
            return true
        } }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags =
            0x4
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (22 == variableId) {
            setOnItemClickListener(variable as OnClickListener?)
        } else if (29 == variableId) {
            setViewModel(variable as News?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setOnItemClickListener(OnItemClickListener: OnClickListener?) {
        mOnItemClickListener = OnItemClickListener
    }

    override fun setViewModel(ViewModel: News?) {
        mViewModel = ViewModel
        synchronized(this) { mDirtyFlags =
            mDirtyFlags or 0x2
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val ViewModel: News? = mViewModel
        // With a null model, source and title stay null, so both texts are cleared on the next
        // pass.
        var icon = 0
        var source: String? = null
        var title: String? = null
        if (dirtyFlags and 0x6L != 0L) {
            if (ViewModel != null) {
                icon = ViewModel.icon
                source = ViewModel.source
                title = ViewModel.title
            }
        }
        // Repeats the 0x6 test above: both a model change (0x2) and invalidateAll (0x4) lead here.
        if (dirtyFlags and 0x6L != 0L) {
            ivIcon.setImageDrawable(AppCompatResources.getDrawable(
                ivIcon.getContext(),
                icon
            ))
            TextViewBindingAdapter.setText(mboundView2, source)
            TextViewBindingAdapter.setText(tvTitle, title)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
