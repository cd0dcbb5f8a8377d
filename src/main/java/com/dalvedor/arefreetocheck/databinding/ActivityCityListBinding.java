/*
 * Gives typed access to the views of activity_city_list and holds the page and viewModel variables
 * that its expressions read. ActivityCityListBindingImpl implements the abstract setters: it
 * stores the value, marks it dirty and schedules a rebind. The getters only return the stored
 * fields. All inflate and bind methods resolve to R.layout.activity_city_list, and the short
 * overloads pass DataBindingUtil's default component.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.arefreetocheck.R;
import com.dalvedor.arefreetocheck.module.weather.CityListActivity;
import com.dalvedor.arefreetocheck.module.weather.CityListViewModel;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_city_list: the edit switch, the add button and the kept cities.
 */
public abstract class ActivityCityListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvEdit;

  /**
   * Read by the add button's listener; while it is null the button gets no listener.
   */
  @Bindable
  protected CityListActivity mPage;

  /**
   * Source of the edit state and of the edit switch's action; while it is null the switch shows
   * its non-edit text and gets no click listener.
   */
  @Bindable
  protected CityListViewModel mViewModel;

  /**
   * The views come from the subclass's mapped bindings, where rvCity, tvAdd and tvEdit are slots
   * 3, 2 and 1.
   */
  protected ActivityCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCity, TextView tvAdd, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCity = rvCity;
    this.tvAdd = tvAdd;
    this.tvEdit = tvEdit;
  }

  public abstract void setPage(@Nullable CityListActivity page);

  @Nullable
  public CityListActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable CityListViewModel viewModel);

  @Nullable
  public CityListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a new activity_city_list; the variables stay null until the setters run.
   */
  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCityListBinding>inflateInternal(inflater, R.layout.activity_city_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCityListBinding>inflateInternal(inflater, R.layout.activity_city_list, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_city_list instead of inflating one.
   */
  public static ActivityCityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCityListBinding)bind(component, view, R.layout.activity_city_list);
  }
}
