/*
 * Binding base for item_train_2 rows that exposes no view references, only the bindable Train2 and
 * click listener. The setters are abstract, so a concrete subclass decides how values reach the
 * layout, and the getters return the last stored value, null before any set. Both inflate forms
 * and bind use the default DataBindingComponent.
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

/**
 * Base binding for the item_train_2 row: a Train2 and a click listener, no views.
 */
public abstract class ItemTrain2Binding extends ViewDataBinding {

  @Bindable
  protected com.dalvedor.arefreetocheck.data.bean.train2.liupai2.Train2 mViewModel;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * No view fields are mapped, so the constructor only forwards to ViewDataBinding.
   */
  public ItemTrain2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.dalvedor.arefreetocheck.data.bean.train2.liupai2.Train2 ViewModel);

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener);

  @Nullable
  public com.dalvedor.arefreetocheck.data.bean.train2.liupai2.Train2 getViewModel() {
    return mViewModel;
  }

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemTrain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemTrain2Binding>inflateInternal(inflater, R.layout.item_train_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and attachToRoot false, so the caller attaches the root.
   */
  @NonNull
  public static ItemTrain2Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemTrain2Binding>inflateInternal(inflater, R.layout.item_train_2, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for the item_train_2 layout id.
   */
  public static ItemTrain2Binding bind(@NonNull View view) {
    return (ItemTrain2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_train_2);
  }
}
