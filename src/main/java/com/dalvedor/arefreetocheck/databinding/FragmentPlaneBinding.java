/*
 * Exposes the six views of R.layout.fragment_plane as final fields and holds the PlaneFragment
 * page and PlaneViewModel bound to that layout. An instance comes either from inflate, which
 * builds the tree from the layout, or from bind, which wraps an existing tree. After that, setPage
 * and setViewModel, implemented by a concrete subclass, supply the bound variables. All creation
 * paths pass R.layout.fragment_plane, so this binding is only ever tied to that one layout.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.annotation.SuppressLint;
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.dalvedor.arefreetocheck.R;
import com.dalvedor.arefreetocheck.module.plane.PlaneFragment;
import com.dalvedor.arefreetocheck.module.plane.PlaneViewModel;

@SuppressWarnings("unchecked")
@SuppressLint("RestrictedApi")
public abstract class FragmentPlaneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final RecyclerView rvPlane;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvArrivalCity;

  @NonNull
  public final TextView tvDepartureCity;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  protected PlaneFragment mPage;

  @Bindable
  protected PlaneViewModel mViewModel;

  /**
   * Arguments are matched by position, not by name. tvArrivalCity, tvDepartureCity and tvEmpty are
   * all TextView, so swapping two of them would still compile but would bind the wrong view.
   */
  public FragmentPlaneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSwitch, RecyclerView rvPlane, TabLayout tabLayout, TextView tvArrivalCity,
      TextView tvDepartureCity, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwitch = ivSwitch;
    this.rvPlane = rvPlane;
    this.tabLayout = tabLayout;
    this.tvArrivalCity = tvArrivalCity;
    this.tvDepartureCity = tvDepartureCity;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setPage(@Nullable PlaneFragment page);

  @Nullable
  public PlaneFragment getPage() {
    // Returns null while no subclass has assigned mPage, since this class never writes it.
    return mPage;
  }

  public abstract void setViewModel(@Nullable PlaneViewModel viewModel);

  @Nullable
  public PlaneViewModel getViewModel() {
    // Same rule as getPage: this only reads mViewModel, which stays null until a subclass sets it.
    return mViewModel;
  }

  @NonNull
  public static FragmentPlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the three-argument inflate and the component-taking inflate reach inflateInternal with
    // R.layout.fragment_plane. The only difference is whether a parent and attach flag are
    // supplied.
    return ViewDataBinding.<FragmentPlaneBinding>inflateInternal(inflater, R.layout.fragment_plane, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means LayoutInflater cannot apply a parent's layout parameters to the new root
    // view. Because attachToRoot is false, the tree is returned detached.
    return ViewDataBinding.<FragmentPlaneBinding>inflateInternal(inflater, R.layout.fragment_plane, null, false, component);
  }

  public static FragmentPlaneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.fragment_plane. The cast narrows the ViewDataBinding
    // returned by the inherited bind.
    return (FragmentPlaneBinding)bind(component, view, R.layout.fragment_plane);
  }
}
