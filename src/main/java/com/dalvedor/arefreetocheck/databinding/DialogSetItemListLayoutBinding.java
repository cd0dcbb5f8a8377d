/*
 * Declares the view holder for a list dialog. It exposes a RecyclerView and a title text view and
 * holds a SetListBean as its viewModel variable. setViewModel is left to the concrete binding.
 * getViewModel returns mViewModel, which stays null until something assigns it. The static inflate
 * and bind methods reach the concrete binding through ViewDataBinding with a single layout id, and
 * the overloads without a component forward DataBindingUtil's default component.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvedor.arefreetocheck.data.bean.SetListBean;

public abstract class DialogSetItemListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    @Bindable
    protected SetListBean mViewModel;

    public DialogSetItemListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, TextView title) {
        // _localFieldCount tells the base class how many observable fields the concrete binding
        // will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.title = title;
    }

    /**
     * getViewModel only sees the bean once an implementation stores it in mViewModel.
     */
    public abstract void setViewModel(@Nullable SetListBean viewModel);

    @Nullable
    public SetListBean getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogSetItemListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSetItemListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The inflated view is added to root only when attachToRoot is true. Otherwise root just
        // lends layout parameters.
        return ViewDataBinding.<DialogSetItemListLayoutBinding>inflateInternal(inflater, 2131558640, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogSetItemListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSetItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root.
        return ViewDataBinding.<DialogSetItemListLayoutBinding>inflateInternal(inflater, 2131558640, null, false, bindingComponent);
    }

    public static DialogSetItemListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSetItemListLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view came from this same layout id.
        return (DialogSetItemListLayoutBinding)bind(bindingComponent, view, 2131558640);
    }
}
