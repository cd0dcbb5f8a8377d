/*
 * Concrete binding for the home page layout. Three text views follow LiveData from the view model,
 * and nine tiles route clicks back to the page. Setters and LiveData notices set bits in
 * mDirtyFlags and lead to a rebind. executeBindings then swaps the flags to zero under the lock
 * and refreshes only the parts whose bits are set. The tile listeners are attached once, on the
 * full rebind, and read mPage only when a click arrives, so a page set later works without
 * attaching them again.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dalvedor.arefreetocheck.BR;
import com.dalvedor.arefreetocheck.data.adapter.ViewBindingAdapters;
import com.dalvedor.arefreetocheck.module.homepage.HomePageFragment;
import com.dalvedor.arefreetocheck.module.homepage.HomePageViewModel;

import callback.ClickCallback;

/**
 * Shows the view model's text (clock), date and week; tiles 1-5 open the torch-flash settings of
 * 通话, 短信, 钉钉, 微信 and QQ, 6 and 7 the app picker for torch or screen flash, 8 the scrolling
 * barrage, 9 the atmosphere lights.
 */
public class FragmentHomePageBindingImpl extends FragmentHomePageBinding implements ClickCallback.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root view, index 0 of the mapped bindings.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Views 4-12, the tiles, in the order of their ClickCallback ids 1-9.
     */
    @NonNull
    private final TextView[] mTiles = new TextView[9];
    /**
     * One ClickCallback per tile, built once in the constructor and reused on every rebind.
     */
    private final View.OnClickListener[] mCallbacks = new View.OnClickListener[9];
    /**
     * Bits: 1 text, 2 date, 4 week (LiveData values), 8 page, 16 view model, 32 rebind everything.
     */
    private long mDirtyFlags = -1;

    public FragmentHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, the three text views and the nine tiles, at indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one for each observed LiveData: text, date and week.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        for (int i = 0; i < 9; i++) {
            // Tile i sits at bindings[4 + i], so tile 0 is view 4 and tile 8 is view 12.
            this.mTiles[i] = (TextView) bindings[4 + i];
            this.mTiles[i].setTag(null);
            // Each ClickCallback is built with this binding as listener and id i + 1, so tile 0
            // carries id 1 and tile 8 carries id 9, the ids _internalCallbackOnClick switches on.
            this.mCallbacks[i] = new ClickCallback(this, i + 1);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 by itself makes every branch of executeBindings run, including the one that
            // attaches the tile listeners.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, since the field starts at -1
            // and invalidateAll sets it to 32.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false and leaves state untouched. A value of the wrong type makes
        // the cast throw ClassCastException.
        if (BR.page == variableId) {
            setPage((HomePageFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((HomePageViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable HomePageFragment page) {
        this.mPage = page;
        synchronized (this) {
            // executeBindings never tests bit 8, because the page is read from mPage at click
            // time; this rebind changes no view.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomePageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in all three LiveData masks, so the observers move to the new view model's
            // LiveData, or are dropped when it is null.
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value notices (fieldId 0) for slots 0 to 2 count. Anything else returns
        // false, so no rebind follows.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // Slot n maps to bit 1 << n; for example slot 2, the week, sets 4.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so changes that arrive during binding set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomePageViewModel viewModel = mViewModel;
        // Slot 0 text, 1 date, 2 week: each is re-read when its value, the view model or
        // everything changed.
        if ((dirtyFlags & (1 | 16 | 32)) != 0) {
            // The mask here is 1|16|32 = 49. A text change alone (bit 1) refreshes only this view,
            // while a new view model (16) refreshes all three. A null view model gives null
            // LiveData, which clears slot 0 and leaves the view with no text.
            MutableLiveData<String> text = viewModel != null ? viewModel.getText() : null;
            updateLiveDataRegistration(0, text);
            TextViewBindingAdapter.setText(mboundView1, text != null ? text.getValue() : null);
        }
        if ((dirtyFlags & (2 | 16 | 32)) != 0) {
            MutableLiveData<String> date = viewModel != null ? viewModel.getDate() : null;
            updateLiveDataRegistration(1, date);
            TextViewBindingAdapter.setText(mboundView2, date != null ? date.getValue() : null);
        }
        if ((dirtyFlags & (4 | 16 | 32)) != 0) {
            MutableLiveData<String> week = viewModel != null ? viewModel.getWeek() : null;
            updateLiveDataRegistration(2, week);
            TextViewBindingAdapter.setText(mboundView3, week != null ? week.getValue() : null);
        }
        // The listeners don't depend on page or view model, so only a full rebind attaches them.
        if ((dirtyFlags & 32) != 0) {
            for (int i = 0; i < 9; i++) {
                ViewBindingAdapters.setClickListener(mTiles[i], mCallbacks[i]);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        HomePageFragment page = mPage;
        // Clicks that arrive before a page is set do nothing.
        if (page == null) {
            return;
        }
        // For example, sourceId 3 calls startFlashLightWithApp(2) and sourceId 7 calls
        // startAppList(1).
        if (sourceId <= 5) {
            // 1-5 are the tiles of types 0-4
            page.startFlashLightWithApp(sourceId - 1);
        } else if (sourceId <= 7) {
            // 6: torch flash (TYPE 0), 7: screen flash (TYPE 1)
            page.startAppList(sourceId - 6);
        } else if (sourceId == 8) {
            page.startScrolling();
        } else {
            // Any id above 8, which in this class can only be 9, reaches this branch.
            page.startAtmosphereLights();
        }
    }
}
