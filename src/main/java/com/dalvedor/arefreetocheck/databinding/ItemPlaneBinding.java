/*
 * Declares the typed binding for a flight list item. Five child views of the item_plane layout are
 * exposed as final fields, and a FLIGHTS view model and a click listener are held as bindable
 * variables. Callers get instances through the bind and inflate overloads, which all resolve to
 * the item_plane layout id. They then drive the content through the abstract setters, which the
 * subclass implements by marking state dirty and rebinding.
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
import com.dalvedor.arefreetocheck.data.bean.FLIGHTS;

public abstract class ItemPlaneBinding extends ViewDataBinding {
  @NonNull
  public static ItemPlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ivCollection, tvEndTime, tvStartTime and tvTime get bound values in ItemPlaneBindingImpl.
   * ivPlaneLine is exposed, but no binding is applied to it there.
   */
  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivPlaneLine;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected FLIGHTS mViewModel;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * The parameter order must match what the subclass passes from its bindings array. Swapping two
   * views of the same type would still compile but bind data to the wrong view.
   */
  public ItemPlaneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollection, ImageView ivPlaneLine, TextView tvEndTime, TextView tvStartTime,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollection = ivCollection;
    this.ivPlaneLine = ivPlaneLine;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
  }

  public static ItemPlaneBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which may be null.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPlaneBinding)bind(component, view, R.layout.item_plane);
  }

  @NonNull
  public static ItemPlaneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPlaneBinding)inflateInternal(inflater, R.layout.item_plane, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPlaneBinding)inflateInternal(inflater, R.layout.item_plane, null, false, component);
  }

  /**
   * In ItemPlaneBindingImpl this marks the view model dirty and requests a rebind, so the views
   * change on a later pass unless executePendingBindings is called.
   */
  public abstract void setViewModel(@Nullable FLIGHTS ViewModel);

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener);

  @Nullable
  public FLIGHTS getViewModel() {
    return mViewModel;
  }

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }
}
