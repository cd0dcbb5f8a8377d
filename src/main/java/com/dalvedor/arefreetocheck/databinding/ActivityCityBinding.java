/*
 * Gives typed access to the views of activity_city and holds the two bindable variables, page and
 * viewModel, that its layout expressions read. The setters are abstract. ActivityCityBindingImpl
 * implements them by storing the value, marking it dirty and asking for a rebind, while the
 * getters here only return the stored field. The static inflate and bind methods all end in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_city, and the short overloads
 * pass DataBindingUtil's default component.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.dalvedor.arefreetocheck.module.weather.city.CityActivity;
import com.dalvedor.arefreetocheck.module.weather.city.CityViewModel;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_city: the location row, the search box, the search results, the cities of a
 * picked province, and the hot cities with the provinces.
 */
public abstract class ActivityCityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvPick;

  @NonNull
  public final RecyclerView rvQuery;

  @NonNull
  public final TextView tvLocation;

  /**
   * Set only through setPage and null until then; getPage returns whatever was last set, null
   * included.
   */
  @Bindable
  protected CityActivity mPage;

  @Bindable
  protected CityViewModel mViewModel;

  /**
   * Receives the views already found in the inflated layout; _localFieldCount is how many
   * observables the subclass may register, and the city screen passes three.
   */
  protected ActivityCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout llMain, RecyclerView rvCity, RecyclerView rvHot,
      RecyclerView rvPick, RecyclerView rvQuery, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llMain = llMain;
    this.rvCity = rvCity;
    this.rvHot = rvHot;
    this.rvPick = rvPick;
    this.rvQuery = rvQuery;
    this.tvLocation = tvLocation;
  }

  public abstract void setPage(@Nullable CityActivity page);

  @Nullable
  public CityActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable CityViewModel viewModel);

  @Nullable
  public CityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a new activity_city; with attachToRoot false, root only supplies layout parameters
   * and the caller adds the view itself.
   */
  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCityBinding>inflateInternal(inflater, R.layout.activity_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCityBinding>inflateInternal(inflater, R.layout.activity_city, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_city rather than inflating a new one.
   */
  public static ActivityCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCityBinding)bind(component, view, R.layout.activity_city);
  }
}
