/*
 * Binds a dialog layout whose root FrameLayout holds a title TextView and a RecyclerView, copying
 * a SetListBean's title into the TextView. The constructor resolves the views into a three-slot
 * array, passes the list and title to the superclass, then marks everything dirty. setViewModel
 * stores the bean, adds a dirty bit and schedules a rebind. executeBindings then takes and clears
 * the bits under the instance lock and applies the text. The RecyclerView is only handed over,
 * never bound.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.arefreetocheck.R;

public class DialogSetItemListLayoutBindingImpl extends DialogSetItemListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The list has no binding expression, so it is found by id and placed in slot 2. Slots 0
        // and 1 hold the root and the title, which carry binding tags.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Bit 0x1 means the view model changed and 0x2 means a full refresh was requested. The initial
     * -1 (all bits) is overwritten by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogSetItemListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogSetItemListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // initialize components
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending 0x1, but executeBindings tests both bits
            // with one mask, so the title is still rebound.
            mDirtyFlags = 0x2L;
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
        // Only variable id 29 is accepted, and the object is cast to SetListBean, so an object of
        // another type throws ClassCastException. Any other id returns false and changes nothing.
        if (29 == variableId) {
            setViewModel((com.dalvedor.arefreetocheck.data.bean.SetListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalvedor.arefreetocheck.data.bean.SetListBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dalvedor.arefreetocheck.BR.viewModel);
        super.requestRebind();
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
            // Clearing under the lock lets a setViewModel call made during this pass set fresh
            // bits and schedule another rebind.
            mDirtyFlags = 0;
        }
        com.dalvedor.arefreetocheck.data.bean.SetListBean viewModel = mViewModel;
        java.lang.String viewModelTitle = null;

        // Example: setViewModel right after construction gives 0x2 | 0x1 = 0x3, and any non-zero
        // result re-reads the title. With a null view model, viewModelTitle stays null and the
        // TextView gets null text.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }

            if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
            }
        }
    }
}
