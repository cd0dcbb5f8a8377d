/*
 * Binds a FLIGHTS view model and a click listener onto the views of the flight list item. Setters
 * record which input changed as bits in mDirtyFlags and request a rebind. The view model's
 * isCollect LiveData is observed through local field 0, and its changes set bit 0x1 via
 * onFieldChange. executeBindings reads and clears the flags, recomputes only the values whose
 * inputs changed, and writes text, visibility, images and the listener to the views under
 * per-group masks. The collect icon follows isCollect; the route, time, price, airline and
 * flight-number views follow the view model as a whole.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvedor.arefreetocheck.BR;
import com.dalvedor.arefreetocheck.R;

public class ItemPlaneBindingImpl extends ItemPlaneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout roundLayout;
    @NonNull
    private final android.widget.TextView tvPlaneStyle;
    @NonNull
    private final android.widget.TextView tvStartAirport;
    @NonNull
    private final android.widget.TextView tvEndAirport;
    @NonNull
    private final android.widget.LinearLayout layoutPrice;
    @NonNull
    private final android.widget.TextView tvLowestPrice;
    @NonNull
    private final android.widget.ImageView ivAirline;
    @NonNull
    private final android.widget.TextView tvFlightNo;

    // bit 0x1: viewModel.isCollect changed, 0x2: onItemClickListener, 0x4: viewModel, 0x8: full rebind
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;

        // ivPlaneLine is found by id rather than by binding tag, so mapBindings puts it in slot
        // 12, after the twelve tagged views in slots 0 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPlaneLine, 12);
    }

    public ItemPlaneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots: 0 is the root layout, 1 to 11 are the tagged views, and 12 is
        // the plane-line image. The private constructor casts each slot to a fixed view type, so a
        // layout change that moves a view to another slot fails those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemPlaneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the isCollect LiveData observer that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
        );
        // Clears the tags mapBindings used to find each view. The root keeps its own binding tag
        // through setRootTag below.
        this.ivCollection.setTag(null);
        this.roundLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.roundLayout.setTag(null);
        this.tvPlaneStyle = (android.widget.TextView) bindings[10];
        this.tvPlaneStyle.setTag(null);
        this.tvStartAirport = (android.widget.TextView) bindings[2];
        this.tvStartAirport.setTag(null);
        this.tvEndAirport = (android.widget.TextView) bindings[5];
        this.tvEndAirport.setTag(null);
        this.layoutPrice = (android.widget.LinearLayout) bindings[6];
        this.layoutPrice.setTag(null);
        this.tvLowestPrice = (android.widget.TextView) bindings[7];
        this.tvLowestPrice.setTag(null);
        this.ivAirline = (android.widget.ImageView) bindings[8];
        this.ivAirline.setTag(null);
        this.tvFlightNo = (android.widget.TextView) bindings[9];
        this.tvFlightNo.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. It stays last because that bind reads every view field
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags, including the initial -1L, with 0x8 alone. Each mask in
            // executeBindings (0xd, 0xa, 0xc) contains 0x8, so every view is rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including one raised by a LiveData change, means a bind is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and nothing changes. A value of the wrong type throws
        // ClassCastException at the cast.
        if (22 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.dalvedor.arefreetocheck.data.bean.FLIGHTS) variable);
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
            // 0x2 appears only in the 0xa mask, so a new listener re-attaches the click handler
            // without recomputing any text or the icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalvedor.arefreetocheck.data.bean.FLIGHTS ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xc, so a new view model recomputes all text, visibility and
            // the collect icon and re-registers the isCollect observer. It is not in 0xa, so the
            // listener is not reapplied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is tracked. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCollect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCollect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCollect, int fieldId) {
        // Only a whole-value change (BR._all) counts. Returning true after setting 0x1 lets the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setter or LiveData change during
        // this pass raises bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        com.dalvedor.arefreetocheck.data.bean.FLIGHTS viewModel = mViewModel;
        // Every output starts as null or false, so when the view model is null the views get null
        // text, false flags and the icon for false.
        java.lang.String flightAirwaysCH = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCollect = null;
        java.lang.String viewModelFlightPlaneStyle = null;
        java.lang.String stringViewModelFlightPlaneStyleJavaLangString = null;
        java.lang.String flightLowestPrice = null;
        android.graphics.drawable.Drawable collectDrawable = null;
        java.lang.String flightIdJavaLangString = null;
        java.lang.String startAirportCH = null;
        boolean planeStyleShown = false;
        boolean lowestPriceShown = false;
        java.lang.String flightAirTime = null;
        java.lang.String endTime = null;
        java.lang.String startTime = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCollectGetValue = false;
        java.lang.String endAirportCH = null;
        java.lang.String toString = null;

        // 0xd = isCollect (0x1) | viewModel (0x4) | full (0x8), which is every input that can
        // change the collect icon. With 0x1 alone, the 0xc block is skipped and only the icon is
        // refreshed.
        if ((dirtyFlags & 0xdL) != 0) {

            // 0xc = viewModel | full. The text fields depend only on the view model's plain
            // getters, not on isCollect, so a LiveData-only change skips this block.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.flightAirwaysCH
                    flightAirwaysCH = viewModel.getFLIGHT_AIRWAYS_CH();
                    // read viewModel.flightPlaneStyle
                    viewModelFlightPlaneStyle = viewModel.getFLIGHT_PLANE_STYLE();
                    // read viewModel.flightLowestPrice
                    flightLowestPrice = viewModel.getFLIGHT_LOWEST_PRICE();
                    // read viewModel.startAirportCH
                    startAirportCH = viewModel.getSTART_AIRPORT_CH();
                    // read viewModel.flightAirTime
                    flightAirTime = viewModel.getFLIGHT_AIR_TIME();
                    // read viewModel.endTime
                    endTime = viewModel.getEND_TIME();
                    // read viewModel.startTime
                    startTime = viewModel.getSTART_TIME();
                    // read viewModel.flightId
                    flightIdJavaLangString = viewModel.getFLIGHT_ID();
                    // read viewModel.endAirportCH
                    endAirportCH = viewModel.getEND_AIRPORT_CH();
                }


                // read (" | ") + (viewModel.flightPlaneStyle)
                stringViewModelFlightPlaneStyleJavaLangString = " | " + viewModelFlightPlaneStyle;
                // read (viewModel.flightAirwaysCH) + (viewModel.flightId)
                toString = flightAirwaysCH + flightIdJavaLangString;
                // read viewModel.flightPlaneStyle.isEmpty()
                boolean planeStyleEmpty = viewModelFlightPlaneStyle != null ? viewModelFlightPlaneStyle.isEmpty() : false;
                // read viewModel.flightLowestPrice.length
                int flightLowestPriceLength = flightLowestPrice != null ? flightLowestPrice.length() : 0;

                // A null plane style counts as non-empty here, so the view stays shown; only ""
                // hides it. For example, "" gives planeStyleEmpty true and so planeStyleShown
                // false.
                planeStyleShown = !planeStyleEmpty;
                // A null or "" price has length 0 and hides the whole price layout. "680" has
                // length 3 and shows it.
                lowestPriceShown = flightLowestPriceLength != 0;
            }

            // isCollect is read outside the 0xc block because a pass with only 0x1 set still needs
            // the current LiveData in order to read its value.
            if (viewModel != null) {
                // read viewModel.isCollect
                viewModelIsCollect = viewModel.isCollect();
            }
            // Observes the LiveData in slot 0 and drops any earlier registration, so after a view
            // model swap the old flight's isCollect no longer triggers rebinds. A null argument
            // only unregisters.
            updateLiveDataRegistration(0, viewModelIsCollect);


            // read viewModel.isCollect.getValue()
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsCollectGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCollect != null ? viewModelIsCollect.getValue() : null);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCollectGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // selected or normal collect icon, depending on viewModel.isCollect
            collectDrawable = androidxDatabindingViewDataBindingSafeUnboxViewModelIsCollectGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCollection.getContext(), 2131231270) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCollection.getContext(), 2131231269);
        }

        // collectDrawable comes from isCollect unboxed with safeUnbox, so a null view model, a
        // null LiveData or a null value all show the drawable for false.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCollection, collectDrawable);
        }
        // 0xa = listener (0x2) | full (0x8). The listener is attached to the collect icon, not to
        // the row root.
        if ((dirtyFlags & 0xaL) != 0) {
            com.dalvedor.arefreetocheck.data.adapter.ViewBindingAdapters.setClickListener(this.ivCollection, onItemClickListener);
        }
        // setShownOrInvisible receives the flags computed above for the style text and the price
        // layout. The text setters receive the raw getter values.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaneStyle, stringViewModelFlightPlaneStyleJavaLangString);
            com.dalvedor.arefreetocheck.data.adapter.ViewBindingAdapters.setShownOrInvisible(this.tvPlaneStyle, planeStyleShown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartAirport, startAirportCH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndAirport, endAirportCH);
            com.dalvedor.arefreetocheck.data.adapter.ViewBindingAdapters.setShownOrInvisible(this.layoutPrice, lowestPriceShown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLowestPrice, flightLowestPrice);
            // The airline image is chosen from the airline name string, the same value that starts
            // the flight-number text.
            com.dalvedor.arefreetocheck.data.adapter.CommonBindingAdapters.setCompanyImage(this.ivAirline, flightAirwaysCH);
            // The flight-number text is the airline name followed directly by the flight id with
            // no separator; for example "AB" + "123" gives "AB123".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightNo, toString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, endTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, startTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, flightAirTime);
        }
    }
}
