/*
 * Gives typed access to the dialog_reward layout, exposing exit and confirm text views and one
 * bindable value: a MutableLiveData of Integer named countDown. The inflate and bind overloads
 * pass on to ViewDataBinding's inflateInternal or bind with R.layout.dialog_reward, adding the
 * default component when the caller gives none. Callers hand the LiveData to setCountDown, which
 * the subclass implements. getCountDown returns the last value set.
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
import androidx.lifecycle.MutableLiveData;

import com.dalvedor.arefreetocheck.R;

public abstract class DialogRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvSure;

  /**
   * Holds the LiveData last passed to setCountDown; it stays null until then.
   */
  @Bindable
  protected MutableLiveData<Integer> mCountDown;

  /**
   * Only the two views come in here; mCountDown is filled later by setCountDown, not by
   * construction.
   */
  public DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvExit, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExit = tvExit;
    this.tvSure = tvSure;
  }

  /**
   * The subclass stores the LiveData, observes it and schedules a rebind, so the text follows
   * later values.
   */
  public abstract void setCountDown(@Nullable MutableLiveData<Integer> countDown);

  @Nullable
  public MutableLiveData<Integer> getCountDown() {
    return mCountDown;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, null, false, component);
  }

  public static DialogRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRewardBinding)bind(component, view, R.layout.dialog_reward);
  }
}
