/*
 * Binding base for item_set rows, holding the bindable SetItemBean and click listener but no view
 * references. Every factory ends in one of the deprecated overloads that take an explicit
 * component: the plain inflate and bind forms pass DataBindingUtil's default component, so a
 * caller that needs another component must call a deprecated form directly. The setters are
 * abstract, and the getters return the last stored value or null.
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
import com.dalvedor.arefreetocheck.data.bean.SetItemBean;

/**
 * Base binding for item_set, one option or colour swatch: the SetItemBean as viewModel and the
 * row's click listener.
 */
public abstract class ItemSetBinding extends ViewDataBinding {

    @Bindable
    protected SetItemBean mViewModel;

    @Bindable
    protected View.OnClickListener mOnItemClickListener;

    /**
     * No view fields, so the constructor only forwards to ViewDataBinding.
     */
    public ItemSetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SetItemBean viewModel);

    @Nullable
    public SetItemBean getViewModel() {
        return mViewModel;
    }

    public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

    @Nullable
    public View.OnClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @NonNull
    public static ItemSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates so that only the deprecated overloads call inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<ItemSetBinding>inflateInternal(inflater, R.layout.item_set, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSetBinding>inflateInternal(inflater, R.layout.item_set, null, false, component);
    }

    public static ItemSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSetBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind for the item_set layout id; the component is
        // marked nullable.
        return (ItemSetBinding)bind(component, view, R.layout.item_set);
    }
}
