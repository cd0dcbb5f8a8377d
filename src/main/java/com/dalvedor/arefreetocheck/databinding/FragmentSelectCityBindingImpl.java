/*
 * Binding for the city-selection fragment's layout. The native ad container, search field, three
 * lists and three text views are found by id and handed to the base class. Neither variable feeds
 * an expression, so executeBindings only clears the dirty flags. Those flags are set once to 0x4
 * by the constructor's invalidateAll. The page and view model setters only store their argument,
 * leaving all view updates to the fragment.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeAdView;
import com.dalvedor.arefreetocheck.BR;
import com.dalvedor.arefreetocheck.R;
import com.dalvedor.arefreetocheck.module.city.SelectCityFragment;
import com.dalvedor.arefreetocheck.module.city.SelectCityViewModel;

/**
 * fragment_select_city has no expressions: every view is found by its id and both variables are
 * only stored.
 */
public class FragmentSelectCityBindingImpl extends FragmentSelectCityBinding {

    /**
     * Null because the layout includes no sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.et_city, 2);
        sViewsWithIds.put(R.id.rv_city, 3);
        sViewsWithIds.put(R.id.rv_hot_city, 4);
        sViewsWithIds.put(R.id.rv_letter, 5);
        sViewsWithIds.put(R.id.tv_empty, 6);
        sViewsWithIds.put(R.id.tv_location, 7);
        sViewsWithIds.put(R.id.tv_search, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentSelectCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots: the root at 0 plus the eight id-mapped views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSelectCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ATNativeAdView) bindings[1]
            , (EditText) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's binding tag is cleared now that the root is held in mboundView0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the only bit this binding ever raises.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false, telling the caller this layout has no such variable.
        if (BR.page == variableId) {
            setPage((SelectCityFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((SelectCityViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable SelectCityFragment page) {
        // The value is only stored, with no bit raised and no rebind requested, because no
        // expression reads the page.
        this.mPage = page;
    }

    @Override
    public void setViewModel(@Nullable SelectCityViewModel viewModel) {
        // Stored the same way, with no rebind.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is the whole pass, and after it
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
