/*
 * Binds the atmosphere-lights fragment layout: a frame layout root holding an animation layout, a
 * banner and a figure image. The public constructor maps the views by id into a four-slot array.
 * The private one hands slots 1 to 3 to the base class in that order, keeps slot 0 as the root and
 * schedules a first pass. mDirtyFlags, guarded by the object's lock, is set to 0x4 by
 * invalidateAll and cleared by executeBindings; the variable setters only store their value and
 * never mark it.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.arefreetocheck.R;
import com.dalvedor.arefreetocheck.module.homepage.atmosphere_lights.AtmosphereLightsFragment;
import com.dalvedor.arefreetocheck.module.homepage.atmosphere_lights.AtmosphereLightsViewModel;

/**
 * No expression reads the variables; the three views are found by their ids.
 */
public class FragmentAtmospherelightsBindingImpl extends FragmentAtmospherelightsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to its slot in the bindings array; slot 0 stays the root, so the numbers start
     * at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.animLayout, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.ivFigure, 3);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentAtmospherelightsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root plus the three ids above, so adding an id needs both a put and
        // a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentAtmospherelightsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot numbers in sViewsWithIds, or a view lands in the wrong
        // field or the cast fails.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (com.youth.banner.Banner) bindings[2]
                , (android.widget.ImageView) bindings[3]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting rather than ORing drops the initial -1 value, leaving 0x4 alone to mark the
            // full pass.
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
        // viewModel is tested before page here; the ids differ, so the order changes no result.
        if (com.dalvedor.arefreetocheck.BR.viewModel == variableId) {
            setViewModel((AtmosphereLightsViewModel) variable);
        } else if (com.dalvedor.arefreetocheck.BR.page == variableId) {
            setPage((AtmosphereLightsFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AtmosphereLightsViewModel ViewModel) {
        // No dirty bit is set, so storing the view model schedules nothing.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setPage(@Nullable AtmosphereLightsFragment Page) {
        this.mPage = Page;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
