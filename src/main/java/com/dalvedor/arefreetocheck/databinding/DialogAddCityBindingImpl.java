/*
 * Implements the add-city dialog binding. Each setter stores one of four values, sets its dirty
 * bit and requests a rebind; executeBindings later reads and clears those bits under the lock.
 * Each image string loads into its slot and toggles the frame at index 2, 4 or 6, the count is
 * rendered as a fraction of three, and the add button is shown when a slot is empty. Nothing is
 * observed, so rebinds come only from setters or invalidateAll.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalvedor.arefreetocheck.R;
import com.dalvedor.arefreetocheck.data.adapter.ViewBindingAdapters;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class DialogAddCityBindingImpl extends DialogAddCityBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 img2, 2 imgNum, 4 img3, 8 img1, 16 full rebind. Masks 17, 18, 20 and 24 each mean
     * one value or a full rebind; 29 means any image or a full rebind.
     */
    private long mDirtyFlags;
    @NonNull
    private final QMUIRoundLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final FrameLayout mboundView4;
    @NonNull
    private final FrameLayout mboundView6;

    public void executeBindings() {
        long j;
        String str;
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        boolean z5;
        boolean z6;
        boolean z8;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str3 = this.mImg2;
        Integer num = this.mImgNum;
        String str4 = this.mImg3;
        String str5 = this.mImg1;
        // For img2 = "" the frame mboundView4 is hidden; for non-empty text it is shown.
        if ((j & 17) != 0) {
            if (str3 != null) {
                z = str3.isEmpty();
            } else {
                z = false;
            }
            z5 = !z;
        } else {
            z = false;
            z5 = false;
        }
        if ((j & 18) != 0) {
            // String concatenation: imgNum 2 yields "(2/3)".
            str = "(" + num + "/3)";
        } else {
            str = null;
        }
        if ((j & 20) != 0) {
            if (str4 != null) {
                z2 = str4.isEmpty();
            } else {
                z2 = false;
            }
            z6 = !z2;
        } else {
            z6 = false;
            z2 = false;
        }
        // Bits 32, 64, 128 and 256 live only in the local copy j, already cleared from
        // mDirtyFlags. They record which emptiness checks still need to run, so later checks are
        // skipped once an empty slot is found.
        if ((29 & j) != 0) {
            if (str5 != null) {
                z4 = str5.isEmpty();
            } else {
                z4 = false;
            }
            if ((29 & j) != 0) {
                if (z4) {
                    j |= 256;
                } else {
                    j |= 128;
                }
            }
            // Frame 2 visibility is computed only when img1 or a full rebind is pending, since
            // only then is it applied below.
            z3 = (j & 24) != 0 ? !z4 : false;
        } else {
            z3 = false;
            z4 = false;
        }
        // Bit 128 means img1 is not empty, so img2 must be checked. This covers a rebind caused by
        // img1 alone, where the block above did not compute z.
        if ((j & 128) != 0 && str3 != null) {
            z = str3.isEmpty();
        }
        // From here z means "img1 or img2 is empty"; bit 32 is set only when neither is, so img3
        // is checked last.
        if ((29 & j) != 0) {
            if (z4) {
                z = true;
            }
            if ((29 & j) != 0) {
                if (z) {
                    j |= 64;
                } else {
                    j |= 32;
                }
            }
        } else {
            z = false;
        }
        if ((j & 32) != 0 && str4 != null) {
            z2 = str4.isEmpty();
        }
        // the add button is shown while any of the three image slots is empty
        if ((j & 29) != 0) {
            // Trace: img1 "a", img2 "b", img3 "" gives z4 false, bit 128, z false, bit 32, z2
            // true, so z8 is true.
            z8 = z ? true : z2;
        } else {
            z8 = false;
        }
        // Each group is written only when its own bit or a full rebind is pending, so changing
        // img2 leaves iv1 and iv3 untouched.
        if ((j & 24) != 0) {
            ViewBindingAdapters.loadImage(this.iv1, str5);
            ViewBindingAdapters.setShownOrGone(this.mboundView2, z3);
        }
        if ((j & 17) != 0) {
            ViewBindingAdapters.loadImage(this.iv2, str3);
            ViewBindingAdapters.setShownOrGone(this.mboundView4, z5);
        }
        if ((j & 20) != 0) {
            ViewBindingAdapters.loadImage(this.iv3, str4);
            ViewBindingAdapters.setShownOrGone(this.mboundView6, z6);
        }
        if ((j & 29) != 0) {
            ViewBindingAdapters.setShownOrGone(this.ivAdd, z8);
        }
        if ((j & 18) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, str);
        }
    }

    public DialogAddCityBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Locates 18 views: indices 0 to 8 by binding tag, and 9 to 17 by the ids in
        // sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private DialogAddCityBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Indices 3, 5 and 7 hold the image slots and 8 the add button; a local field count of
        // zero matches onFieldChange never reporting a change.
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[11], (FrameLayout) objArr[13], (QMUIRadiusImageView2) objArr[3], (QMUIRadiusImageView2) objArr[5], (QMUIRadiusImageView2) objArr[7], (ImageView) objArr[8], (ImageView) objArr[15], (ImageView) objArr[16], (ImageView) objArr[17], (TextView) objArr[9], (TextView) objArr[12], (TextView) objArr[14], (TextView) objArr[10]);
        // All bits are set during wiring; invalidateAll below narrows this to bit 16 and schedules
        // the first pass.
        this.mDirtyFlags = -1;
        this.iv1.setTag(null);
        this.iv2.setTag(null);
        this.iv3.setTag(null);
        this.ivAdd.setTag(null);
        QMUIRoundLinearLayout qMUIRoundLinearLayout = (QMUIRoundLinearLayout) objArr[0];
        this.mboundView0 = qMUIRoundLinearLayout;
        qMUIRoundLinearLayout.setTag(null);
        TextView textView = (TextView) objArr[1];
        this.mboundView1 = textView;
        textView.setTag(null);
        FrameLayout frameLayout = (FrameLayout) objArr[2];
        this.mboundView2 = frameLayout;
        frameLayout.setTag(null);
        FrameLayout frameLayout2 = (FrameLayout) objArr[4];
        this.mboundView4 = frameLayout2;
        frameLayout2.setTag(null);
        FrameLayout frameLayout3 = (FrameLayout) objArr[6];
        this.mboundView6 = frameLayout3;
        frameLayout3.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Variable ids 8 to 11 match the ids each setter passes to notifyPropertyChanged; any other id
     * returns false.
     */
    public boolean setVariable(int i, @Nullable Object obj) {
        if (9 == i) {
            setImg2((String) obj);
        } else if (11 == i) {
            setImgNum((Integer) obj);
        } else if (10 == i) {
            setImg3((String) obj);
        } else if (8 != i) {
            return false;
        } else {
            setImg1((String) obj);
        }
        return true;
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // com.dalvedor.arefreetocheck.databinding.DialogAddCityBinding
    public void setImg1(@Nullable String str) {
        this.mImg1 = str;
        synchronized (this) {
            // Bit 8 triggers the img1 slot and, through mask 29, the add-button check.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override // com.dalvedor.arefreetocheck.databinding.DialogAddCityBinding
    public void setImg2(@Nullable String str) {
        this.mImg2 = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override // com.dalvedor.arefreetocheck.databinding.DialogAddCityBinding
    public void setImg3(@Nullable String str) {
        this.mImg3 = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override // com.dalvedor.arefreetocheck.databinding.DialogAddCityBinding
    public void setImgNum(@Nullable Integer num) {
        this.mImgNum = num;
        synchronized (this) {
            // Bit 2 only affects the count text.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    static {
        // Views without a binding tag get fixed indices 9 to 17 by id.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_cancel, 9);
        sViewsWithIds.put(R.id.tv_save, 10);
        sViewsWithIds.put(R.id.fl_select_city, 11);
        sViewsWithIds.put(R.id.tv_city, 12);
        sViewsWithIds.put(R.id.fl_select_date, 13);
        sViewsWithIds.put(R.id.tv_date, 14);
        sViewsWithIds.put(R.id.iv_delete1, 15);
        sViewsWithIds.put(R.id.iv_delete2, 16);
        sViewsWithIds.put(R.id.iv_delete3, 17);
    }
}
