/*
 * Concrete binding for the mark page. Two text views follow the view model's count and title
 * LiveData, and the add and record buttons pass clicks to the page. Setters and LiveData notices
 * OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears the flags under
 * the lock, then recomputes only the texts or listeners whose masks match. Values are computed
 * before any view is written, and the listeners are small reusable objects that hold the current
 * page.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dalvedor.arefreetocheck.BR;
import com.dalvedor.arefreetocheck.R;

/**
 * Tag 1 shows city_num with viewModel.count, tag 2 viewModel.titleText; tv_add calls
 * page.onClickAdd(), tv_record page.onClickRecord().
 */
public class FragmentMarkBindingImpl extends FragmentMarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found only by id take slots 3 to 5, after the tagged views 0 to 2. The constructor
        // hands these to the superclass as mapView, tvAdd and tvRecord.
        sViewsWithIds.put(R.id.mapView, 3);
        sViewsWithIds.put(R.id.tv_add, 4);
        sViewsWithIds.put(R.id.tv_record, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mPageOnClickAdd;
    /**
     * Created on first use in executeBindings and then only retargeted.
     */
    private OnClickListenerImpl1 mPageOnClickRecord;

    public FragmentMarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: three tagged views plus three views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, for the count and title LiveData.
        super(bindingComponent, root, 2
            , (com.amap.api.maps.MapView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so a full rebind refreshes both
                // texts and both listeners.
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
            setPage((com.dalvedor.arefreetocheck.module.mark.MarkFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalvedor.arefreetocheck.module.mark.MarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.dalvedor.arefreetocheck.module.mark.MarkFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x4 is only in mask 0x14, so a new page re-targets the listeners and leaves the
            // texts alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dalvedor.arefreetocheck.module.mark.MarkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both text masks, so both LiveData slots are registered again. It is not in
            // 0x14, so the listeners stay.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0: viewModel.count, slot 1: viewModel.titleText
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvedor.arefreetocheck.module.mark.MarkFragment page = mPage;
        com.dalvedor.arefreetocheck.module.mark.MarkViewModel viewModel = mViewModel;
        String countText = null;
        String titleText = null;

        // 0x19 = count 0x1 | viewModel 0x8 | all 0x10.
        if ((dirtyFlags & 0x19L) != 0) {
            MutableLiveData<Integer> count = viewModel != null ? viewModel.getCount() : null;
            updateLiveDataRegistration(0, count);
            Integer value = count != null ? count.getValue() : null;
            // safeUnbox turns a null count into 0, so before the LiveData has a value the text
            // shows city_num formatted with 0; a count of 5 formats it with 5.
            countText = String.format(getRoot().getResources().getString(R.string.city_num), ViewDataBinding.safeUnbox(value));
        }
        // 0x1a = titleText 0x2 | viewModel 0x8 | all 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {
            MutableLiveData<String> title = viewModel != null ? viewModel.getTitleText() : null;
            updateLiveDataRegistration(1, title);
            titleText = title != null ? title.getValue() : null;
        }
        // Writes repeat the same masks, so a text whose inputs didn't change is not set again.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, countText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, titleText);
        }
        // 0x14 = page 0x4 | all 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
            View.OnClickListener pageOnClickAdd = null;
            View.OnClickListener pageOnClickRecord = null;
            if (page != null) {
                // Listener objects are created once and then only retargeted with setValue, so
                // later passes allocate nothing.
                pageOnClickAdd = (((mPageOnClickAdd == null) ? (mPageOnClickAdd = new OnClickListenerImpl()) : mPageOnClickAdd).setValue(page));
                pageOnClickRecord = (((mPageOnClickRecord == null) ? (mPageOnClickRecord = new OnClickListenerImpl1()) : mPageOnClickRecord).setValue(page));
            }
            // With a null page both listeners are null, which removes click handling from the
            // buttons.
            this.tvAdd.setOnClickListener(pageOnClickAdd);
            this.tvRecord.setOnClickListener(pageOnClickRecord);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.dalvedor.arefreetocheck.module.mark.MarkFragment value;
        public OnClickListenerImpl setValue(com.dalvedor.arefreetocheck.module.mark.MarkFragment value) {
            this.value = value;
            // Returns null for a null page, so a caller can pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is installed, since setValue returns null
            // otherwise.
            this.value.onClickAdd();
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private com.dalvedor.arefreetocheck.module.mark.MarkFragment value;
        public OnClickListenerImpl1 setValue(com.dalvedor.arefreetocheck.module.mark.MarkFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Same holding rule as OnClickListenerImpl: installed only with a non-null page.
            this.value.onClickRecord();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.count
        flag 1 (0x2L): viewModel.titleText
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
