/*
 * Gives typed access to the dialog_positioning layout, exposing cancel and confirm QMUI buttons as
 * final fields. The inflate overloads create the view tree from the layout resource, and the bind
 * overloads wrap a view that is already inflated. Short overloads add DataBindingUtil's default
 * component and call the longer ones. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_positioning to get the concrete subclass.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.arefreetocheck.R;
import com.qmuiteam.qmui.layout.QMUIButton;

public abstract class DialogPositioningBinding extends ViewDataBinding {
  @NonNull
  public final QMUIButton cancel;

  @NonNull
  public final QMUIButton confirm;

  /**
   * The subclass hands in the two buttons it has already found in the inflated tree.
   */
  public DialogPositioningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIButton cancel, QMUIButton confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @NonNull
  public static DialogPositioningBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, which can be null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPositioningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPositioningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPositioningBinding>inflateInternal(inflater, R.layout.dialog_positioning, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPositioningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent, so it is not attached and gets no container layout
    // params.
    return ViewDataBinding.<DialogPositioningBinding>inflateInternal(inflater, R.layout.dialog_positioning, null, false, component);
  }

  public static DialogPositioningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPositioningBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses the layout id to choose the binding it creates for this view, and the
    // result is cast to this type.
    return (DialogPositioningBinding)bind(component, view, R.layout.dialog_positioning);
  }
}
