/*
 * Holds the views of the plane fragment's layout, each found by id and passed to the base class.
 * No expressions are computed from the page or the view model. The constructor performs one
 * invalidate. After that, executeBindings only clears the dirty flags, which keeps
 * hasPendingBindings accurate. Both setters just store their argument.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvedor.arefreetocheck.BR;
import com.dalvedor.arefreetocheck.R;

/**
 * The layout binds no expressions: the views are found by id, page and viewModel are only stored.
 */
public class FragmentPlaneBindingImpl extends FragmentPlaneBinding {

  /**
   * Null because the layout includes no sub-layouts.
   */
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The id-mapped slots run from 2 to 7, and slot 0 is the root passed to setTag below.
    sViewsWithIds.put(R.id.iv_switch, 2);
    sViewsWithIds.put(R.id.rv_plane, 3);
    sViewsWithIds.put(R.id.tab_layout, 4);
    sViewsWithIds.put(R.id.tv_arrival_city, 5);
    sViewsWithIds.put(R.id.tv_departure_city, 6);
    sViewsWithIds.put(R.id.tv_empty, 7);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4 before any
   * pass runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentPlaneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has eight slots, 0 to 7, enough for the highest id slot, 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentPlaneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    // Records this binding on the root view so it can be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the only bit this binding ever raises, since the setters raise none.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Returns true from construction until the first executeBindings pass clears the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.page == variableId) {
      setPage((com.dalvedor.arefreetocheck.module.plane.PlaneFragment) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((com.dalvedor.arefreetocheck.module.plane.PlaneViewModel) variable);
    } else {
      // An unknown id returns false, telling the caller this layout has no such variable.
      return false;
    }
    return true;
  }

  @Override
  public void setPage(@Nullable com.dalvedor.arefreetocheck.module.plane.PlaneFragment Page) {
    // The value is only stored, with no bit raised and no rebind requested, because no pass reads
    // it.
    this.mPage = Page;
  }

  @Override
  public void setViewModel(@Nullable com.dalvedor.arefreetocheck.module.plane.PlaneViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // With nothing to bind, clearing the flags is the whole pass, and after it
      // hasPendingBindings reports false.
      mDirtyFlags = 0;
    }
  }
}
