/*
 * Concrete binding for the mark record page. It observes two Boolean LiveData values from the view
 * model and drives the select bar's visibility and the select-all icon from them. The view model
 * setter and LiveData notices set dirty bits and request a rebind. executeBindings clears the
 * flags under the lock and refreshes only the matching view. The page is stored for the getter but
 * no binding expression reads it. The list, select-all row and delete view are only exposed
 * through the superclass fields.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dalvedor.arefreetocheck.BR;
import com.dalvedor.arefreetocheck.R;
import com.dalvedor.arefreetocheck.data.adapter.ViewBindingAdapters;

/**
 * Tag 1 (the select bar) shows while viewModel.selectMode is true; tag 2 shows the checked or
 * unchecked mark by viewModel.allSelected.
 */
public class FragmentMarkRecordBindingImpl extends FragmentMarkRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found only by id take slots 3 to 5, after the tagged views 0 to 2, and become the
        // superclass's rvRecord, llAllSelect and tvDelete.
        sViewsWithIds.put(R.id.rv_record, 3);
        sViewsWithIds.put(R.id.ll_all_select, 4);
        sViewsWithIds.put(R.id.tv_delete, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public FragmentMarkRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: three tagged views plus three views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMarkRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, for the selectMode and allSelected LiveData.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks of executeBindings, so a full rebind refreshes the bar and
                // the icon.
                mDirtyFlags = 0x10L;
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
        // Any other id returns false. A value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.dalvedor.arefreetocheck.module.mark.MarkRecordFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalvedor.arefreetocheck.module.mark.MarkRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.dalvedor.arefreetocheck.module.mark.MarkRecordFragment Page) {
        // Only stored: executeBindings never reads mPage, so no dirty bit or rebind is needed.
        this.mPage = Page;
    }
    public void setViewModel(@Nullable com.dalvedor.arefreetocheck.module.mark.MarkRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both masks, so both LiveData slots move to the new view model, or are
            // cleared when it is null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0: viewModel.selectMode, slot 1: viewModel.allSelected
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Any slot other than 0 is treated as slot 1; only slots 0 and 1 are ever registered.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set during binding survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvedor.arefreetocheck.module.mark.MarkRecordViewModel viewModel = mViewModel;
        boolean selectMode = false;
        boolean allSelected = false;

        // 0x19 = selectMode 0x1 | viewModel 0x8 | all 0x10.
        if ((dirtyFlags & 0x19L) != 0) {
            MutableLiveData<Boolean> mode = viewModel != null ? viewModel.getSelectMode() : null;
            updateLiveDataRegistration(0, mode);
            // safeUnbox maps null to false, so with no view model or no value yet the bar is
            // handled as not in select mode.
            selectMode = ViewDataBinding.safeUnbox(mode != null ? mode.getValue() : null);
            ViewBindingAdapters.setShownOrGone(this.mboundView1, selectMode);
        }
        // 0x1a = allSelected 0x2 | viewModel 0x8 | all 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {
            MutableLiveData<Boolean> all = viewModel != null ? viewModel.getAllSelected() : null;
            updateLiveDataRegistration(1, all);
            allSelected = ViewDataBinding.safeUnbox(all != null ? all.getValue() : null);
            // The drawable is looked up from the image view's own context on each matching pass;
            // for example, true picks icon_mark_selected.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, AppCompatResources.getDrawable(this.mboundView2.getContext(),
                allSelected ? R.drawable.icon_mark_selected : R.drawable.icon_mark_unselected));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectMode
        flag 1 (0x2L): viewModel.allSelected
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
