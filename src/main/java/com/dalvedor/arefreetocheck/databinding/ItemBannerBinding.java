/*
 * Declares what callers see of an item_banner binding: the delete button found by id and two
 * bindable variables, a click listener and a BannerBean. Subclasses must supply the setters so
 * that a change can mark the binding dirty. The getters only return the stored fields. inflate and
 * bind both go through the default DataBindingComponent.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.arefreetocheck.R;
import com.dalvedor.arefreetocheck.data.bean.BannerBean;

/**
 * Base binding for the item_banner layout: one schedule card of the banner (or the trailing add
 * card), with the delete button ivDelete.
 */
public abstract class ItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected BannerBean mViewModel;

  public ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable BannerBean viewModel);

  @Nullable
  public BannerBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is typed as ItemBannerBinding, so callers work with the abstract type and the
    // setters below.
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBannerBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_banner; the cast assumes the view really came from
    // that layout.
    return (ItemBannerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_banner);
  }
}
