/*
 * Declares the typed binding for a news list item. It exposes the icon ImageView and title
 * TextView of the item_news layout and holds two bindable variables: a News view model and a click
 * listener. All the static bind and inflate overloads end in the base class's bind or
 * inflateInternal with the item_news layout id. The subclass supplies the setters.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.arefreetocheck.R;
import com.dalvedor.arefreetocheck.data.bean.News;

public abstract class ItemNewsBinding extends ViewDataBinding {
  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Set once in the constructor from views the subclass has already located, so they stay fixed
   * for the life of the binding.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing storage for the getters. Subclasses write it in setViewModel and
   * setOnItemClickListener.
   */
  @Bindable
  protected News mViewModel;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  public ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle) {
    // Base setup must run before the view fields are assigned, since a Java constructor calls
    // super first.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  public static ItemNewsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_news.
    return (ItemNewsBinding)bind(component, view, R.layout.item_news);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params but the item is not added to it.
    // With true, it is added at once.
    return (ItemNewsBinding)inflateInternal(inflater, R.layout.item_news, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemNewsBinding)inflateInternal(inflater, R.layout.item_news, null, false, component);
  }

  /**
   * Null is accepted. How and when the views refresh is decided by the implementing subclass.
   */
  public abstract void setViewModel(@Nullable News ViewModel);

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener);

  @Nullable
  public News getViewModel() {
    return mViewModel;
  }

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }
}
