/*
 * Inflates or attaches week_layout as a WeekLayoutBinding through ViewDataBinding with the default
 * DataBindingComponent; the object returned is a concrete subclass such as WeekLayoutBindingImpl.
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
 * Binding of week_layout, a week-day header row with no variables.
 */
public abstract class WeekLayoutBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; WeekLayoutBindingImpl passes a field count of 0.
   */
  public WeekLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WeekLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<WeekLayoutBinding>inflateInternal(inflater, R.layout.week_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for the week_layout id.
   */
  public static WeekLayoutBinding bind(@NonNull View view) {
    return (WeekLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.week_layout);
  }
}
