/*
 * Gives typed handles to the views of R.layout.fragment_screen_flash: an ApertureView, four
 * SeekBars and a RecyclerView. It also carries the ScreenFlashFragment page and
 * ScreenFlashViewModel as bound variables. Callers create it through inflate, which builds the
 * tree, or bind, which attaches to an existing tree. They then pass the page and view model
 * through setPage and setViewModel, which a concrete subclass implements. The view references are
 * final and never change after construction.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvedor.arefreetocheck.R;
import com.dalvedor.arefreetocheck.module.homepage.screen_flash.ScreenFlashFragment;
import com.dalvedor.arefreetocheck.module.homepage.screen_flash.ScreenFlashViewModel;
import com.dalvedor.arefreetocheck.utils.ApertureView;

@SuppressWarnings("unchecked")
@SuppressLint("RestrictedApi")
public abstract class FragmentScreenFlashBinding extends ViewDataBinding {
  @NonNull
  public final ApertureView apertureView;

  @NonNull
  public final SeekBar durationSeekBar;

  @NonNull
  public final SeekBar mLightWidthSeekBar;

  @NonNull
  public final SeekBar mRotateAngleSeekBar;

  @NonNull
  public final SeekBar mRotateSpeedSeekBar;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ScreenFlashFragment mPage;

  @Bindable
  protected ScreenFlashViewModel mViewModel;

  /**
   * All four SeekBar parameters share one type and are matched only by position. Passing
   * durationSeekBar where mLightWidthSeekBar belongs would compile but wire the wrong control.
   */
  public FragmentScreenFlashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApertureView apertureView, SeekBar durationSeekBar, SeekBar mLightWidthSeekBar,
      SeekBar mRotateAngleSeekBar, SeekBar mRotateSpeedSeekBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apertureView = apertureView;
    this.durationSeekBar = durationSeekBar;
    this.mLightWidthSeekBar = mLightWidthSeekBar;
    this.mRotateAngleSeekBar = mRotateAngleSeekBar;
    this.mRotateSpeedSeekBar = mRotateSpeedSeekBar;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract, so storing the page and updating dependent bindings is left to a subclass.
   */
  public abstract void setPage(@Nullable ScreenFlashFragment page);

  @Nullable
  public ScreenFlashFragment getPage() {
    // Null until a subclass assigns mPage, since nothing here writes it.
    return mPage;
  }

  public abstract void setViewModel(@Nullable ScreenFlashViewModel viewModel);

  @Nullable
  public ScreenFlashViewModel getViewModel() {
    // Only reads mViewModel. A null result means no view model has been stored yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentScreenFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards root and attachToRoot unchanged to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScreenFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with R.layout.fragment_screen_flash. That pins
    // this binding to that layout.
    return ViewDataBinding.<FragmentScreenFlashBinding>inflateInternal(inflater, R.layout.fragment_screen_flash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScreenFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScreenFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root gets no parent layout parameters and is returned unattached.
    return ViewDataBinding.<FragmentScreenFlashBinding>inflateInternal(inflater, R.layout.fragment_screen_flash, null, false, component);
  }

  public static FragmentScreenFlashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScreenFlashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited bind's ViewDataBinding result. The view must be the root of a
    // fragment_screen_flash tree.
    return (FragmentScreenFlashBinding)bind(component, view, R.layout.fragment_screen_flash);
  }
}
