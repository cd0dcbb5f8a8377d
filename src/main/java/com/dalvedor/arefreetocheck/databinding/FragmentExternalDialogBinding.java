/*
 * Declares the variables of the external-dialog layout and the static factories that produce a
 * binding for it. No view is exposed here: the constructor takes only the component, root and
 * local field count, and the subclass keeps the views it binds. The inflate and bind overloads
 * without a component fetch DataBindingUtil.getDefaultComponent(). They then fall through to the
 * deprecated ones, which call inflateInternal or bind with R.layout.fragment_external_dialog.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.arefreetocheck.R;
import com.dalvedor.arefreetocheck.module.homepage.external_dialog.ExternalDialogActivity;
import com.dalvedor.arefreetocheck.module.homepage.external_dialog.ExternalDialogViewModel;

/**
 * Base binding for fragment_external_dialog: the permission hint and its close button.
 */
public abstract class FragmentExternalDialogBinding extends ViewDataBinding {

    /**
     * Read by the subclass's click handler when the button is pressed.
     */
    @Bindable
    protected ExternalDialogActivity mPage;

    /**
     * Source of the text the subclass puts in its text view.
     */
    @Bindable
    protected ExternalDialogViewModel mViewModel;

    public FragmentExternalDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * When this is called, the subclass sets a dirty bit and requests a rebind.
     */
    public abstract void setPage(@Nullable ExternalDialogActivity page);

    @Nullable
    public ExternalDialogActivity getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable ExternalDialogViewModel viewModel);

    @Nullable
    public ExternalDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentExternalDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExternalDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return ViewDataBinding.<FragmentExternalDialogBinding>inflateInternal(inflater, R.layout.fragment_external_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentExternalDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExternalDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the inflated view is returned unattached.
        return ViewDataBinding.<FragmentExternalDialogBinding>inflateInternal(inflater, R.layout.fragment_external_dialog, null, false, component);
    }

    public static FragmentExternalDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExternalDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_external_dialog for the cast to hold.
        return (FragmentExternalDialogBinding)bind(component, view, R.layout.fragment_external_dialog);
    }
}
