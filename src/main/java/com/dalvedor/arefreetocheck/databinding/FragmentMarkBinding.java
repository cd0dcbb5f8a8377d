/*
 * Declares the typed binding for R.layout.fragment_mark. It exposes the map's MapView and the add
 * and record text views as public final fields, taken from the subclass's mapped views. It also
 * holds the page and view model variables, with getters here and abstract setters for the concrete
 * subclass. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * this layout id. The overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.amap.api.maps.MapView;
import com.dalvedor.arefreetocheck.R;
import com.dalvedor.arefreetocheck.module.mark.MarkFragment;
import com.dalvedor.arefreetocheck.module.mark.MarkViewModel;

/**
 * Binding of fragment_mark: the map, the count of lit cities, the map's approval text and the add
 * and records buttons.
 */
public abstract class FragmentMarkBinding extends ViewDataBinding {
  /**
   * The map SDK's MapView, found by id rather than by a binding expression.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvRecord;

  /**
   * Read by getPage; the subclass setter writes it and requests a rebind.
   */
  @Bindable
  protected MarkFragment mPage;

  @Bindable
  protected MarkViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observable slots. The three views arrive in the order
   * the subclass maps them and are never reassigned.
   */
  public FragmentMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView, TextView tvAdd, TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.tvAdd = tvAdd;
    this.tvRecord = tvRecord;
  }

  public abstract void setPage(@Nullable MarkFragment page);

  @Nullable
  public MarkFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MarkViewModel viewModel);

  @Nullable
  public MarkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarkBinding>inflateInternal(inflater, R.layout.fragment_mark, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and never attached.
    return ViewDataBinding.<FragmentMarkBinding>inflateInternal(inflater, R.layout.fragment_mark, null, false, component);
  }

  public static FragmentMarkBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing fragment_mark view; the cast expects the binding registered for that
    // layout.
    return (FragmentMarkBinding)bind(component, view, R.layout.fragment_mark);
  }
}
