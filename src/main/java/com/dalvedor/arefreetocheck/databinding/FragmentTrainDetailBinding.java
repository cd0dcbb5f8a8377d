/*
 * Binds the fragment_train_detail layout to a train detail view model and to its fragment, and
 * keeps the four views found in that layout as final fields. Every static inflate and bind method
 * ends in ViewDataBinding, which builds the concrete binding for this layout id and returns it
 * cast to this type. The shorter overloads first fill in the default binding component. The view
 * model and page sit in protected fields that a subclass writes through the abstract setters and
 * that the getters return.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalvedor.arefreetocheck.R;
import com.dalvedor.arefreetocheck.module.train.TrainDetailFragment;
import com.dalvedor.arefreetocheck.module.train.TrainDetailViewModel;

public abstract class FragmentTrainDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSeat;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setViewModel runs on the concrete binding; getViewModel returns whatever was stored
   * last, including null.
   */
  @Bindable
  protected TrainDetailViewModel mViewModel;

  @Bindable
  protected TrainDetailFragment mPage;

  public FragmentTrainDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSeat, TextView tvEmpty, TextView tvSelectDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSeat = rvSeat;
    this.tvEmpty = tvEmpty;
    this.tvSelectDate = tvSelectDate;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable TrainDetailViewModel viewModel);

  public abstract void setPage(@Nullable TrainDetailFragment page);

  @Nullable
  public TrainDetailViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public TrainDetailFragment getPage() {
    return mPage;
  }

  /**
   * Supplies DataBindingUtil's default component so callers need none of their own; attachToRoot
   * decides whether the inflated root is added to root.
   */
  @NonNull
  public static FragmentTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainDetailBinding>inflateInternal(inflater, R.layout.fragment_train_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated views are attached nowhere and take no
    // layout params from a parent.
    return ViewDataBinding.<FragmentTrainDetailBinding>inflateInternal(inflater, R.layout.fragment_train_detail, null, false, component);
  }

  public static FragmentTrainDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated fragment_train_detail layout.
    return (FragmentTrainDetailBinding)bind(component, view, R.layout.fragment_train_detail);
  }
}
