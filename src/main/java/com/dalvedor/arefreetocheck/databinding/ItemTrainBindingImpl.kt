/*
 * Binds one Train row. On a rebind it copies the train's time, stations, collection flag, enable
 * flag and price into the row's views, and puts the item click listener on the collection icon.
 * The setters and invalidateAll set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings takes and clears those bits, then refreshes only the views whose inputs
 * changed. Bit 0x1 is the listener, 0x2 the Train and 0x4 a full refresh, so mask 0x6 covers the
 * Train views and 0x5 the click listener.
 */
package com.dalvedor.arefreetocheck.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.dalvedor.arefreetocheck.R
import com.dalvedor.arefreetocheck.data.adapter.ViewBindingAdapters
import com.dalvedor.arefreetocheck.data.bean.Train

class ItemTrainBindingImpl : ItemTrainBinding {

    @NonNull
    private val mboundView0: RelativeLayout;
    @NonNull
    private val mboundView1: TextView;
    @NonNull
    private val mboundView2: TextView;
    @NonNull
    private val mboundView3: TextView;
    @NonNull
    private val mboundView4: TextView;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private var mDirtyFlags: Long = -1L

    companion object {

        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        @Nullable
        private val sViewsWithIds: SparseIntArray

        init {
            val includes = null
            var viewsWithIds = SparseIntArray()
            // Slot 7 of the mapBindings result is found by this view id. It is the LinearLayout
            // passed to the superclass.
            viewsWithIds.put(2131363176, 7)
            sIncludes = includes
            sViewsWithIds = viewsWithIds
        }
    }

    /**
     * mapBindings fills an array of 8 views from the inflated root, and the private constructor
     * casts each slot to its view type, so layout and slot numbers must agree.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View)
            : this(bindingComponent, root, mapBindings(bindingComponent, root,8, sIncludes, sViewsWithIds))
    private constructor(bindingComponent: DataBindingComponent?, root_: View, bindings: Array<Any?>)
             : super(bindingComponent, root_, 0
            , bindings.get(6) as ImageView
            , bindings.get(7) as LinearLayout
            , bindings.get(5) as TextView
    ) {
        // Each setTag(null) removes the binding tag that mapBindings matched on, once the view is
        // held in a field.
        this.ivCollection.setTag(null)
        this.mboundView0 = bindings.get(0) as RelativeLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings.get(1) as TextView
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings.get(2) as TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings.get(3) as TextView
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings.get(4) as TextView
        this.mboundView4.setTag(null)
        this.tvPrice.setTag(null)
        setRootTag(root_)
        // Schedules the first full bind; no view shows train data until executeBindings runs.
        invalidateAll()
    }

    public override fun invalidateAll(): Unit {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by the full-refresh bit
                // 0x4, which both masks 0x6 and 0x5 include.
                mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Routes by variable id: 22 goes to the click listener and 29 to the Train, and any other id
     * returns false. A value of the wrong type throws ClassCastException at the cast.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true
        if (22 == variableId) {
            setOnItemClickListener(variable as View.OnClickListener?)
        }
        else if (29 == variableId) {
            setViewModel(variable as Train?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    public override fun setOnItemClickListener(OnItemClickListener: View.OnClickListener?) {
        this.mOnItemClickListener = OnItemClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(22)
        super.requestRebind()
    }

    public override fun setViewModel(ViewModel: Train?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    /**
     * No observable fields are tracked, so a change inside a Train shows only on a rebind that
     * carries bit 0x2 or 0x4.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings(): Unit{
        var dirtyFlags: Long = 0
        // Takes and clears the bits in one locked step, so a setter running at the same time
        // either lands in this snapshot or leaves its bit for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var onItemClickListener: View.OnClickListener? = mOnItemClickListener
        var viewModel: Train? = mViewModel
        var drawableTagRId: Int = 0
        var textViewStartTime: String? = null
        var textViewTypeTagColorTrain: String? = null
        var textViewStartStationEnable: Boolean = false
        var viewModelPrice: String?
        var viewModelCollectionFlag: Boolean = false
        var textViewStartTimeTextColor: String? = null
        var textViewStartStation: String? = null
        var textViewEndStation: String? = null
        var textViewStartStationTextColor: String? = null
        if ((dirtyFlags and 0x6L) != 0L) {
            // With no Train the texts stay null and both flags stay false, which gives the back
            // icon and the grey colors below.
            if (viewModel != null) {
                textViewStartTime = viewModel.start_time
                textViewStartStation = viewModel.start_station
                textViewEndStation = viewModel.end_station
                viewModelCollectionFlag = viewModel.collectionFlag
                textViewStartStationEnable = viewModel.enable
            }
            if ((dirtyFlags and 0x6L) != 0L) {
                if (viewModelCollectionFlag) { // on
                    dirtyFlags = dirtyFlags or 0x40L
                    drawableTagRId = R.drawable.ic_devise_select
                } else {  // off
                    dirtyFlags = dirtyFlags or 0x20L
                    drawableTagRId = R.drawable.ic_devise_back
                }
            }
            if ((dirtyFlags and 0x6L) != 0L) {
                // The enable flag decides all three colors: enabled gives distinct price, time and
                // station colors, and disabled makes all three #CCCCCC.
                if (textViewStartStationEnable) { // on
                    dirtyFlags = dirtyFlags or 0x10L or 0x100L or 0x400L
                    textViewTypeTagColorTrain = "#EE4B3C" // 红色
                    textViewStartTimeTextColor = "#666666" // 灰色
                    textViewStartStationTextColor = "#1A1A1A" // 黑色
                } else { // off
                    dirtyFlags = dirtyFlags or 0x8L or 0x80L or 0x200L
                    textViewTypeTagColorTrain = "#CCCCCC" // 灰色
                    textViewStartTimeTextColor = "#CCCCCC"
                    textViewStartStationTextColor = "#CCCCCC"
                }
            }
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            if (viewModel != null) {
                viewModelPrice = viewModel.price
                // Price cleanup, for example "  128.50 元": cutting at the first dot gives "  128",
                // and dropping spaces and the currency character gives "128". A null or empty
                // price becomes "".
                if (viewModelPrice == null || viewModelPrice.isEmpty()) {  // 无价格时显示空
                    viewModelPrice = ""
                } else {
                    val indexOf = viewModelPrice.indexOf(".")
                    // A dot at index 0, as in ".5", is not cut, because only indexOf > 0
                    // truncates; -1 means there is no dot.
                    if (indexOf > 0) {
                        viewModelPrice = viewModelPrice.substring(0, indexOf)
                    }
                    viewModelPrice = viewModelPrice.replace(" ", "")
                    viewModelPrice = viewModelPrice.replace("元", "")
                }
            } else {
                viewModelPrice = null
            }
        } else {
            viewModelPrice = null
        }
        if ((6L and dirtyFlags) != 0L) {
            // drawableTagRId always holds one of the two icons here, since both branches above set
            // it under the same mask.
            ImageViewBindingAdapter.setImageDrawable(this.ivCollection,
                    AppCompatResources.getDrawable(ivCollection.context, drawableTagRId)
            )
            TextViewBindingAdapter.setText(this.mboundView1, textViewStartTime)
            ViewBindingAdapters.bindTextColor(this.mboundView1, textViewStartStationTextColor);
            ViewBindingAdapters.bindTextColor(this.mboundView2, textViewStartTimeTextColor);


                TextViewBindingAdapter.setText(this.mboundView3, textViewStartStation);
                ViewBindingAdapters.bindTextColor(mboundView3, textViewStartStationTextColor);


                TextViewBindingAdapter.setText(this.mboundView4, textViewEndStation)
                ViewBindingAdapters.bindTextColor(mboundView4, textViewStartStationTextColor)



            ViewBindingAdapters.bindTextColor(this.tvPrice, textViewTypeTagColorTrain)
            // With no Train the price text is left as it was, while the other text views are
            // cleared to null.
            if (viewModel != null) {
                this.tvPrice.setText(viewModelPrice)
            }
        }
        // The listener, which may be null, is applied on bit 0x1 or a full refresh; a Train change
        // alone leaves it in place.
        if ((dirtyFlags and 0x5L) != 0L) {
            ViewBindingAdapters.setClickListener(this.ivCollection, onItemClickListener)
        }
    }
}
