/*
 * Declares the typed binding for R.layout.fragment_guide_detail. It holds two bindable variables,
 * a page and a view model, with getters here and setters left to the concrete subclass. Callers
 * get an instance in one of two ways: an inflate overload inflates the layout, or bind wraps a
 * view that is already inflated. Every path ends in ViewDataBinding.inflateInternal or bind with
 * this layout id, so the object returned is the binding that data binding registers for the
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.dalvedor.arefreetocheck.module.guide.GuideDetailFragment;
import com.dalvedor.arefreetocheck.module.guide.GuideDetailViewModel;

/**
 * Binding for fragment_guide_detail: the list of a guide's images (filled by the list page).
 */
public abstract class FragmentGuideDetailBinding extends ViewDataBinding {
  /**
   * Read by getPage; only the subclass setter writes it.
   */
  @Bindable
  protected GuideDetailFragment mPage;

  @Bindable
  protected GuideDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register, and the base
   * class sizes its per-slot listener storage from it.
   */
  protected FragmentGuideDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable GuideDetailFragment page);

  @Nullable
  public GuideDetailFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable GuideDetailViewModel viewModel);

  @Nullable
  public GuideDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGuideDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideDetailBinding>inflateInternal(inflater, R.layout.fragment_guide_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and is never
    // attached.
    return ViewDataBinding.<FragmentGuideDetailBinding>inflateInternal(inflater, R.layout.fragment_guide_detail, null, false, component);
  }

  public static FragmentGuideDetailBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGuideDetailBinding)bind(component, view, R.layout.fragment_guide_detail);
  }
}
