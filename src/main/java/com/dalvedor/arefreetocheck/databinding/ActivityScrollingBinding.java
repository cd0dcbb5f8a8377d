/*
 * Declares the views and variables of the activity_scrolling layout and the static ways to get a
 * binding for it. All the inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_scrolling, and the bind overloads wrap a view that is already inflated. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * concrete subclass supplies setPage and setViewModel, which write the protected mPage and
 * mViewModel that the getters return.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.arefreetocheck.R;
import com.dalvedor.arefreetocheck.module.homepage.scrolling.ScrollingActivity;
import com.dalvedor.arefreetocheck.module.homepage.scrolling.ScrollingViewModel;
import com.dalvedor.arefreetocheck.utils.BarrageView;

/**
 * Base binding for activity_scrolling: the barrage view, the text field and the page and
 * viewModel variables.
 */
public abstract class ActivityScrollingBinding extends ViewDataBinding {

    @NonNull
    public final BarrageView barrageView;

    @NonNull
    public final AppCompatEditText etBarrage;

    @Bindable
    protected ScrollingActivity mPage;

    @Bindable
    protected ScrollingViewModel mViewModel;

    /**
     * The two views arrive already found by the subclass and stay fixed for the binding's life.
     */
    public ActivityScrollingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BarrageView barrageView, AppCompatEditText etBarrage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrageView = barrageView;
        this.etBarrage = etBarrage;
    }

    /**
     * Implemented by the subclass, which decides whether storing the page schedules a rebind.
     */
    public abstract void setPage(@Nullable ScrollingActivity page);

    @Nullable
    public ScrollingActivity getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable ScrollingViewModel viewModel);

    @Nullable
    public ScrollingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityScrollingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScrollingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.<ActivityScrollingBinding>inflateInternal(inflater, R.layout.activity_scrolling, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScrollingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScrollingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the view comes back detached and gets no parent layout
        // parameters.
        return ViewDataBinding.<ActivityScrollingBinding>inflateInternal(inflater, R.layout.activity_scrolling, null, false, component);
    }

    public static ActivityScrollingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScrollingBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding registered for activity_scrolling over view, so the cast holds only
        // for a view inflated from that layout.
        return (ActivityScrollingBinding)bind(component, view, R.layout.activity_scrolling);
    }
}
