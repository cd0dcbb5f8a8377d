/*
 * Declares the view holder for the time selection dialog. It exposes cancel and confirm text views
 * and a TimeWheelLayout from the wheelpicker library. Every static inflate and bind method routes
 * through ViewDataBinding with one layout id. The overloads without a component forward
 * DataBindingUtil's default component, so each path yields the concrete binding for that layout.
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

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

public abstract class DialogSelectDateTimeBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TimeWheelLayout wheelTime;

    public DialogSelectDateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvCancel, TextView tvConfirm, TimeWheelLayout wheelTime) {
        // The base constructor receives the observed-field count. The three views are then stored
        // in the order the concrete subclass passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.wheelTime = wheelTime;
    }

    @NonNull
    public static DialogSelectDateTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectDateTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The inflated view is added to root only when attachToRoot is true. Otherwise root just
        // lends layout parameters and the caller adds the view.
        return ViewDataBinding.<DialogSelectDateTimeBinding>inflateInternal(inflater, 2131558639, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogSelectDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSelectDateTimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return ViewDataBinding.<DialogSelectDateTimeBinding>inflateInternal(inflater, 2131558639, null, false, bindingComponent);
    }

    public static DialogSelectDateTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelectDateTimeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view came from this same layout id.
        return (DialogSelectDateTimeBinding)bind(bindingComponent, view, 2131558639);
    }
}
