/*
 * Binds a MyCollection record and a click listener onto a flight item view tree. The constructor
 * takes the views that mapBindings finds, hands five of them to the base class and marks
 * everything dirty. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. The methods read and write mDirtyFlags while holding the object's lock, so a setter
 * that runs during a pass leaves its bit for the next pass.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class ItemCollectionPlaneBindingImpl extends ItemCollectionPlaneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A view that has an id but no binding expression is found by that id: start_station_code
        // fills slot 12 of the bindings array, and the base class receives it as its second
        // ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalvedor.arefreetocheck.R.id.start_station_code, 12);
    }
    // views
    @NonNull
    private final QMUIRoundLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public ItemCollectionPlaneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 13-entry array indexed 0 to 12. The private
        // constructor casts each slot to a fixed view type, so a layout change that moves or
        // retypes a view must keep these indices in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCollectionPlaneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slots 11, 12, 4, 1 and 3, in that order, as its public view
        // fields; the remaining views are held in the private fields above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Once a view has been captured, its tag is set to null.
        this.ivCollection.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTime.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // invalidateAll replaces the all-ones initial mask with 0x4, a bit that no setter uses.
        // Since 0x4 & 0x6 and 0x4 & 0x5 are both nonzero, the first pass applies every binding
        // even while both variables are still null.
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
            // Any set bit counts as pending, including the 0x4 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The integer ids are matched against the binding variable ids; an id that matches neither
        // variable returns false, so the caller can tell this layout does not declare it.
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
            // Bit 0x1 selects only the listener block: 0x1 & 0x5 is nonzero but 0x1 & 0x6 is zero,
            // so the text views are not rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalvedor.arefreetocheck.data.bean.MyCollection ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 selects only the view-model block: 0x2 & 0x6 is nonzero but 0x2 & 0x5 is
            // zero, so the listener is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no observable fields are tracked and
        // this callback never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and reset in one locked step, so a setter that runs after this point
        // sets its bit for a fresh pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        com.dalvedor.arefreetocheck.data.bean.MyCollection viewModel = mViewModel;
        java.lang.String startTime = null;
        java.lang.String planeStyle = null;
        java.lang.String flightId = null;
        java.lang.String duration = null;
        java.lang.String price = null;
        java.lang.String startStation = null;
        java.lang.String endTime = null;
        boolean viewModelPlaneStyleIsEmpty = false;
        boolean planeStyleShown = false;
        boolean priceShown = false;
        java.lang.String company = null;
        java.lang.String endStation = null;
        int viewModelPriceGetLength = 0;
        java.lang.String planeStyleText = null;
        java.lang.String companyFlightId = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model every string stays null, and those nulls are then written
                // to the views.
                if (viewModel != null) {
                    // read viewModel.startTime
                    startTime = viewModel.getStartTime();
                    // read viewModel.planeStyle
                    planeStyle = viewModel.getPlaneStyle();
                    // read viewModel.flightId
                    flightId = viewModel.getFlightId();
                    // read viewModel.duration
                    duration = viewModel.getDuration();
                    // read viewModel.price
                    price = viewModel.getPrice();
                    // read viewModel.startStation
                    startStation = viewModel.getStartStation();
                    // read viewModel.endStation
                    endStation = viewModel.getEndStation();
                    // read viewModel.endTime
                    endTime = viewModel.getEndTime();
                    // read viewModel.company
                    company = viewModel.getCompany();
                }
                // With planeStyle "A320", company "CA" and flightId "1234", this gives " | A320"
                // and "CA1234".
                planeStyleText = " | " + planeStyle;
                companyFlightId = company + flightId;
                // read planeStyle == null ? false : planeStyle.isEmpty()
                viewModelPlaneStyleIsEmpty = (planeStyle != null) ? planeStyle.isEmpty() : false;
                // read price == null ? 0 : price.length()
                viewModelPriceGetLength = (price != null) ? price.length() : 0;
                planeStyleShown = !viewModelPlaneStyleIsEmpty;
                priceShown = viewModelPriceGetLength != 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs on the first pass and whenever the listener bit is set; the listener, which may
            // be null, goes to ivCollection through the app's adapter.
            com.dalvedor.arefreetocheck.data.adapter.ViewBindingAdapters.setClickListener(this.ivCollection, (View.OnClickListener)onItemClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, planeStyleText);
            com.dalvedor.arefreetocheck.data.adapter.ViewBindingAdapters.setShownOrInvisible(this.mboundView10, planeStyleShown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, startStation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, endStation);
            // The LinearLayout in slot 6 takes priceShown, while the TextView in slot 7 takes the
            // price text itself.
            com.dalvedor.arefreetocheck.data.adapter.ViewBindingAdapters.setShownOrInvisible(this.mboundView6, priceShown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, price);
            // The raw company string, not companyFlightId, is what the app's adapter receives to
            // choose the image in slot 8.
            com.dalvedor.arefreetocheck.data.adapter.CommonBindingAdapters.setCompanyImage(this.mboundView8, company);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, companyFlightId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, endTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, startTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, duration);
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
