/*
 * Keeps the city list screen's two buttons in step with CityListViewModel and CityListActivity.
 * The view model's isEdit LiveData is observed as local slot 0, so its changes arrive through
 * onFieldChange as bit 0x1. The setters add their own bits, and executeBindings redraws only what
 * the taken bits touch. Each pass reinstalls the listeners with the current page and view model
 * captured.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.dalvedor.arefreetocheck.BR;
import com.dalvedor.arefreetocheck.R;
import com.dalvedor.arefreetocheck.module.weather.CityListActivity;
import com.dalvedor.arefreetocheck.module.weather.CityListViewModel;

/**
 * The edit switch calls viewModel.switchEdit() and reads "完成" in edit mode, "编辑" else; the add
 * button calls page.onClickAdd(). Dirty bits: 0x1 isEdit, 0x2 page, 0x4 viewModel, 0x8 full rebind.
 */
public class ActivityCityListBindingImpl extends ActivityCityListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four mapped views: the root layout, tvEdit, tvAdd and rvCity.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, the isEdit LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvCity.setTag(null);
        this.tvAdd.setTag(null);
        this.tvEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind is 0x8 alone, and both masks in executeBindings contain it.
                mDirtyFlags = 0x8L;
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
            setPage((CityListActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CityListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable CityListActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    public void setViewModel(@Nullable CityListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes of slot 0 count; any other slot or field is reported as not
        // handled.
        if (localFieldId != 0 || fieldId != BR._all) return false;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits set while this pass runs stay for the next pass, because the copy and the reset
            // happen together under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CityListActivity page = mPage;
        final CityListViewModel viewModel = mViewModel;
        // 0xd covers isEdit, viewModel and a full rebind; a page change alone (0x2) leaves the
        // edit switch untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            boolean isEdit = false;
            if (viewModel != null) {
                MutableLiveData<Boolean> isEditData = viewModel.isEdit();
                updateLiveDataRegistration(0, isEditData);
                // A null value counts as not editing, and so does a missing view model.
                isEdit = Boolean.TRUE.equals(isEditData.getValue());
            }
            this.tvEdit.setText(isEdit ? R.string.edit_done : R.string.edit);
            // The lambda holds this pass's view model; a later setViewModel sets 0x4 and replaces
            // the listener, and a null view model removes it.
            this.tvEdit.setOnClickListener(viewModel == null ? null : v -> viewModel.switchEdit());
        }
        // 0xa covers a page change or a full rebind, the only bits the add listener depends on.
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvAdd.setOnClickListener(page == null ? null : v -> page.onClickAdd());
        }
    }
}
