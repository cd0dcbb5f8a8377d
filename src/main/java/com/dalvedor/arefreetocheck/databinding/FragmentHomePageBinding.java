/*
 * Declares the typed binding for R.layout.fragment_home_page. It holds the page and view model
 * variables, with getters here and abstract setters for the concrete subclass. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id, so all of
 * them yield the binding registered for the layout. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.arefreetocheck.R;
import com.dalvedor.arefreetocheck.module.homepage.HomePageFragment;
import com.dalvedor.arefreetocheck.module.homepage.HomePageViewModel;

/**
 * Binding for R.layout.fragment_home_page: the home page tab: clock, date, weekday and the app tiles.
 */
public abstract class FragmentHomePageBinding extends ViewDataBinding {
  /**
   * Read by getPage; the subclass setter writes it and requests a rebind.
   */
  @Bindable
  protected HomePageFragment mPage;

  @Bindable
  protected HomePageViewModel mViewModel;

  /**
   * _localFieldCount is passed on so the base class can size one observer slot per LiveData the
   * subclass watches.
   */
  public FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable HomePageFragment page);

  @Nullable
  public HomePageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HomePageViewModel viewModel);

  @Nullable
  public HomePageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is inflated unattached and gets no layout params from a container.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, component);
  }

  public static FragmentHomePageBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing fragment_home_page view; the cast expects the
    // registered binding for that layout.
    return (FragmentHomePageBinding)bind(component, view, R.layout.fragment_home_page);
  }
}
