/*
 * Connects the "mine" layout's rows to a MineFragment page so that taps reach the page's click
 * handlers. Setting the page raises dirty bit 0x1 and requests a rebind. executeBindings then runs
 * whenever the page or the whole binding is dirty. It loads the current page into four reusable
 * listener objects and attaches them to the four rows. The view model is stored but never read, so
 * it takes no part in binding. The setters and executeBindings share mDirtyFlags and only touch it
 * while holding the binding's own lock.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvedor.arefreetocheck.BR;
import com.dalvedor.arefreetocheck.R;

/**
 * The travel row (tag 1) calls page.onClickTravel(), the schedule row (tag 4) page.onClickSchedule(), the cities
 * row (tag 5) page.onClickCity(), the guide row (tag 6) page.onClickGuide(); the version view is filled by the
 * page.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Null because the layout includes no sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are located by id instead of by binding tag, and each is paired with its slot in
     * the bindings array. Slots 2 and 3 are handed to the base class constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_mine, 2);
        sViewsWithIds.put(R.id.tv_version, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private OnClickListenerImpl mPageOnClickTravel;
    private OnClickListenerImpl1 mPageOnClickSchedule;
    private OnClickListenerImpl2 mPageOnClickCity;
    private OnClickListenerImpl3 mPageOnClickGuide;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots, 0 to 6: the root at 0, the four clickable rows at 1, 4, 5 and
        // 6, and the id-mapped views at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view's tag is cleared so the layout's binding tag does not stay on the
        // view once it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // mDirtyFlags starts with every bit set from its initializer, and this call narrows it to
        // 0x4. The first pass therefore attaches listeners, or null ones if no page has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "rebind everything" bit. It passes the 0x5 mask in executeBindings,
                // so it refreshes the listeners exactly as a page change would.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings copies and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unrecognised id reaches the else branch and returns false, telling the caller this
        // layout has no such variable.
        if (BR.page == variableId) {
            setPage((com.dalvedor.arefreetocheck.module.mine.MineFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalvedor.arefreetocheck.module.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.dalvedor.arefreetocheck.module.mine.MineFragment Page) {
        // The field is written before the bit is raised, so the rebind that the bit triggers
        // always reads the new page.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dalvedor.arefreetocheck.module.mine.MineViewModel ViewModel) {
        // The value is only stored: no bit is raised and no rebind is requested, because
        // executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with 0 local fields, so there is nothing observed and no change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during the
            // pass therefore sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The page is read once into a local so all four listeners are bound to the same page.
        com.dalvedor.arefreetocheck.module.mine.MineFragment page = mPage;
        View.OnClickListener pageOnClickTravel = null;
        View.OnClickListener pageOnClickSchedule = null;
        View.OnClickListener pageOnClickCity = null;
        View.OnClickListener pageOnClickGuide = null;

        // 0x5 combines page (0x1) and invalidate-all (0x4). For example, flags 0x2 alone skip this
        // block, while 0x4 right after construction enters it.
        if ((dirtyFlags & 0x5L) != 0) {
            if (page != null) {
                // Each listener object is created on first use and reused afterwards. setValue
                // swaps in the current page and returns the same instance, so repeated rebinds
                // allocate nothing new.
                pageOnClickTravel = (((mPageOnClickTravel == null) ? (mPageOnClickTravel = new OnClickListenerImpl()) : mPageOnClickTravel).setValue(page));
                pageOnClickSchedule = (((mPageOnClickSchedule == null) ? (mPageOnClickSchedule = new OnClickListenerImpl1()) : mPageOnClickSchedule).setValue(page));
                pageOnClickCity = (((mPageOnClickCity == null) ? (mPageOnClickCity = new OnClickListenerImpl2()) : mPageOnClickCity).setValue(page));
                pageOnClickGuide = (((mPageOnClickGuide == null) ? (mPageOnClickGuide = new OnClickListenerImpl3()) : mPageOnClickGuide).setValue(page));
            }
            // When the page is null all four locals are still null, so these calls detach any
            // listener left over from an earlier page.
            this.mboundView1.setOnClickListener(pageOnClickTravel);
            this.mboundView4.setOnClickListener(pageOnClickSchedule);
            this.mboundView5.setOnClickListener(pageOnClickCity);
            this.mboundView6.setOnClickListener(pageOnClickGuide);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The page that receives the click. onClick needs it to be non-null, and executeBindings
         * guarantees this by attaching the listener only after setValue has been given a non-null
         * page.
         */
        private com.dalvedor.arefreetocheck.module.mine.MineFragment value;
        public OnClickListenerImpl setValue(com.dalvedor.arefreetocheck.module.mine.MineFragment value) {
            this.value = value;
            // Returns null for a null page, so a caller would attach no listener at all rather
            // than one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickTravel();
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private com.dalvedor.arefreetocheck.module.mine.MineFragment value;
        public OnClickListenerImpl1 setValue(com.dalvedor.arefreetocheck.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickSchedule();
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private com.dalvedor.arefreetocheck.module.mine.MineFragment value;
        public OnClickListenerImpl2 setValue(com.dalvedor.arefreetocheck.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickCity();
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private com.dalvedor.arefreetocheck.module.mine.MineFragment value;
        public OnClickListenerImpl3 setValue(com.dalvedor.arefreetocheck.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickGuide();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
