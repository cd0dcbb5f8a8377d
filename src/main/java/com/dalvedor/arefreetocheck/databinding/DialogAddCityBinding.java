/*
 * Declares the typed view handle for the add-city dialog layout, exposing thirteen views as final
 * fields. It also holds four bindable values: three image strings and an image count. The concrete
 * subclass implements the setters, which store the value and schedule a rebind that loads the
 * images and toggles frames and the add button. Instances are obtained only through the static
 * inflate and bind methods, which hand the dialog_add_city resource to the data binding runtime.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.arefreetocheck.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public abstract class DialogAddCityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flSelectCity;
    @NonNull
    public final FrameLayout flSelectDate;
    /**
     * The three image strings feed iv1, iv2 and iv3; an empty string hides that slot's frame and
     * makes ivAdd visible.
     */
    @Bindable
    protected String mImg1;
    @Bindable
    protected String mImg2;
    @Bindable
    protected String mImg3;
    /**
     * Shown as "(n/3)"; for example, 2 becomes "(2/3)".
     */
    @Bindable
    protected Integer mImgNum;
    @NonNull
    public final QMUIRadiusImageView2 iv1;
    @NonNull
    public final QMUIRadiusImageView2 iv2;
    @NonNull
    public final QMUIRadiusImageView2 iv3;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivDelete1;
    @NonNull
    public final ImageView ivDelete2;
    @NonNull
    public final ImageView ivDelete3;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvSave;

    /**
     * Receives views already located by the runtime; a local field count of zero means no
     * observable fields are tracked.
     */
    public DialogAddCityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flSelectCity, FrameLayout flSelectDate, QMUIRadiusImageView2 iv1, QMUIRadiusImageView2 iv2, QMUIRadiusImageView2 iv3, ImageView ivAdd, ImageView ivDelete1, ImageView ivDelete2, ImageView ivDelete3, TextView tvCancel, TextView tvCity, TextView tvDate, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flSelectCity = flSelectCity;
        this.flSelectDate = flSelectDate;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.ivAdd = ivAdd;
        this.ivDelete1 = ivDelete1;
        this.ivDelete2 = ivDelete2;
        this.ivDelete3 = ivDelete3;
        this.tvCancel = tvCancel;
        this.tvCity = tvCity;
        this.tvDate = tvDate;
        this.tvSave = tvSave;
    }

    @Nullable
    public String getImg1() {
        return this.mImg1;
    }

    public abstract void setImg1(@Nullable String img1);

    @Nullable
    public String getImg2() {
        return this.mImg2;
    }

    public abstract void setImg2(@Nullable String img2);

    @Nullable
    public String getImg3() {
        return this.mImg3;
    }

    public abstract void setImg3(@Nullable String img3);

    @Nullable
    public Integer getImgNum() {
        return this.mImgNum;
    }

    public abstract void setImgNum(@Nullable Integer imgNum);

    /**
     * When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static DialogAddCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAddCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogAddCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_city, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the tree is detached and the root's XML layout parameters have
     * no parent to apply them.
     */
    @NonNull
    public static DialogAddCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAddCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogAddCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_city, null, false, component);
    }

    /**
     * Expects the root view of a tree already inflated from dialog_add_city.
     */
    public static DialogAddCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAddCityBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAddCityBinding) bind(component, view, R.layout.dialog_add_city);
    }
}
