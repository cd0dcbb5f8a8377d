/*
 * Declares the typed binding for a seat list item backed by the item_seat layout. It holds a Seat
 * view model and a click listener as bindable variables, with plain getters and abstract setters.
 * No child views are exposed. The bind and inflate overloads differ only in whether a parent, an
 * attach flag or a binding component is supplied; those without a component use DataBindingUtil's
 * default.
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
import com.dalvedor.arefreetocheck.data.bean.Seat;

public abstract class ItemSeatBinding extends ViewDataBinding {
  @NonNull
  public static ItemSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Protected so subclass setters can write it directly. It is read back through getViewModel.
   */
  @Bindable
  protected Seat mViewModel;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  public ItemSeatBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemSeatBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_seat.
    return (ItemSeatBinding)bind(component, view, R.layout.item_seat);
  }

  @NonNull
  public static ItemSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params and the item is not added to it.
    return (ItemSeatBinding)inflateInternal(inflater, R.layout.item_seat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSeatBinding)inflateInternal(inflater, R.layout.item_seat, null, false, component);
  }

  /**
   * Null is accepted. Whether the views refresh is decided by the implementing subclass.
   */
  public abstract void setViewModel(@Nullable Seat ViewModel);

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener);

  @Nullable
  public Seat getViewModel() {
    return mViewModel;
  }

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }
}
