/*
 * Binds a MyCollection record and a click listener onto a train item made of nine views. The
 * constructor takes views by index from mapBindings, passes slot 1 to the base as ivCollection and
 * marks everything dirty. The two setters each set one dirty bit and request a rebind.
 * executeBindings takes and clears those bits under the object's lock, then rewrites only the
 * views whose inputs changed. Seven text views show the record's fields as they are, with no
 * derived values.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCollectionTrainBindingImpl extends ItemCollectionTrainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone, so every view is found through its tag, and each captured
        // view has its tag cleared below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    public ItemCollectionTrainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot indices 0 to 8 are fixed by the layout; the casts below fail if the view type in
        // any slot changes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCollectionTrainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.ivCollection.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x4 so the first pass runs both the listener block and the text block,
        // because 0x4 & 0x5 and 0x4 & 0x6 are both nonzero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two returns false and changes nothing.
        if (22 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.dalvedor.arefreetocheck.data.bean.MyCollection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // 0x1 reaches only the listener block, because 0x1 & 0x6 is zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalvedor.arefreetocheck.data.bean.MyCollection ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 reaches only the text block, because 0x2 & 0x5 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and reset in one locked step, so bits set by a later setter are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        com.dalvedor.arefreetocheck.data.bean.MyCollection viewModel = mViewModel;
        java.lang.String startTime = null;
        java.lang.String price = null;
        java.lang.String endTime = null;
        java.lang.String duration = null;
        java.lang.String startStation = null;
        java.lang.String endStation = null;
        java.lang.String trainNo = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null model leaves all seven strings null, and each text view is then given
                // null.
                if (viewModel != null) {
                    // read viewModel.startTime
                    startTime = viewModel.getStartTime();
                    // read viewModel.price
                    price = viewModel.getPrice();
                    // read viewModel.endTime
                    endTime = viewModel.getEndTime();
                    // read viewModel.duration
                    duration = viewModel.getDuration();
                    // read viewModel.startStation
                    startStation = viewModel.getStartStation();
                    // read viewModel.endStation
                    endStation = viewModel.getEndStation();
                    // read viewModel.trainNo
                    trainNo = viewModel.getTrainNo();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs on the first pass and after each setOnItemClickListener, passing a listener
            // that may be null.
            com.dalvedor.arefreetocheck.data.adapter.ViewBindingAdapters.setClickListener(this.ivCollection, (View.OnClickListener)onItemClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Slots map to fields as follows: 2 start time, 3 start station, 4 end time, 5 end
            // station, 6 train number, 7 duration, 8 price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, startTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, startStation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, endTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, endStation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, trainNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, duration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, price);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onItemClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
