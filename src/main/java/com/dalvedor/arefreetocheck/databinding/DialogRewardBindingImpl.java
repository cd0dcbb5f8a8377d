/*
 * Concrete binding for dialog_reward that keeps tvSure's text in step with the countDown LiveData.
 * setCountDown registers the LiveData as local field 0 and sets flag 0. A change on that LiveData
 * comes back through onFieldChange and onChangeCountDown, which set the same flag. invalidateAll
 * sets flag 1 instead. In both cases executeBindings reads the current Integer, builds the label
 * and sets it on tvSure; tvExit is only exposed, never bound.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.arefreetocheck.BR;
import com.dalvedor.arefreetocheck.R;

public class DialogRewardBindingImpl extends DialogRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only tvExit is found by id, at slot 2; tvSure fills slot 1 through its binding tag and
        // the root takes slot 0, so the array has three slots.
        sViewsWithIds.put(R.id.tv_exit, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, which setCountDown uses for the
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tag left on tvSure, which the id table does not list.
        this.tvSure.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full refresh; it falls inside the 0x3 mask in
                // executeBindings, so the text is rebuilt even when countDown is unchanged.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 2 is handled and any other id returns false, so a caller can tell whether this layout
        // uses that variable.
        boolean variableSet = true;
        // 2 is the binding id of countDown
        if (2 == variableId) {
            setCountDown((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountDown(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Integer> CountDown) {
        // Registering first replaces any observer on an earlier LiveData with one on the new
        // object, or removes it when null is passed.
        updateLiveDataRegistration(0, CountDown);
        this.mCountDown = CountDown;
        synchronized(this) {
            // Flag 0 makes the next executeBindings rebuild the label from the new LiveData.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property id 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, so other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCountDown((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountDown(androidx.lifecycle.MutableLiveData<java.lang.Integer> CountDown, int fieldId) {
        // Only a BR._all change marks the binding dirty; returning true tells the library a rebind
        // is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock keeps flags set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> countDown = mCountDown;
        java.lang.Integer countDown_getValue = null;
        java.lang.String countDown_getValueJavaLangStringR1CountDownGetValueN = null;
        java.lang.String countDown_getValueJavaLangObjectRN1RNS = null;

        // Either flag in 0x3 rebuilds the label: with a value of 15 it is the literal prefix, then
        // "15", then "s)"; a null LiveData or null value gives the prefix followed by "nulls)",
        // because Java string concatenation writes null as "null".
        if ((dirtyFlags & 0x3L) != 0) {



                if (countDown != null) {
                    // read countDown.getValue()
                    countDown_getValue = countDown.getValue();
                }


                // read ("观看视频(") + (countDown.getValue())
                countDown_getValueJavaLangStringR1CountDownGetValueN = ("观看视频(") + (countDown_getValue);


                // read (("观看视频(") + (countDown.getValue())) + ("s)")
                countDown_getValueJavaLangObjectRN1RNS = (countDown_getValueJavaLangStringR1CountDownGetValueN) + ("s)");
        }
        // Same mask as above, so the label is never set without first being rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSure, countDown_getValueJavaLangObjectRN1RNS);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countDown
        flag 1 (0x2L): null
    flag mapping end*/
}
