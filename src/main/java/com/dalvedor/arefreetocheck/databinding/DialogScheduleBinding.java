/*
 * Gives typed access to the dialog_schedule layout, exposing two edit texts, a radio group with
 * two radio buttons, and three text views as final fields. It also carries one bindable variable,
 * a ScheduleViewModel. Callers set it with setViewModel, which subclasses implement, and read it
 * back with getViewModel. The inflate and bind overloads pass on to ViewDataBinding's
 * inflateInternal or bind with R.layout.dialog_schedule. The shorter forms add DataBindingUtil's
 * default component, and all forms return the concrete subclass.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.arefreetocheck.R;
import com.dalvedor.arefreetocheck.module.schedule.ScheduleViewModel;

public abstract class DialogScheduleBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDestination;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RadioButton rbBack;

  @NonNull
  public final RadioButton rbGo;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  /**
   * Stays null until setViewModel stores a view model, and the field holds whatever was last
   * passed in.
   */
  @Bindable
  protected ScheduleViewModel mViewModel;

  /**
   * The subclass passes views in field name order; a mix-up would compile when the types match, as
   * with the two EditTexts or the three TextViews, but it would bind the wrong widget.
   */
  public DialogScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDestination, EditText etTitle, RadioButton rbBack, RadioButton rbGo,
      RadioGroup rg, TextView tvCancel, TextView tvSave, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDestination = etDestination;
    this.etTitle = etTitle;
    this.rbBack = rbBack;
    this.rbGo = rbGo;
    this.rg = rg;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
  }

  /**
   * Subclasses store the view model and schedule a rebind so the layout's expressions read from
   * it.
   */
  public abstract void setViewModel(@Nullable ScheduleViewModel viewModel);

  @Nullable
  public ScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null, which the deprecated overload accepts.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScheduleBinding>inflateInternal(inflater, R.layout.dialog_schedule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is detached and gets no container layout
    // params.
    return ViewDataBinding.<DialogScheduleBinding>inflateInternal(inflater, R.layout.dialog_schedule, null, false, component);
  }

  public static DialogScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the library creates for the view, and the result is cast to
    // this class.
    return (DialogScheduleBinding)bind(component, view, R.layout.dialog_schedule);
  }
}
