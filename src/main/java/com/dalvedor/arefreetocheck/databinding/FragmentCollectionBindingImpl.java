/*
 * Binds the collection fragment layout: a title frame, a list and an empty-list text. These are
 * found by id into slots 1 to 3, with slot 0 holding the root. The private constructor passes the
 * three views up, clears the root's tag, links the binding to the root and calls invalidateAll, so
 * a first pass is pending. Its only state is mDirtyFlags under the object's lock; the setters
 * store page and viewModel without touching it.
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
public class FragmentCollectionBindingImpl extends FragmentCollectionBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  /**
   * Filled once in the static block before any instance exists; the slot numbers fix the order of
   * the casts below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_title, 1);
    sViewsWithIds.put(R.id.rv_train, 2);
    sViewsWithIds.put(R.id.tv_train_empty, 3);
  }

  private long mDirtyFlags = -1L;

  public FragmentCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 4 covers the root and the three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    // Lets the root view lead back to this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id other than page or viewModel gives false, and the value is discarded.
    if (BR.page == variableId) {
      setPage((com.dalvedor.arefreetocheck.module.collection.CollectionFragment) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((com.dalvedor.arefreetocheck.module.collection.CollectionViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setPage(@Nullable com.dalvedor.arefreetocheck.module.collection.CollectionFragment Page) {
    this.mPage = Page;
  }

  @Override
  public void setViewModel(@Nullable com.dalvedor.arefreetocheck.module.collection.CollectionViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clears the 0x4 set by invalidateAll, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
