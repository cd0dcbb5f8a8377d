/*
 * Concrete binding for the screen flash dialog: mapBindings finds the root FrameLayout and the
 * ApertureView, and the ApertureView is passed to the base class. The layout binds no variables or
 * expressions. The dirty-flag cycle therefore tracks a single bit, which invalidateAll sets and
 * executeBindings clears without writing to any view.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogScreenFlashBindingImpl extends DialogScreenFlashBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ApertureView goes to slot 1 and slot 0 holds the root, so mapBindings is asked for
        // two slots.
        sViewsWithIds.put(2131362165, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public DialogScreenFlashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogScreenFlashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because nothing in this layout is backed by LiveData or
        // observables.
        super(bindingComponent, root, 0
            , (com.dalvedor.arefreetocheck.utils.ApertureView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, now that the root is held in a
        // field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag has no source. It only keeps hasPendingBindings true until the
                // next executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
