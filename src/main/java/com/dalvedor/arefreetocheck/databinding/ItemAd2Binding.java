package com.dalvedor.arefreetocheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.dalvedor.arefreetocheck.R;
import com.dalvedor.arefreetocheck.data.bean.News;

/**
 * Binding for item_ad2. Its only view with an id is the native ad view, and its variable holds a
 * News item.
 */
public abstract class ItemAd2Binding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView nativeAdView;

  /**
   * The paired implementation only stores this value and never reads it while binding. Setting it
   * changes no view and notifies no observer.
   */
  @Bindable
  protected News mViewModel;

  /**
   * _localFieldCount is the number of observable fields this binding listens to.
   * ItemAd2BindingImpl passes 0.
   */
  public ItemAd2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
  }

  /**
   * This sets the value of the {@link #getViewModel()} property to the specified value.
   *
   * @param viewModel the new value
   * @see #getViewModel()
   */
  public abstract void setViewModel(@Nullable News viewModel);

  /**
   * This gets the value of the {@link #getViewModel()} property.
   *
   * @return the property stored by the {@code viewModel} field
   * @see #setViewModel(News)
   */
  @Nullable
  public News getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the views included in the layout with the specified {@link LayoutInflater} into the
   * specified {@link ViewGroup}, using the default data binding component.
   *
   * @param inflater the {@link LayoutInflater} to inflate the views with
   * @param root the view group that the layout is inflated into
   * @param attachToRoot {@code true} if the inflated layout should be attached to the specified
   *            {@link ViewGroup}
   * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
   */
  @NonNull
  public static ItemAd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the views included in the layout with the specified {@link LayoutInflater} into the
   * specified {@link ViewGroup}.
   *
   * @param inflater the {@link LayoutInflater} to inflate the views with
   * @param root the view group that the layout is inflated into
   * @param attachToRoot {@code true} if the inflated layout should be attached to the specified
   *            {@link ViewGroup}
   * @return the layout binding object that has fields bound to their respective views.
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @Deprecated
  @NonNull
  public static ItemAd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemAd2Binding>inflateInternal(inflater, R.layout.item_ad_2, root, attachToRoot, component);
  }

  /**
   * Inflates the views included in the layout with the specified {@link LayoutInflater}. The views
   * are <b>not</b> attached to a parent view.
   *
   * @param inflater the {@link LayoutInflater} to inflate the views with
   * @see #inflate(LayoutInflater, ViewGroup, boolean, Object)
   */
  @NonNull
  public static ItemAd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the views included in the layout with the specified {@link LayoutInflater}. The views
   * are <b>not</b> attached to a parent view.
   *
   * @param inflater the {@link LayoutInflater} to inflate the views with
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @Deprecated
  @NonNull
  public static ItemAd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes of the layout's root element are not applied.
    return ViewDataBinding.<ItemAd2Binding>inflateInternal(inflater, R.layout.item_ad_2, null, false, component);
  }

  /**
   * Binds the specified view with the generated binding class for this layout, using the default
   * data binding component.
   *
   * @param view the root view to bind against
   */
  public static ItemAd2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the specified view with the generated binding class for this layout.
   *
   * @param view the root view to bind against
   * @param component the data binding component used to specify the binding adapters
   */
  @Deprecated
  public static ItemAd2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of item_ad2.
    return (ItemAd2Binding)bind(component, view, R.layout.item_ad_2);
  }
}
