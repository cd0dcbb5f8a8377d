/*
 * Declares the three views and two variables of the fragment_flash_light layout, plus the static
 * factories for it. The views are fixed at construction from arguments the subclass finds. mPage
 * and mViewModel are written by the subclass's setters and returned by the getters. Factories
 * without a component argument use DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads, which call inflateInternal or bind with R.layout.fragment_flash_light.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.dalvedor.arefreetocheck.R;
import com.dalvedor.arefreetocheck.module.homepage.flashlight.FlashLightFragment;
import com.dalvedor.arefreetocheck.module.homepage.flashlight.FlashLightViewModel;

/**
 * Binding for R.layout.fragment_flash_light: the torch-flash settings of one app.
 */
public abstract class FragmentFlashLightBinding extends ViewDataBinding {
  /**
   * A native ad view placed in the layout; it is final and non-null for the binding's life.
   */
  @NonNull
  public final ATNativeAdView adContainer;

  /**
   * Final, like the other views, so it always refers to the same seek bar after construction.
   */
  @NonNull
  public final SeekBar durationSeekBar;

  @NonNull
  public final SeekBar intervalSeekBar;

  @Bindable
  protected FlashLightFragment mPage;

  @Bindable
  protected FlashLightViewModel mViewModel;

  /**
   * Arguments arrive in the order the subclass's constructor passes them, and the fields keep them
   * unchanged.
   */
  public FragmentFlashLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer, SeekBar durationSeekBar, SeekBar intervalSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.durationSeekBar = durationSeekBar;
    this.intervalSeekBar = intervalSeekBar;
  }

  /**
   * Implemented by the subclass, which stores the page.
   */
  public abstract void setPage(@Nullable FlashLightFragment page);

  @Nullable
  public FlashLightFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable FlashLightViewModel viewModel);

  @Nullable
  public FlashLightViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFlashLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, if one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlashLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentFlashLightBinding>inflateInternal(inflater, R.layout.fragment_flash_light, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlashLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlashLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a view with no parent.
    return ViewDataBinding.<FragmentFlashLightBinding>inflateInternal(inflater, R.layout.fragment_flash_light, null, false, component);
  }

  public static FragmentFlashLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlashLightBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from fragment_flash_light for the cast to succeed.
    return (FragmentFlashLightBinding)bind(component, view, R.layout.fragment_flash_light);
  }
}
