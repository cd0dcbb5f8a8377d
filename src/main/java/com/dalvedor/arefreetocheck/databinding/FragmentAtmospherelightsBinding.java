/*
 * Abstract data binding for fragment_atmospherelights that exposes a LinearLayout, a Banner and an
 * ImageView. It also holds two bindable variables: an AtmosphereLightsViewModel and the
 * AtmosphereLightsFragment page. Subclasses implement the abstract setters, which store into the
 * protected fields that the getters read back. Static inflate and bind factories pass the layout
 * id to ViewDataBinding and fall back to DataBindingUtil's default component when none is given.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.arefreetocheck.R;
import com.dalvedor.arefreetocheck.module.homepage.atmosphere_lights.AtmosphereLightsFragment;
import com.dalvedor.arefreetocheck.module.homepage.atmosphere_lights.AtmosphereLightsViewModel;
import com.youth.banner.Banner;

public abstract class FragmentAtmospherelightsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout animLayout;
    @NonNull
    public final Banner banner;
    @NonNull
    public final ImageView ivFigure;
    @Bindable
    protected AtmosphereLightsViewModel mViewModel;

    /**
     * This fragment reference is exposed to the layout as a variable. It stays null until setPage
     * is called, and getPage returns only what was last stored.
     */
    @Bindable
    protected AtmosphereLightsFragment mPage;

    /**
     * The concrete subclass supplies views it has already resolved from the inflated hierarchy,
     * and this constructor only stores them in the final fields.
     */
    public FragmentAtmospherelightsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout animLayout
            , Banner banner
            , ImageView ivFigure
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animLayout = animLayout;
        this.banner = banner;
        this.ivFigure = ivFigure;
    }
    @Deprecated
    @NonNull
    public static FragmentAtmospherelightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view whose XML layout
        // parameters are not applied against any parent.
        return ViewDataBinding.<FragmentAtmospherelightsBinding>inflateInternal(inflater, R.layout.fragment_atmospherelights, null, false, component);
    }

    @Nullable
    public AtmosphereLightsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AtmosphereLightsViewModel viewModel);

    @Nullable
    public AtmosphereLightsFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable AtmosphereLightsFragment page);

    @NonNull
    public static FragmentAtmospherelightsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAtmospherelightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the usual entry point from onCreateView. Passing the container with attachToRoot
        // false lets its layout parameters apply without adding the view twice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAtmospherelightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAtmospherelightsBinding>inflateInternal(inflater, R.layout.fragment_atmospherelights, root, attachToRoot, component);
    }

    public static FragmentAtmospherelightsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAtmospherelightsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_atmospherelights, so that
        // the binding created for it is of this type.
        return (FragmentAtmospherelightsBinding) bind(component, view, R.layout.fragment_atmospherelights);
    }
}
