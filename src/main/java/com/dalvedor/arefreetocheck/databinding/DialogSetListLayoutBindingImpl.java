/*
 * The constructor resolves five views, hands the list and title to the abstract parent, keeps the
 * three containers and clears their binding tags, then calls invalidateAll. The first
 * executeBindings therefore runs the adapter calls once. Nothing else sets the dirty bit again:
 * setVariable and onFieldChange leave it untouched, so only another invalidateAll repeats the
 * work.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.arefreetocheck.R;

import com.dalvedor.arefreetocheck.data.adapter.CommonBindingAdapters;

/**
 * Binding with no variables. Its only work is rounding the corners of the three container views.
 */
public class DialogSetListLayoutBindingImpl extends DialogSetListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The title and the list have no binding expressions, so they are found by id into slots 3
        // and 4. Slots 0 to 2 hold the tagged containers, which makes a five-slot array.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(2131363412, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * Only bit 0x1 is used. The initial -1 is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public DialogSetListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogSetListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // initialize components
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag ties this binding to the root view, so a later bind on that root finds it
        // instead of mapping the views again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three calls run together on each full refresh, so calling invalidateAll again
        // reapplies the same radii of 15, 19 and 16 to the root, the QMUIRoundLinearLayout and the
        // inner LinearLayout.
        if ((dirtyFlags & 0x1L) != 0) {

            CommonBindingAdapters.setRoundedCorners(mboundView0, 15.0F);
            CommonBindingAdapters.setRoundedCorners(mboundView1, 19.0F);
            CommonBindingAdapters.setRoundedCorners(mboundView2, 16.0F);
        }
    }
}
