/*
 * Draws one region row. setViewModel stores the Region, sets bit 0x1 and requests a rebind, and
 * executeBindings copies the region's nameEx into the row's text view. Nothing inside the Region
 * is observed, so a changed name appears only after setViewModel or invalidateAll runs again.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvedor.arefreetocheck.BR;
import com.dalvedor.arefreetocheck.data.bean.Region;

/**
 * Binds a Region row: the text view shows the region's nameEx. Bit 0x1: viewModel changed, 0x2:
 * full rebind.
 */
public class ActivityCityItemBindingImpl extends ActivityCityItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of mapped views: the root FrameLayout and its text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityCityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange below never has a change to accept.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, overwriting the initial all-ones value during
                // construction.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((Region) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable Region ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no registered observables there is no field whose change
        // could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a setViewModel that races with drawing set
            // its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Region viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // Mask 0x3 covers both a new region and a full rebind; a null region sets the text to
            // null, which shows as empty.
            this.mboundView1.setText(viewModel != null ? viewModel.getNameEx() : null);
        }
    }
}
