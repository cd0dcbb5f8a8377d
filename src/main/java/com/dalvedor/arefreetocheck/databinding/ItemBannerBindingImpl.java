/*
 * Fills one banner card from a BannerBean and attaches the item click listener to the delete
 * button. Each setter stores its value, raises its own bit (listener 0x1, bean 0x2) and requests a
 * rebind. executeBindings copies and clears the bits, then updates only the views whose inputs
 * changed. The 0x4 bit set by invalidateAll forces both parts to update. The type label and the
 * delete button both depend on isSchedule, which is false only when no bean is set or the bean's
 * timestamp is -1.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.arefreetocheck.BR;
import com.dalvedor.arefreetocheck.R;

/**
 * Binds a BannerBean into its card: type label (出行 / 返程), title, time and destination; the
 * item click listener goes on ivDelete. The add card (timestamp -1) shows only its text.
 */
public class ItemBannerBindingImpl extends ItemBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the delete button is id-mapped, at slot 5. The four text views sit at slots 1 to 4,
        // with the root at 0.
        sViewsWithIds.put(R.id.iv_delete, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots, 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set from its initializer, and this call narrows it to
        // 0x4. The first pass therefore fills the texts and attaches the listener, even as nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and the 0x6 masks, so the first pass binds the listener
                // and the texts.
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
        // An unknown id returns false, telling the caller this layout has no such variable.
        if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalvedor.arefreetocheck.data.bean.BannerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener) {
        // The field is written before the bit is raised, so the rebind that follows reads the new
        // listener.
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dalvedor.arefreetocheck.data.bean.BannerBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new bean raises only 0x2, which refreshes the texts and visibility but leaves
            // ivDelete's listener untouched.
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
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during the
            // pass then gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onItemClickListener = mOnItemClickListener;
        com.dalvedor.arefreetocheck.data.bean.BannerBean viewModel = mViewModel;
        java.lang.String title = null;
        java.lang.String hm = null;
        java.lang.String destination = null;
        java.lang.String typeText = null;
        boolean isSchedule = false;

        // 0x6 combines bean (0x2) and invalidate-all (0x4). A listener-only change (0x1) skips
        // reading the bean.
        if ((dirtyFlags & 0x6L) != 0) {
                // With no bean, the four texts stay null and isSchedule stays false.
                if (viewModel != null) {
                    title = viewModel.getTitle();
                    hm = viewModel.getHm();
                    destination = viewModel.getDestination();
                    // Only type 0 gives 出行; any other value, such as 1 or 2, gives 返程.
                    typeText = viewModel.getType() == 0 ? "出行" : "返程";
                    java.lang.Long timestamp = viewModel.getTimestamp();
                    // A null timestamp counts as a schedule, so timestamp 5 gives true and -1
                    // gives false. The null check must come first, because comparing a null Long
                    // with -1L would unbox it and throw.
                    isSchedule = timestamp == null || timestamp != -1L;
                }
        }
        // 0x5 combines listener (0x1) and invalidate-all (0x4). For example, flags 0x2 alone skip
        // attaching the listener.
        if ((dirtyFlags & 0x5L) != 0) {

            com.dalvedor.arefreetocheck.data.adapter.ViewBindingAdapters.setClickListener(this.ivDelete, onItemClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The four texts are set together because they all come from the same bean read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, hm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, destination);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, typeText);
            // The same isSchedule value is passed for both the type label and ivDelete, so these
            // two views always follow the same rule.
            com.dalvedor.arefreetocheck.data.adapter.ViewBindingAdapters.setShownOrGone(this.mboundView4, isSchedule);
            com.dalvedor.arefreetocheck.data.adapter.ViewBindingAdapters.setShownOrGone(this.ivDelete, isSchedule);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onItemClickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
