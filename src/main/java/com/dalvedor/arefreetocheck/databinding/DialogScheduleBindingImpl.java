/*
 * Binds a schedule dialog layout to a ScheduleViewModel and keeps one text view showing the view
 * model's year, month and day joined into a single date string. Setting the view model, or a
 * change in any of its three LiveData values, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, re-registers the three LiveData observers
 * under local field ids 0 to 2, and rewrites the text. onFieldChange receives those same ids, so
 * the registration order and its switch cases must stay matched.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogScheduleBindingImpl extends DialogScheduleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 2 to 9 are filled by id,
        // while slots 0 and 1 hold the root and the date text, which mapBindings finds by their
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363647, 2);
        sViewsWithIds.put(2131363676, 3);
        sViewsWithIds.put(2131363418, 4);
        sViewsWithIds.put(2131363409, 5);
        sViewsWithIds.put(2131363408, 6);
        sViewsWithIds.put(2131362364, 7);
        sViewsWithIds.put(2131364183, 8);
        sViewsWithIds.put(2131362360, 9);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView dateText;

    public DialogScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root, the date text and the eight id-mapped views, so the array size
        // must exceed the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one for each LiveData registered in
        // executeBindings. The casts hand over array slots in the order the base constructor
        // declares its views.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, now that the view is held in a
        // field.
        this.rootLayout.setTag(null);
        this.dateText = (android.widget.TextView) bindings[1];
        this.dateText.setTag(null);
        setRootTag(root);
        // Marks the first bind as pending so the date text is filled before the dialog is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4, which has no source of its own. executeBindings tests the full
                // 0x1f mask, so this flag alone still forces a complete pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the id of the viewModel variable, the same id announced by notifyPropertyChanged
        // in setViewModel. Any other id is refused with false.
        if (29 == variableId) {
            setViewModel((com.dalvedor.arefreetocheck.module.schedule.ScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalvedor.arefreetocheck.module.schedule.ScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 records a new view model, so executeBindings re-reads and re-registers its
            // LiveData even when no value changed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is year, 1 is day and 2
        // is month. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOCurrentYear((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelOCurrentDay((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelOCurrentMonth((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOCurrentYear(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelYear, int fieldId) {
        switch (fieldId) {
            // fieldId 0 signals a change of the LiveData value itself. Other field ids return
            // false, so no rebind follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOCurrentDay(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDay, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOCurrentMonth(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMonth, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that lands during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelValue = null;
        java.lang.Integer viewModelYearValue = null;
        java.lang.Integer viewModelDayValue = null;
        java.lang.Integer viewModelMonthValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelYear = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDay = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMonth = null;
        com.dalvedor.arefreetocheck.module.schedule.ScheduleViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {



                // With no view model, all three LiveData stay null, so the registrations below
                // drop any earlier observers.
                if (viewModel != null) {
                    // read viewModel.year
                    viewModelYear = viewModel.getYear();
                    // read viewModel.day
                    viewModelDay = viewModel.getDay();
                    // read viewModel.month
                    viewModelMonth = viewModel.getMonth();
                }
                // Registering each LiveData under its slot routes later value changes to
                // onFieldChange. Passing null unregisters that slot.
                updateLiveDataRegistration(0, viewModelYear);
                updateLiveDataRegistration(1, viewModelDay);
                updateLiveDataRegistration(2, viewModelMonth);


                if (viewModelYear != null) {
                    // read viewModel.year.getValue()
                    viewModelYearValue = viewModelYear.getValue();
                }
                if (viewModelDay != null) {
                    // read viewModel.day.getValue()
                    viewModelDayValue = viewModelDay.getValue();
                }
                if (viewModelMonth != null) {
                    // read viewModel.month.getValue()
                    viewModelMonthValue = viewModelMonth.getValue();
                }

                // read ((((viewModel.year.getValue() + "年") + viewModel.month.getValue()) + "月") + viewModel.day.getValue()) + "日"
                viewModelValue = viewModelYearValue + "年" + viewModelMonthValue + "月" + viewModelDayValue + "日";
        }
        // The same full mask is tested again, so the text is written on every pass that had any
        // flag set.
        if ((dirtyFlags & 0x1fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.year
        flag 1 (0x2L): viewModel.day
        flag 2 (0x4L): viewModel.month
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
