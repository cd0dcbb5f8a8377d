/*
 * Binds the external-dialog layout: a frame layout root, a text view showing the view model's hint
 * text, and a button. Setting page or viewModel stores the value, ORs its bit into mDirtyFlags,
 * notifies observers of that property and requests a rebind. executeBindings then takes and clears
 * the flags under the lock and updates only the views whose inputs changed. The button gets a
 * click callback with source id 1 on the full pass, and a click finishes the stored page if there
 * is one.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalvedor.arefreetocheck.data.adapter.ViewBindingAdapters;
import com.dalvedor.arefreetocheck.module.homepage.external_dialog.ExternalDialogActivity;
import com.dalvedor.arefreetocheck.module.homepage.external_dialog.ExternalDialogViewModel;

import callback.ClickCallback;

/**
 * Shows viewModel.hintText; the button (callback 1) closes the hint page.
 */
public class FragmentExternalDialogBindingImpl extends FragmentExternalDialogBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so only the views the layout tagged for binding are mapped, into slots 0 to 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    /**
     * Created once in the constructor and reused on every pass.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * 0x1 page, 0x2 viewModel, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentExternalDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentExternalDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Wraps this listener with source id 1, and clicks arrive in _internalCallbackOnClick. It
        // is built before invalidateAll, so it exists when the first pass attaches it to the
        // button.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (com.dalvedor.arefreetocheck.BR.page == variableId) {
            setPage((ExternalDialogActivity) variable);
        } else if (com.dalvedor.arefreetocheck.BR.viewModel == variableId) {
            setViewModel((ExternalDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable ExternalDialogActivity Page) {
        this.mPage = Page;
        synchronized (this) {
            // The bit is ORed in so that an earlier change not yet executed, such as the initial
            // 0x4, is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dalvedor.arefreetocheck.BR.page);
        // The pass that follows has no branch for 0x1; the page is read only when the button is
        // clicked.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ExternalDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dalvedor.arefreetocheck.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter run during the pass sets bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExternalDialogViewModel viewModel = mViewModel;
        String viewModelHintText = null;
        // 0x6 covers viewModel (0x2) or a full pass (0x4). After only setViewModel, the flags are
        // 0x2: 0x2 & 0x6 = 0x2, so the text updates, and 0x2 & 0x4 = 0, so the listener is not set
        // again. A null viewModel sets the text to null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.hintText
                viewModelHintText = viewModel.getHintText();
            }
            TextViewBindingAdapter.setText(this.mboundView1, viewModelHintText);
        }
        // Only the full pass sets the listener; mCallback1 never changes, so setting it once is
        // enough.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.setClickListener(this.mboundView2, mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The page is read once into a local; with no page set, the click does nothing.
        ExternalDialogActivity page = mPage;
        if (page != null) {
            page.finish();
        }
    }
}
