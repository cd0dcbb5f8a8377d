/*
 * Abstract data binding for dialog_set_list_layout that exposes its RecyclerView and title
 * TextView as final fields and offers static factories. Each inflate overload without a component
 * argument delegates to a deprecated overload using DataBindingUtil's default component. That
 * overload calls inflateInternal with the layout id, while bind wraps a view that is already
 * inflated.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvedor.arefreetocheck.R;

public abstract class DialogSetListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;

    /**
     * _localFieldCount is the number of observable fields the concrete subclass tracks. The Impl
     * passes 0, together with views it has already pulled from its bindings array.
     */
    public DialogSetListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.title = title;
    }
    @Deprecated
    @NonNull
    public static DialogSetListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view comes back detached, and the root's
        // XML layout parameters are not resolved against any parent.
        return ViewDataBinding.<DialogSetListLayoutBinding>inflateInternal(inflater, R.layout.dialog_set_list_layout, null, false, component);
    }

    @NonNull
    public static DialogSetListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSetListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSetListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSetListLayoutBinding>inflateInternal(inflater, R.layout.dialog_set_list_layout, root, attachToRoot, component);
    }

    public static DialogSetListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSetListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_set_list_layout. The layout id is
        // passed so that the binding matching that layout is created.
        return (DialogSetListLayoutBinding) bind(component, view, R.layout.dialog_set_list_layout);
    }
}
