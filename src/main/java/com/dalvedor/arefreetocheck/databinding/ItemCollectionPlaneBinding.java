/*
 * Binding base for a collected-flight row, exposing five final view references (the collect icon,
 * the startStationCode image and three time texts) and holding the bindable MyCollection and click
 * listener. The setters are abstract, so a concrete subclass decides how a new value reaches the
 * views, while the getters return the last stored value or null before any set.
 * CollectionFragment's adapter falls back to this layout for every row type other than 0 and 1, so
 * any unexpected type also lands here.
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

/**
 * Base binding for the item_collection_plane row: a collected flight (MyCollection type 2).
 */
public abstract class ItemCollectionPlaneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView startStationCode;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected com.dalvedor.arefreetocheck.data.bean.MyCollection mViewModel;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * Views arrive in the order ivCollection, startStationCode, tvEndTime, tvStartTime, tvTime;
   * swapping two arguments of the same type still compiles but binds the wrong view.
   */
  public ItemCollectionPlaneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollection, ImageView startStationCode, TextView tvEndTime, TextView tvStartTime,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollection = ivCollection;
    this.startStationCode = startStationCode;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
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
  public static ItemCollectionPlaneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemCollectionPlaneBinding>inflateInternal(inflater, R.layout.item_collection_plane, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and attachToRoot false: the caller must add the root to a parent itself.
   */
  @NonNull
  public static ItemCollectionPlaneBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCollectionPlaneBinding>inflateInternal(inflater, R.layout.item_collection_plane, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollectionPlaneBinding bind(@NonNull View view) {
    return (ItemCollectionPlaneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_collection_plane);
  }
}
