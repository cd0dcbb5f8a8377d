/*
 * Declares the typed binding for the mark-record list item. Its static bind and inflate entry
 * points all resolve to the item_mark_record layout. It holds two bindable variables, a MarkRecord
 * view model and a click listener. Subclasses implement the abstract setters, and the getters
 * return whatever was last stored. No child views are exposed, so callers reach the layout only
 * through getRoot().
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
import com.dalvedor.arefreetocheck.data.bean.MarkRecord;

public abstract class ItemMarkRecordBinding extends ViewDataBinding {
  @NonNull
  public static ItemMarkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, passing DataBindingUtil's process-wide default
    // component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Bindable
  protected MarkRecord mViewModel;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; it is passed straight
   * to ViewDataBinding.
   */
  public ItemMarkRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemMarkRecordBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarkRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches this binding to an existing view tree under the item_mark_record layout id. The
    // cast assumes the view was inflated from that layout.
    return (ItemMarkRecordBinding)bind(component, view, R.layout.item_mark_record);
  }

  @NonNull
  public static ItemMarkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMarkRecordBinding)inflateInternal(inflater, R.layout.item_mark_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMarkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root that takes no layout params from
    // any parent.
    return (ItemMarkRecordBinding)inflateInternal(inflater, R.layout.item_mark_record, null, false, component);
  }

  /**
   * Implementations store the value. When they track it, they also schedule a rebind. Null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable MarkRecord ViewModel);

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener);

  @Nullable
  public MarkRecord getViewModel() {
    return mViewModel;
  }

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }
}
