/*
 * Binds a String view model into the one TextView of a list item whose root is a FrameLayout.
 * Pending work is kept as bits in mDirtyFlags. setViewModel, called directly or through
 * setVariable, sets bit 0x2 and requests a rebind. executeBindings later takes and clears the
 * flags under the object lock and writes the string into the text view when bit 0x2 or the
 * full-rebind bit 0x4 is set. Only the view model is read during binding.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvedor.arefreetocheck.BR;

public class ItemHotCityBindingImpl extends ItemHotCityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.TextView textView;

    // bit 0x2: viewModel changed, bit 0x4: full rebind requested
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;

        sViewsWithIds = null;
    }

    public ItemHotCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns a two-slot array: slot 0 holds the
        // FrameLayout and slot 1 the TextView, in the order the private constructor reads them. No
        // included layouts or id-only views are mapped, because both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHotCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find these views, so the tags are free
        // again.
        this.frameLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of ORing them. This overwrites the initial -1L with 0x4
            // alone, and executeBindings' 0x6 mask accepts that value.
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
        // An unknown id returns false, which tells the caller the variable does not belong to this
        // layout. A value of the wrong type throws ClassCastException at the cast.
        if (22 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (29 == variableId) {
            setViewModel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }
    @Override
    public void setViewModel(@Nullable java.lang.String ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setter that runs during binding
        // raises fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModel = mViewModel;


        // 0x6 covers a view model change (0x2) and a full rebind (0x4). After construction the
        // flags are 0x4, and 0x4 & 0x6 = 0x4, so the text is set even while the view model is
        // still null.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModel);
        }
    }
}
