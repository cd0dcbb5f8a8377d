/*
 * Turns the item_city layout into a binding object, either by inflating it or by attaching to an
 * existing view. Both paths go through ViewDataBinding with the default DataBindingComponent, and
 * the object returned is a concrete subclass such as ItemCityBindingImpl.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.arefreetocheck.R;

/**
 * Binding for item_city: no variables and no views with ids.
 */
public abstract class ItemCityBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; ItemCityBindingImpl passes a field count of 0.
   */
  public ItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCityBinding>inflateInternal(inflater, R.layout.item_city, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCityBinding bind(@NonNull View view) {
    return (ItemCityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_city);
  }
}
