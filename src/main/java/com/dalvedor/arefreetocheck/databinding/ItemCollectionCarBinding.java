/*
 * Binding base for a collected-coach row: it exposes the collect icon, price container and price
 * text as final view references and holds two bindable values, the MyCollection and the click
 * listener. The setters are abstract, so a concrete subclass decides how a new value reaches the
 * views, while the getters return the last stored value, or null before any set.
 * CollectionFragment's adapter picks this layout for rows whose type is 0, and the static
 * factories inflate or attach it with the default DataBindingComponent.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.arefreetocheck.R;

/**
 * Base binding for the item_collection_car row: a collected coach (MyCollection type 0).
 */
public abstract class ItemCollectionCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected com.dalvedor.arefreetocheck.data.bean.MyCollection mViewModel;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * The three views come from the layout's mapped bindings and are final, so they stay the same
   * for the binding's whole life.
   */
  public ItemCollectionCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollection, LinearLayout llPrice, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollection = ivCollection;
    this.llPrice = llPrice;
    this.tvPrice = tvPrice;
  }

  public abstract void setViewModel(@Nullable com.dalvedor.arefreetocheck.data.bean.MyCollection ViewModel);

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener);

  @Nullable
  public com.dalvedor.arefreetocheck.data.bean.MyCollection getViewModel() {
    return mViewModel;
  }

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemCollectionCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemCollectionCarBinding>inflateInternal(inflater, R.layout.item_collection_car, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and attachToRoot false, so the caller adds the
   * root to a parent itself.
   */
  @NonNull
  public static ItemCollectionCarBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCollectionCarBinding>inflateInternal(inflater, R.layout.item_collection_car, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollectionCarBinding bind(@NonNull View view) {
    return (ItemCollectionCarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_collection_car);
  }
}
