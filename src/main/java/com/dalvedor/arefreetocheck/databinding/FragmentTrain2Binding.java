/*
 * Binds R.layout.fragment_train_2. It exposes a CheckBox, an ImageView, a RecyclerView, a
 * TabLayout and three TextViews, and holds a page and view model as bound variables. Its
 * TrainFragment and TrainViewModel come from the module.train2 package, not from module.train,
 * which FragmentTrainBinding uses. An instance is created by inflate, which builds the tree, or
 * bind, which wraps an existing tree, and is then given its page and view model through the
 * abstract setters.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.dalvedor.arefreetocheck.module.train2.TrainFragment;
import com.dalvedor.arefreetocheck.module.train2.TrainViewModel;

@SuppressWarnings("unchecked")
@SuppressLint("RestrictedApi")
public abstract class FragmentTrain2Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbOnlyHigh;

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
   * Parameters are positional. tvArrivalCity, tvDepartureCity and tvEmpty are all TextView, so
   * swapping them compiles but binds the wrong fields.
   */
  public FragmentTrain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbOnlyHigh, ImageView ivSwitch, RecyclerView rvTrain, TabLayout tabLayout,
      TextView tvArrivalCity, TextView tvDepartureCity, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbOnlyHigh = cbOnlyHigh;
    this.ivSwitch = ivSwitch;
    this.rvTrain = rvTrain;
    this.tabLayout = tabLayout;
    this.tvArrivalCity = tvArrivalCity;
    this.tvDepartureCity = tvDepartureCity;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Takes module.train2's TrainFragment. Passing the class of the same name from module.train does
   * not compile here.
   */
  public abstract void setPage(@Nullable TrainFragment page);

  @Nullable
  public TrainFragment getPage() {
    // Null until a subclass assigns mPage, which nothing in this class writes.
    return mPage;
  }

  public abstract void setViewModel(@Nullable TrainViewModel viewModel);

  @Nullable
  public TrainViewModel getViewModel() {
    // Reads mViewModel only. It is null until setViewModel's implementation stores a value.
    return mViewModel;
  }

  @NonNull
  public static FragmentTrain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. root and attachToRoot follow
    // LayoutInflater's rule of adding the tree to root only when both are set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout here is R.layout.fragment_train_2, not R.layout.fragment_train, which matches
    // this class's extra cbOnlyHigh field.
    return ViewDataBinding.<FragmentTrain2Binding>inflateInternal(inflater, R.layout.fragment_train_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag return a detached root that the caller must add to a
    // container.
    return ViewDataBinding.<FragmentTrain2Binding>inflateInternal(inflater, R.layout.fragment_train_2, null, false, component);
  }

  public static FragmentTrain2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrain2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited ViewDataBinding result. The view must come from
    // R.layout.fragment_train_2.
    return (FragmentTrain2Binding)bind(component, view, R.layout.fragment_train_2);
  }
}
