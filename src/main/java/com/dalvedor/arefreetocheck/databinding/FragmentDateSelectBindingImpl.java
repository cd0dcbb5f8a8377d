/*
 * Binds the date-select layout: a linear layout root with three calendar layouts, three calendar
 * views, a toolbar, a back image and three month labels. The public constructor maps eleven ids
 * into a twelve-slot array, with slot 0 as the root. The private one passes slots 1 to 11 up in
 * slot order, clears the root's tag and schedules a first pass. mDirtyFlags is the only binding
 * state: invalidateAll sets 0x4, executeBindings clears it, and the page and viewModel setters
 * store their value and leave it alone.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dalvedor.arefreetocheck.BR;
import com.dalvedor.arefreetocheck.R;
import com.dalvedor.arefreetocheck.module.home.calendar.DateSelectFragment;
import com.dalvedor.arefreetocheck.module.home.calendar.DateSelectViewModel;

/**
 * fragment_date_select has no expressions: every view is found by its id and both variables are
 * only stored.
 */
public class FragmentDateSelectBindingImpl extends FragmentDateSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run 1 to 11 in the order the constructor casts them, so inserting an id means
     * renumbering the ones after it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.calendarLayout, 1);
        sViewsWithIds.put(R.id.calendarLayout1, 2);
        sViewsWithIds.put(R.id.calendarLayout2, 3);
        sViewsWithIds.put(R.id.calendarView, 4);
        sViewsWithIds.put(R.id.calendarView1, 5);
        sViewsWithIds.put(R.id.calendarView2, 6);
        sViewsWithIds.put(R.id.date_select_toolbar, 7);
        sViewsWithIds.put(R.id.tools_back, 8);
        sViewsWithIds.put(R.id.tv_current_month, 9);
        sViewsWithIds.put(R.id.tv_next_month, 10);
        sViewsWithIds.put(R.id.tv_next_one_month, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentDateSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold the eleven mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDateSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1-3 are cast to CalendarLayout and slots 4-6 to CalendarView. If the layout's view
        // types don't match, construction fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (CalendarLayout) bindings[1]
            , (CalendarLayout) bindings[2]
            , (CalendarLayout) bindings[3]
            , (CalendarView) bindings[4]
            , (CalendarView) bindings[5]
            , (CalendarView) bindings[6]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        // Slot 0 is the root, and its mapping tag is cleared so the tag is free for other use.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Starting from the initial -1, this leaves only the full-pass bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.page == variableId) {
            setPage((DateSelectFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((DateSelectViewModel) variable);
        } else {
            // Returning false tells the caller this layout has no such variable.
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable DateSelectFragment page) {
        // The page is only stored; no flag is set, so nothing is rebound.
        this.mPage = page;
    }

    @Override
    public void setViewModel(@Nullable DateSelectViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is no expression to evaluate, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
