/*
 * Declares the bindable surface for the item_collection_train layout: a public TextView, a click
 * listener and a MyCollection view model. Each value has a getter, and the subclass supplies the
 * abstract setters. Every static inflate and bind overload ends at the same layout resource, and
 * the shorter forms fill in DataBindingUtil's default component.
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

import com.dalvedor.arefreetocheck.data.bean.MyCollection;

public abstract class ItemCollectionTrainBinding extends ViewDataBinding {
  /**
   * Passed in by the subclass constructor and fixed for the lifetime of the binding.
   */
  @NonNull
  public final TextView ivCollection;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected MyCollection mViewModel;

  public ItemCollectionTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollection = ivCollection;
  }

  /**
   * The concrete subclass stores the value, sets a dirty bit and requests a rebind; the getter
   * below only returns the stored field.
   */
  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable MyCollection viewModel);

  @Nullable
  public MyCollection getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCollectionTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the new view to root, while false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionTrainBinding>inflateInternal(inflater, com.dalvedor.arefreetocheck.R.layout.item_collection_train, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectionTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated detached, with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionTrainBinding>inflateInternal(inflater, com.dalvedor.arefreetocheck.R.layout.item_collection_train, null, false, component);
  }

  public static ItemCollectionTrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionTrainBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from item_collection_train; the cast expects the binding
    // found there to be of this type.
    return (ItemCollectionTrainBinding)bind(component, view, com.dalvedor.arefreetocheck.R.layout.item_collection_train);
  }
}
