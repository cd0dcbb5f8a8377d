/*
 * Exposes the six views of R.layout.fragment_train and holds a TrainFragment page and
 * TrainViewModel from the module.train package. FragmentTrain2Binding uses same-named types from
 * module.train2 instead. inflate builds the view tree from the layout and bind wraps an existing
 * one. The constructor fixes the final view fields, and the abstract setters, implemented by a
 * concrete subclass, supply the bound variables afterwards.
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
import com.dalvedor.arefreetocheck.module.train.TrainFragment;
import com.dalvedor.arefreetocheck.module.train.TrainViewModel;

@SuppressWarnings("unchecked")
@SuppressLint("RestrictedApi")
public abstract class FragmentTrainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final RecyclerView rvTrain;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvArrivalCity;

  @NonNull
  public final TextView tvDepartureCity;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  protected TrainFragment mPage;

  @Bindable
  protected TrainViewModel mViewModel;

  /**
   * Arguments are matched by position. The three TextView parameters share a type, so exchanging
   * tvArrivalCity and tvDepartureCity compiles but binds each field to the other view.
   */
  public FragmentTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSwitch, RecyclerView rvTrain, TabLayout tabLayout, TextView tvArrivalCity,
      TextView tvDepartureCity, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwitch = ivSwitch;
    this.rvTrain = rvTrain;
    this.tabLayout = tabLayout;
    this.tvArrivalCity = tvArrivalCity;
    this.tvDepartureCity = tvDepartureCity;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Expects module.train's TrainFragment. The module.train2 class of the same name is a different
   * type and is not accepted.
   */
  public abstract void setPage(@Nullable TrainFragment page);

  @Nullable
  public TrainFragment getPage() {
    // Returns null until a subclass assigns mPage; this class never writes it.
    return mPage;
  }

  public abstract void setViewModel(@Nullable TrainViewModel viewModel);

  @Nullable
  public TrainViewModel getViewModel() {
    // Only reads mViewModel, which is null until setViewModel's implementation stores one.
    return mViewModel;
  }

  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component. A non-null
    // root with attachToRoot true adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with R.layout.fragment_train, which ties this
    // binding to that layout alone.
    return ViewDataBinding.<FragmentTrainBinding>inflateInternal(inflater, R.layout.fragment_train, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root gets no parent layout parameters and comes back unattached.
    return ViewDataBinding.<FragmentTrainBinding>inflateInternal(inflater, R.layout.fragment_train, null, false, component);
  }

  public static FragmentTrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast on the inherited bind result. The view must be the root of a tree inflated
    // from R.layout.fragment_train.
    return (FragmentTrainBinding)bind(component, view, R.layout.fragment_train);
  }
}
