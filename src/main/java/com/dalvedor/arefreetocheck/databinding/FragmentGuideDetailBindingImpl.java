/*
 * Concrete binding for fragment_guide_detail, with one tagged view, the root FrameLayout, and no
 * binding expressions. Setting the page or view model only stores the reference for the getters.
 * Nothing is marked dirty and no rebind is requested, since executeBindings has no view to update
 * and only clears the pending flags. The usual cycle still runs: the constructor maps the views
 * and calls invalidateAll, and the scheduled rebind clears mDirtyFlags.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvedor.arefreetocheck.BR;
import com.dalvedor.arefreetocheck.module.guide.GuideDetailFragment;
import com.dalvedor.arefreetocheck.module.guide.GuideDetailViewModel;

/**
 * Stores the page and its view model; the list is filled by the list page.
 */
public class FragmentGuideDetailBindingImpl extends FragmentGuideDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGuideDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the root at index 0; there are no includes and no views
        // found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentGuideDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, because no observable value is ever registered.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only flag used. Any nonzero value keeps hasPendingBindings true until
                // executeBindings runs.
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
        // Any id other than page or viewModel returns false and leaves state untouched. A value of
        // the wrong type makes the cast throw ClassCastException.
        if (BR.page == variableId) {
            setPage((GuideDetailFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((GuideDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable GuideDetailFragment Page) {
        // Only stores the page. No view reads it, so no rebind is scheduled.
        this.mPage = Page;
    }
    public void setViewModel(@Nullable GuideDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so every change notice is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind; clearing the flags is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
