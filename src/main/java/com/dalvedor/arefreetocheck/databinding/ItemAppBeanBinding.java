/*
 * Declares the binding for item_app_bean, which keeps no views as fields and carries two bindable
 * values: an AppBean view model and a click listener. Each value sits in a protected field that
 * the concrete binding writes through an abstract setter and that a getter returns, null until
 * set. The inflate and bind overloads differ only in whether a default binding component and a
 * parent are supplied, and each of them ends in ViewDataBinding with the item_app_bean layout id.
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
import com.dalvedor.arefreetocheck.data.bean.AppBean;

public abstract class ItemAppBeanBinding extends ViewDataBinding {
  @Bindable
  protected AppBean mViewModel;

  @Bindable
  protected android.view.View.OnClickListener mOnItemClickListener;

  /**
   * Only the base constructor runs, since this layout has no view to keep in a field.
   */
  public ItemAppBeanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AppBean viewModel);

  @Nullable
  public AppBean getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemClickListener(@Nullable android.view.View.OnClickListener onItemClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemAppBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAppBeanBinding>inflateInternal(inflater, R.layout.item_app_bean, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated item detached from any parent.
    return ViewDataBinding.<ItemAppBeanBinding>inflateInternal(inflater, R.layout.item_app_bean, null, false, component);
  }

  public static ItemAppBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppBeanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_app_bean layout.
    return (ItemAppBeanBinding)bind(component, view, R.layout.item_app_bean);
  }
}
