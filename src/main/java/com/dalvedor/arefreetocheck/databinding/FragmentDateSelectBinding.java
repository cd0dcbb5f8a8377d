/*
 * Abstract data binding for fragment_date_select. It exposes three CalendarLayout and three
 * CalendarView instances from the haibin calendar library, a LinearLayout toolbar with a back
 * ImageView, and three month TextViews. It also holds bindable DateSelectViewModel and
 * DateSelectFragment variables. The constructor only stores the views it receives, and the getters
 * return whatever the subclass's setters last stored. The inflate and bind factories pass the
 * layout id to ViewDataBinding and fall back to DataBindingUtil's default component.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dalvedor.arefreetocheck.R;
import com.dalvedor.arefreetocheck.module.home.calendar.DateSelectFragment;
import com.dalvedor.arefreetocheck.module.home.calendar.DateSelectViewModel;

public abstract class FragmentDateSelectBinding extends ViewDataBinding {

    /**
     * The three CalendarLayout fields and the three CalendarView fields are separate references
     * fixed at construction. Only the suffixes 1 and 2 tell them apart, and nothing in this class
     * links a given layout to a given view.
     */
    @NonNull
    public final CalendarLayout calendarLayout;
    @NonNull
    public final CalendarLayout calendarLayout1;
    @NonNull
    public final CalendarLayout calendarLayout2;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final CalendarView calendarView1;
    @NonNull
    public final CalendarView calendarView2;
    @NonNull
    public final LinearLayout dateSelectToolbar;
    @NonNull
    public final ImageView toolsBack;
    /**
     * These are three month labels. No method here writes to them, so their text is set elsewhere.
     */
    @NonNull
    public final TextView tvCurrentMonth;
    @NonNull
    public final TextView tvNextMonth;
    @NonNull
    public final TextView tvNextOneMonth;
    @Bindable
    protected DateSelectViewModel mViewModel;

    /**
     * The page variable is also null before setPage. getPage does no lookup and returns only the
     * stored reference.
     */
    @Bindable
    protected DateSelectFragment mPage;

    /**
     * Parameters arrive in the alphabetical order of the fields, and each is assigned to the field
     * of the same name. Swapping two arguments of the same type, such as two CalendarViews, would
     * still compile but bind the wrong views.
     */
    public FragmentDateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CalendarLayout calendarLayout
            , CalendarLayout calendarLayout1
            , CalendarLayout calendarLayout2
            , CalendarView calendarView
            , CalendarView calendarView1
            , CalendarView calendarView2
            , LinearLayout dateSelectToolbar
            , ImageView toolsBack
            , TextView tvCurrentMonth
            , TextView tvNextMonth
            , TextView tvNextOneMonth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarLayout = calendarLayout;
        this.calendarLayout1 = calendarLayout1;
        this.calendarLayout2 = calendarLayout2;
        this.calendarView = calendarView;
        this.calendarView1 = calendarView1;
        this.calendarView2 = calendarView2;
        this.dateSelectToolbar = dateSelectToolbar;
        this.toolsBack = toolsBack;
        this.tvCurrentMonth = tvCurrentMonth;
        this.tvNextMonth = tvNextMonth;
        this.tvNextOneMonth = tvNextOneMonth;
    }
    @Deprecated
    @NonNull
    public static FragmentDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back detached, and its root
        // layout parameters are not resolved against a parent.
        return ViewDataBinding.<FragmentDateSelectBinding>inflateInternal(inflater, R.layout.fragment_date_select, null, false, component);
    }

    @Nullable
    public DateSelectViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable DateSelectViewModel viewModel);

    @Nullable
    public DateSelectFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable DateSelectFragment page);

    @NonNull
    public static FragmentDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A fragment passes its container with attachToRoot false, so the parent's layout
        // parameters apply while attaching is left to the framework.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDateSelectBinding>inflateInternal(inflater, R.layout.fragment_date_select, root, attachToRoot, component);
    }

    public static FragmentDateSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDateSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_date_select. The layout id makes
        // ViewDataBinding build the binding for that layout.
        return (FragmentDateSelectBinding) bind(component, view, R.layout.fragment_date_select);
    }
}
