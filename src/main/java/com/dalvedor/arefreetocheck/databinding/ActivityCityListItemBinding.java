/*
 * Gives typed access to a kept-city row of activity_city_list_item. It exposes the row's image,
 * delete icon and name views and holds two bindable variables: the region paired with its weather
 * hour, and whether the list is in edit mode. The setters are abstract and left to a subclass, and
 * the getters only return the stored fields. The static inflate and bind methods all resolve to
 * R.layout.activity_city_list_item, and the short overloads pass DataBindingUtil's default
 * component.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.widget.ImageView;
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
import com.dalvedor.arefreetocheck.data.bean.Region;
import com.dalvedor.arefreetocheck.data.net.response.Hour24;

import kotlin.Pair;

/**
 * Binding for activity_city_list_item: a kept city with its weather; the delete icon shows in edit
 * mode.
 */
public abstract class ActivityCityListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvName;

  /**
   * The first element is the Region and the second the Hour24, whose tempEx and icon2Ex give
   * display forms of its temperature and weather kind.
   */
  @Bindable
  protected Pair<Region, Hour24> mViewModel;

  /**
   * A primitive, so it reads false until setIsEdit runs.
   */
  @Bindable
  protected boolean mIsEdit;

  /**
   * Unlike the city item binding, this row exposes its three views as public fields.
   */
  protected ActivityCityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView ivDel, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivDel = ivDel;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable Pair<Region, Hour24> viewModel);

  @Nullable
  public Pair<Region, Hour24> getViewModel() {
    return mViewModel;
  }

  public abstract void setIsEdit(boolean isEdit);

  public boolean getIsEdit() {
    return mIsEdit;
  }

  @NonNull
  public static ActivityCityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCityListItemBinding>inflateInternal(inflater, R.layout.activity_city_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCityListItemBinding>inflateInternal(inflater, R.layout.activity_city_list_item, null, false, component);
  }

  /**
   * Binds to an already inflated row view instead of inflating a new one.
   */
  public static ActivityCityListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCityListItemBinding)bind(component, view, R.layout.activity_city_list_item);
  }
}
