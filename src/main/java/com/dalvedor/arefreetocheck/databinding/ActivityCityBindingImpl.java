/*
 * Keeps the city screen's views in step with CityViewModel and CityActivity through a bit set of
 * pending changes. Setters and LiveData callbacks set bits and request a rebind; executeBindings
 * takes the bits and redraws only the views they touch. The three observed LiveData sit in local
 * slots 0 to 2, so each one's bit is 1 << slot. Text typed into etSearch flows the other way, into
 * keyword, and comes back as a keyword change that picks which list is shown.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.dalvedor.arefreetocheck.BR;
import com.dalvedor.arefreetocheck.R;
import com.dalvedor.arefreetocheck.data.bean.Region;
import com.dalvedor.arefreetocheck.module.weather.city.CityActivity;
import com.dalvedor.arefreetocheck.module.weather.city.CityViewModel;

import java.util.List;

import kotlin.Pair;

/**
 * The search box writes viewModel.keyword; a keyword shows the search results, a picked province
 * its cities, else the hot cities and the provinces. The location row shows the located city and
 * calls page.onClickLocation. Dirty bits: 0x1 keyword, 0x2 liveData, 0x4 locationData, 0x8 page,
 * 0x10 viewModel, 0x20 full rebind.
 */
public class ActivityCityBindingImpl extends ActivityCityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces this with the
     * full-rebind bit 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of views mapped from the layout: the root and the seven named views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots, one each for keyword, liveData and locationData.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etSearch.setTag(null);
        this.llMain.setTag(null);
        this.rvCity.setTag(null);
        this.rvHot.setTag(null);
        this.rvPick.setTag(null);
        this.rvQuery.setTag(null);
        this.tvLocation.setTag(null);
        this.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                CityViewModel viewModel = mViewModel;
                // Typing before a view model is set is dropped, not buffered.
                if (viewModel == null) return;
                String text = s.toString();
                // Writes only a real change, so a keyword that already holds this text does not
                // notify its observers, this binding among them, for nothing.
                if (!text.equals(viewModel.getKeyword().getValue())) viewModel.getKeyword().setValue(text);
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x20 alone; both masks in executeBindings include 0x20,
                // so every view is redrawn.
                mDirtyFlags = 0x20L;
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
        if (BR.page == variableId) {
            setPage((CityActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable CityActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    public void setViewModel(@Nullable CityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only whole-object changes of slots 0 to 2; for example, slot 2, locationData,
        // sets 1 << 2 = 0x4.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) return false;
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together under the lock means a change that arrives
            // while the views are updated sets its bit again and is drawn on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CityActivity page = mPage;
        CityViewModel viewModel = mViewModel;

        // 0x37 is every bit except 0x8, the page, which only the click listener below depends on.
        if ((dirtyFlags & 0x37L) != 0) {
            String keyword = null;
            Pair<String, List<Region>> pick = null;
            Region location = null;
            if (viewModel != null) {
                MutableLiveData<String> keywordData = viewModel.getKeyword();
                // Registering on each pass ties slot 0 to this view model's keyword, so its later
                // changes reach onFieldChange and set bit 0x1.
                updateLiveDataRegistration(0, keywordData);
                keyword = keywordData.getValue();
                MutableLiveData<Pair<String, List<Region>>> pickData = viewModel.getLiveData();
                updateLiveDataRegistration(1, pickData);
                pick = pickData.getValue();
                MutableLiveData<Region> locationData = viewModel.getLocationData();
                updateLiveDataRegistration(2, locationData);
                location = locationData.getValue();
            }
            // A blank keyword does not count: "  " trims to empty, so the screen falls back to the
            // picked cities or the main list.
            boolean searching = keyword != null && !keyword.trim().isEmpty();
            // Search wins over a pick. With keyword "a" and a pick holding a list, only rvQuery
            // shows; with keyword null and pick (name, list), only rvPick shows; a pick whose list
            // is null counts as no pick.
            boolean picking = !searching && pick != null && pick.getSecond() != null;
            this.rvQuery.setVisibility(searching ? View.VISIBLE : View.GONE);
            this.rvPick.setVisibility(picking ? View.VISIBLE : View.GONE);
            this.llMain.setVisibility(searching || picking ? View.GONE : View.VISIBLE);
            // With no view model or no located region, the row shows the location string resource
            // instead.
            this.tvLocation.setText(location != null ? location.getNameEx()
                : getRoot().getContext().getString(R.string.location));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // A null page clears the listener, so tapping the row then does nothing.
            this.tvLocation.setOnClickListener(page == null ? null : page::onClickLocation);
        }
    }
}
