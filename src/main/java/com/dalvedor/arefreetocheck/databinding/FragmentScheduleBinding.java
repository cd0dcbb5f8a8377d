/*
 * Binds R.layout.fragment_schedule: it holds a Banner, a CalendarLayout with its CalendarView, and
 * two RecyclerViews, jiRv and yiRv, along with the ScheduleFragment page and ScheduleViewModel.
 * The static inflate methods create a fresh tree and bind wraps one that already exists. In both
 * cases the final view fields are fixed by the constructor, while the two bound variables are set
 * afterwards through the abstract setters.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dalvedor.arefreetocheck.R;
import com.dalvedor.arefreetocheck.module.schedule.ScheduleFragment;
import com.dalvedor.arefreetocheck.module.schedule.ScheduleViewModel;
import com.to.aboomy.pager2banner.Banner;

@SuppressWarnings("unchecked")
@SuppressLint("RestrictedApi")
public abstract class FragmentScheduleBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView jiRv;

  @NonNull
  public final RecyclerView yiRv;

  @Bindable
  protected ScheduleFragment mPage;

  @Bindable
  protected ScheduleViewModel mViewModel;

  /**
   * Parameters are positional. jiRv and yiRv share the type RecyclerView, so reversing them would
   * compile and silently bind each field to the other list.
   */
  public FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CalendarLayout calendarLayout, CalendarView calendarView, RecyclerView jiRv,
      RecyclerView yiRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.jiRv = jiRv;
    this.yiRv = yiRv;
  }

  /**
   * Abstract: a concrete subclass decides how the page is stored and which bound expressions it
   * refreshes.
   */
  public abstract void setPage(@Nullable ScheduleFragment page);

  @Nullable
  public ScheduleFragment getPage() {
    // Returns null until a subclass assigns mPage; no code in this class writes it.
    return mPage;
  }

  public abstract void setViewModel(@Nullable ScheduleViewModel viewModel);

  @Nullable
  public ScheduleViewModel getViewModel() {
    // Reads mViewModel only. It is null until setViewModel's implementation stores a value.
    return mViewModel;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. If root is non-null and attachToRoot is
    // true, the tree is added to root as it is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached tree whose root the caller must place into a
    // container.
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, null, false, component);
  }

  public static FragmentScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.fragment_schedule. The cast is required because
    // the inherited bind returns ViewDataBinding.
    return (FragmentScheduleBinding)bind(component, view, R.layout.fragment_schedule);
  }
}
