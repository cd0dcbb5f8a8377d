/*
 * Gives typed access to the dialog_calendar layout, exposing a list view and the cancel and
 * confirm text views as final fields. The inflate overloads build the view tree from the layout
 * resource, and the bind overloads wrap a view that is already inflated. The short overloads add
 * the default binding component and pass on to the longer ones. Those end in ViewDataBinding's
 * inflateInternal or bind with R.layout.dialog_calendar, which return the concrete subclass, such
 * as DialogCalendarBindingImpl.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.arefreetocheck.R;

public abstract class DialogCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvCalendar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The subclass passes in views it has already found in the inflated tree; _localFieldCount is
   * how many observable objects the binding tracks.
   */
  public DialogCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvCalendar, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvCalendar = lvCalendar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent may return null when no default component was set, and
    // the deprecated overload accepts that.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCalendarBinding>inflateInternal(inflater, R.layout.dialog_calendar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<DialogCalendarBinding>inflateInternal(inflater, R.layout.dialog_calendar, null, false, component);
  }

  public static DialogCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (DialogCalendarBinding)bind(component, view, R.layout.dialog_calendar);
  }
}
