/*
 * Binds the item_almanac_yi layout, which holds one TextView, to a single String title. The title
 * lives in the protected mTitle field: the concrete subclass writes it through the abstract
 * setTitle, and getTitle returns it, null until first set. The static inflate and bind methods
 * reach ViewDataBinding with the item_almanac_yi layout id. The shorter overloads supply the
 * default binding component, and the forms without a parent inflate with a null parent and
 * attachToRoot false.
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

import com.dalvedor.arefreetocheck.R;

public abstract class ItemAlmanacYiBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvYi;

  @Bindable
  protected String mTitle;

  public ItemAlmanacYiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvYi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvYi = tvYi;
  }

  /**
   * In the concrete binding, setting the title also marks it dirty and schedules a rebind that
   * copies it into tvYi.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemAlmanacYiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlmanacYiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlmanacYiBinding>inflateInternal(inflater, R.layout.item_almanac_yi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlmanacYiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlmanacYiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlmanacYiBinding>inflateInternal(inflater, R.layout.item_almanac_yi, null, false, component);
  }

  public static ItemAlmanacYiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlmanacYiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_almanac_yi layout.
    return (ItemAlmanacYiBinding)bind(component, view, R.layout.item_almanac_yi);
  }
}
