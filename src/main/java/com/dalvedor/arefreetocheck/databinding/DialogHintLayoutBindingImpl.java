/*
 * Concrete binding for dialog_hint_layout that finds the title and content by id and the two
 * buttons by their binding slots. The private constructor fills the parent's fields from the
 * mapped array, clears the mapping tags and calls invalidateAll. That call sets the single dirty
 * flag and requests a rebind. executeBindings then applies CommonBindingAdapters.setClickScale to
 * both buttons whenever the flag is set; no variables exist, so only invalidateAll sets it.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.arefreetocheck.R;

public class DialogHintLayoutBindingImpl extends DialogHintLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only title and content are listed, at slots 3 and 4; the buttons take slots 1 and 2
        // through their layout tags and the root takes slot 0, so the array has five entries.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.content, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogHintLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogHintLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow argument order: content comes from slot 4, the buttons from 1 and 2,
        // and title from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[1]
            , (com.qmuiteam.qmui.layout.QMUIButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the mapping tags on both buttons and, below, on the root; title and content are
        // found by id and have no such tag.
        this.dialogCancel.setTag(null);
        this.dialogNotarize.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and zeroing them under one lock means an invalidateAll that runs
        // during this pass leaves its flag for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The check passes on the first bind after construction and after each invalidateAll, so
        // setClickScale is not reapplied on other passes.
        if ((dirtyFlags & 0x1L) != 0) {
            com.dalvedor.arefreetocheck.data.adapter.CommonBindingAdapters.setClickScale(this.dialogCancel);
            com.dalvedor.arefreetocheck.data.adapter.CommonBindingAdapters.setClickScale(this.dialogNotarize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
