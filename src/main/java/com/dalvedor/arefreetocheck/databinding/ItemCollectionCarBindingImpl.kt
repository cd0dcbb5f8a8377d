/*
 * Binds a MyCollection record and a click listener to a row with three route texts, a price text
 * and an icon. Each setter ORs its own bit into mDirtyFlags under the lock (0x1 for the listener,
 * 0x2 for the view model), notifies its property id and requests a rebind; invalidateAll sets 0x4.
 * executeBindings takes and clears the mask, then refreshes only the views whose bits are set: the
 * listener goes onto the icon under 0x5, and the texts and price under 0x6. The public constructor
 * maps seven views and hands the array to the private constructor.
 */
package com.dalvedor.arefreetocheck.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.View.OnClickListener
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.adapter.ViewBindingAdapters
import com.dalvedor.arefreetocheck.data.bean.MyCollection

class ItemCollectionCarBindingImpl : ItemCollectionCarBinding {
    private var mDirtyFlags: Long = -1
    private val mboundView0: RelativeLayout
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: TextView

    /**
     * The public constructor only maps the view tree, then passes the array on so the super call
     * can take entries 5, 6 and 4 before the body runs.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            7,
            sIncludes,
            sViewsWithIds
        )
    )

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent,
        root,
        0,
        bindings[5] as ImageView,
        bindings[6] as LinearLayout,
        bindings[4] as TextView
    ) {
        ivCollection.setTag(null)
        mboundView0 = bindings[0] as RelativeLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as TextView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        tvPrice.setTag(null)
        setRootTag(root)
        // The initial 0x4 falls inside both the 0x5 and the 0x6 tests, so the first pass sets the
        // listener, the three texts and the price.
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
            setViewModel(variable as MyCollection?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setOnItemClickListener(OnItemClickListener: OnClickListener?) {
        mOnItemClickListener = OnItemClickListener
        // Bit 0x1 makes the next pass reattach the listener to ivCollection.
        synchronized(this) { mDirtyFlags =
            mDirtyFlags or 0x1
        }
        notifyPropertyChanged(22)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: MyCollection?) {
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
        val onItemClickListener: OnClickListener? = mOnItemClickListener
        val ViewModel: MyCollection? = mViewModel
        // These stay null when the model is null, so a null model clears the three route texts.
        var startStation: String? = null
        var endStation: String? = null
        var startTime: String? = null
        if (dirtyFlags and 0x6L != 0L) {
            if (ViewModel != null) {
                startTime = ViewModel.startTime
                startStation = ViewModel.startStation
                endStation = ViewModel.endStation
            }
        }
        // 0x5 is the listener bit 0x1 plus the invalidate bit 0x4, so a view-model change alone
        // does not touch the listener.
        if (dirtyFlags and 0x5L != 0L) {
            ViewBindingAdapters.setClickListener(ivCollection, onItemClickListener)
        }
        if (dirtyFlags and 0x6L != 0L) {
            TextViewBindingAdapter.setText(mboundView1, startTime)
            TextViewBindingAdapter.setText(mboundView2, startStation)
            TextViewBindingAdapter.setText(mboundView3, endStation)
            // With a null model tvPrice keeps its old text, while the three route texts above are
            // cleared.
            if (ViewModel != null) {
                // Shows the integer part of the price without spaces or the currency unit
                tvPrice.setText(
                    ViewModel.price.let {
                        // Example: "1 234.00元" has "." at index 5 and is cut to "1 234", then
                        // spaces are removed, giving "1234". A dot at index 0, as in ".5", fails
                        // index > 0 and keeps the whole string. A null or empty price gives "".
                        if (!it.isNullOrEmpty()) {
                            var price = it
                            val index: Int = it.indexOf(".", 0)
                            if (index > 0) {
                                price = it.substring(0, index)
                            }
                            price.replace(" ", "").replace("元", "")
                        } else {
                            ""
                        }
                    })
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Supplies index 6 of the bindings array from the llPrice view id; that entry becomes the
         * superclass's LinearLayout.
         */
        private val sViewsWithIds: SparseIntArray?

        init {
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.llPrice, 6)
            }
        }
    }
}
