/*
 * Declares the bindable surface for the item_hot_city layout: no view fields, a click listener and
 * a plain String as the view model, each with a getter and an abstract setter. Every inflate and
 * bind overload targets R.layout.item_hot_city, and the shorter forms fill in DataBindingUtil's
 * default component. Inflating without a parent produces a detached view.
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

public abstract class ItemHotCityBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * The whole view model is a single String, which getViewModel returns unchanged.
   */
  @Bindable
  protected String mViewModel;

  public ItemHotCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable String viewModel);

  @Nullable
  public String getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemHotCityBinding>inflateInternal(inflater, com.dalvedor.arefreetocheck.R.layout.item_hot_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated with a null root and attachToRoot false.
    return ViewDataBinding.<ItemHotCityBinding>inflateInternal(inflater, com.dalvedor.arefreetocheck.R.layout.item_hot_city, null, false, component);
  }

  public static ItemHotCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from item_hot_city.
    return (ItemHotCityBinding)bind(component, view, com.dalvedor.arefreetocheck.R.layout.item_hot_city);
  }
}
