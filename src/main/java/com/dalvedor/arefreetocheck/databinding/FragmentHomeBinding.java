/*
 * Typed binding for R.layout.fragment_home. It exposes the layout's seven id-bearing views as
 * public final fields: an ad container, two RecyclerViews and four text views for the cities, the
 * time and the switch. It also holds three bindable variables, page, region and view model, whose
 * setters the concrete subclass provides. The constructor only stores views the subclass has
 * already mapped, and they never change afterwards. Every factory method uses
 * DataBindingUtil.getDefaultComponent(); no overload takes a component.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvedor.arefreetocheck.R;
import com.dalvedor.arefreetocheck.data.bean.Region;
import com.dalvedor.arefreetocheck.module.home.HomeFragment;
import com.dalvedor.arefreetocheck.module.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final TextView ivSwitch;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final TextView tvArrivalCity;

  @NonNull
  public final TextView tvDepartureCity;

  @NonNull
  public final TextView tvTime;

  /**
   * Read by getPage; only the subclass setter writes it.
   */
  @Bindable
  protected HomeFragment mPage;

  /**
   * The Region shown by the layout. Read through getRegion, written only by the subclass setter.
   */
  @Bindable
  protected Region mRegion;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observable slots. The views come from the subclass's
   * mapBindings result in the order the parameters list them.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, TextView ivSwitch, RecyclerView rvHistory, RecyclerView rvNews,
      TextView tvArrivalCity, TextView tvDepartureCity, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.ivSwitch = ivSwitch;
    this.rvHistory = rvHistory;
    this.rvNews = rvNews;
    this.tvArrivalCity = tvArrivalCity;
    this.tvDepartureCity = tvDepartureCity;
    this.tvTime = tvTime;
  }

  public abstract void setPage(@Nullable HomeFragment page);

  @Nullable
  public HomeFragment getPage() {
    return mPage;
  }

  public abstract void setRegion(@Nullable Region region);

  @Nullable
  public Region getRegion() {
    return mRegion;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_home into the given parent, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: root is null and attachToRoot is false.
    return inflate(inflater, null, false);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_home view. The cast relies on the binding resolved for
    // that layout being a FragmentHomeBinding.
    return (FragmentHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
  }
}
