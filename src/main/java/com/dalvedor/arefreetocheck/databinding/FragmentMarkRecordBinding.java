/*
 * Declares the typed binding for R.layout.fragment_mark_record. It exposes the record
 * RecyclerView, the select-all row and the delete text view as public final fields. It holds the
 * page and view model variables, with getters here and setters for the concrete subclass. The
 * views come from the subclass's mapped bindings and are assigned once in the constructor. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id;
 * those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvedor.arefreetocheck.R;
import com.dalvedor.arefreetocheck.module.mark.MarkRecordFragment;
import com.dalvedor.arefreetocheck.module.mark.MarkRecordViewModel;

/**
 * Binding of fragment_mark_record: the record list and, in select mode, "select all" and delete.
 */
public abstract class FragmentMarkRecordBinding extends ViewDataBinding {
  /**
   * Found by id only; nothing in this binding fills it.
   */
  @NonNull
  public final RecyclerView rvRecord;

  /**
   * The select-all control, exposed by id; no listener is attached to it by the binding.
   */
  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final TextView tvDelete;

  /**
   * Read by getPage; only the subclass setter writes it.
   */
  @Bindable
  protected MarkRecordFragment mPage;

  @Bindable
  protected MarkRecordViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observable slots. The views arrive in the order the
   * subclass maps them.
   */
  public FragmentMarkRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecord, LinearLayout llAllSelect, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecord = rvRecord;
    this.llAllSelect = llAllSelect;
    this.tvDelete = tvDelete;
  }

  public abstract void setPage(@Nullable MarkRecordFragment page);

  @Nullable
  public MarkRecordFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MarkRecordViewModel viewModel);

  @Nullable
  public MarkRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMarkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarkRecordBinding>inflateInternal(inflater, R.layout.fragment_mark_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and never attached.
    return ViewDataBinding.<FragmentMarkRecordBinding>inflateInternal(inflater, R.layout.fragment_mark_record, null, false, component);
  }

  public static FragmentMarkRecordBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarkRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing fragment_mark_record view; the cast expects the binding registered for
    // that layout.
    return (FragmentMarkRecordBinding)bind(component, view, R.layout.fragment_mark_record);
  }
}
