/*
 * Declares the bindable surface for the item_history layout. It exposes no view fields, only a
 * click listener and a QueryHistory view model, each with a getter and an abstract setter. The
 * static inflate and bind overloads all resolve to R.layout.item_history. The shorter forms supply
 * DataBindingUtil's default component, and a call with no parent inflates a detached view.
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

import com.dalvedor.arefreetocheck.data.bean.QueryHistory;

public abstract class ItemHistoryBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected QueryHistory mViewModel;

  public ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses decide whether a new listener triggers a rebind; the implementation here only
   * stores it.
   */
  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  /**
   * Null is accepted; both city reads are then skipped and stay null.
   */
  public abstract void setViewModel(@Nullable QueryHistory viewModel);

  @Nullable
  public QueryHistory getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, com.dalvedor.arefreetocheck.R.layout.item_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, com.dalvedor.arefreetocheck.R.layout.item_history, null, false, component);
  }

  public static ItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_history; the cast expects the binding found there to be of
    // this type.
    return (ItemHistoryBinding)bind(component, view, com.dalvedor.arefreetocheck.R.layout.item_history);
  }
}
