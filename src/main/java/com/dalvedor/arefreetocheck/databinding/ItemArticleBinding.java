/*
 * Declares the binding for item_article, whose view model is a plain Integer rather than a bean,
 * together with a click listener; the layout keeps no views as fields. Both values sit in
 * protected fields that the concrete binding's abstract setters write and the getters return. The
 * inflate and bind overloads all end in ViewDataBinding with the item_article layout id; the
 * shorter ones add the default binding component, and the ones without a parent inflate with a
 * null parent and attachToRoot false.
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

public abstract class ItemArticleBinding extends ViewDataBinding {
  /**
   * Being an Integer, this field reads as null, not 0, before anything is set.
   */
  @Bindable
  protected Integer mViewModel;

  @Bindable
  protected android.view.View.OnClickListener mOnItemClickListener;

  public ItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Integer viewModel);

  @Nullable
  public Integer getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemClickListener(@Nullable android.view.View.OnClickListener onItemClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the item is inflated without being attached to any view group.
    return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, null, false, component);
  }

  public static ItemArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_article layout.
    return (ItemArticleBinding)bind(component, view, R.layout.item_article);
  }
}
