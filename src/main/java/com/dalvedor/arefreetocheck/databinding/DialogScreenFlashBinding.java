/*
 * Declares the view holder for the screen flash dialog layout. It exposes its ApertureView and
 * offers static entry points that either inflate that layout or attach to an already inflated
 * view. Every path passes the same layout id to ViewDataBinding, which returns the matching
 * concrete binding. The overloads without a component forward DataBindingUtil's default component.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.arefreetocheck.utils.ApertureView;

public abstract class DialogScreenFlashBinding extends ViewDataBinding {

    @NonNull
    public final ApertureView apertureView;

    public DialogScreenFlashBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ApertureView apertureView) {
        // _localFieldCount tells the base class how many observable fields the concrete binding
        // will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.apertureView = apertureView;
    }

    @NonNull
    public static DialogScreenFlashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogScreenFlashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The inflated view is added to root only when attachToRoot is true. Otherwise root just
        // supplies layout parameters.
        return ViewDataBinding.<DialogScreenFlashBinding>inflateInternal(inflater, 2131558637, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogScreenFlashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogScreenFlashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<DialogScreenFlashBinding>inflateInternal(inflater, 2131558637, null, false, bindingComponent);
    }

    public static DialogScreenFlashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogScreenFlashBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view was inflated from this same layout id.
        return (DialogScreenFlashBinding)bind(bindingComponent, view, 2131558637);
    }
}
