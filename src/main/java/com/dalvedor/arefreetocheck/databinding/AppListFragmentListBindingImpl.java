/*
 * Implements the app list binding by keeping the search field and the view model's search text in
 * two-way sync and by routing two clicks to the page. Setters and LiveData callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views tied to them. Typed text flows through the inverse listener into
 * the LiveData, whose change marks bit 1 and feeds the text and clear-button visibility back in.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalvedor.arefreetocheck.R;
import com.dalvedor.arefreetocheck.data.adapter.ViewBindingAdapters;
import com.dalvedor.arefreetocheck.module.homepage.app_list.AppListFragment;
import com.dalvedor.arefreetocheck.module.homepage.app_list.AppListViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import callback.ClickCallback;

public class AppListFragmentListBindingImpl extends AppListFragmentListBinding implements ClickCallback.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private InverseBindingListener etSearchandroidTextAttrChanged;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback16;
    /**
     * Bits: 1 search text LiveData changed, 2 page set, 4 view model set, 8 full rebind; mask 13
     * is therefore any change that can alter the search text.
     */
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;

    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean z = false;
        AppListViewModel appListViewModel = this.mViewModel;
        LiveData liveData = null;
        boolean z2 = false;
        String str = null;
        // When setViewModel sets bit 4, the LiveData is fetched again and registered in slot 0,
        // replacing whatever slot 0 observed before, so only the current view model's text
        // triggers rebinds.
        if ((j & 13) != 0) {
            if (appListViewModel != null) {
                liveData = appListViewModel.getSearchText();
            }
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                str = (String) liveData.getValue();
            }
            // Clear button visibility: "" gives z2 true and hides it, while "abc" gives z2 false
            // and shows it.
            z2 = str != null ? str.isEmpty() : false;
            if ((j & 13) != 0) {
                if (z2) {
                    j |= 32;
                } else {
                    j |= 16;
                }
            }
            z = !z2;
        }
        if ((13 & j) != 0) {
            TextViewBindingAdapter.setText(this.etSearch, str);
            ViewBindingAdapters.setShownOrGone(this.mboundView2, z);
        }
        // Bit 8 is set only by invalidateAll, so the text watcher and both click listeners are
        // attached on full rebinds rather than on every text change.
        if ((j & 8) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, this.etSearchandroidTextAttrChanged);
            ViewBindingAdapters.setClickListener(this.mboundView2, this.mCallback15);
            ViewBindingAdapters.setClickListener(this.mboundView3, this.mCallback16);
        }
    }

    public AppListFragmentListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Locates 8 views: indices 0 to 3 come from binding tags in the layout, and 4 to 7 come
        // from the ids in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private AppListFragmentListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1, (QMUIRoundLinearLayout) objArr[4], (FrameLayout) objArr[5], (EditText) objArr[1], (RecyclerView) objArr[7], (SwipeRefreshLayout) objArr[6]);
        this.etSearchandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(AppListFragmentListBindingImpl.this.etSearch);
                boolean z = true;
                AppListViewModel viewModel = AppListFragmentListBindingImpl.this.mViewModel;
                if ((viewModel != null ? true : false)) {
                    MutableLiveData mutableLiveData = viewModel.getSearchText();
                    if ((mutableLiveData == null ? false : z)) {
                        mutableLiveData.setValue(textString);
                    }
                }
            }
        };
        // All bits are set while the fields are wired up; invalidateAll below narrows this to bit
        // 8 and schedules the first pass.
        this.mDirtyFlags = -1;
        this.etSearch.setTag(null);
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        ImageView imageView = (ImageView) objArr[2];
        this.mboundView2 = imageView;
        imageView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[3];
        this.mboundView3 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        // These ids are what _internalCallbackOnClick switches on: 1 for the image view, 2 for the
        // linear layout.
        this.mCallback16 = new ClickCallback(this, 2);
        this.mCallback15 = new ClickCallback(this, 1);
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
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Returns true only for variable ids 23 (page) and 29 (view model); false tells the caller the
     * variable is not in this layout.
     */
    public boolean setVariable(int i, @Nullable Object obj) {
        if (23 == i) {
            setPage((AppListFragment) obj);
        } else if (29 != i) {
            return false;
        } else {
            setViewModel((AppListViewModel) obj);
        }
        return true;
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModelSearchText((MutableLiveData) obj, i2);
    }

    @Override // com.dalvedor.arefreetocheck.databinding.AppListFragmentListBinding
    public void setPage(@Nullable AppListFragment appListFragment) {
        this.mPage = appListFragment;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        // Bit 2 drives no view update in executeBindings; the page is read only when a click
        // arrives.
        super.requestRebind();
    }

    @Override // com.dalvedor.arefreetocheck.databinding.AppListFragmentListBinding
    public void setViewModel(@Nullable AppListViewModel appListViewModel) {
        this.mViewModel = appListViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Only change id 0 marks the search text dirty; returning true makes the runtime schedule a
     * rebind.
     */
    private boolean onChangeViewModelSearchText(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Id 2 forwards to the page's action handler; both branches do nothing while no page is set.
     */
    public final void _internalCallbackOnClick(int i, View view) {
        AppListFragment appListFragment;
        if (i != 1) {
            if (i == 2 && (appListFragment = this.mPage) != null) {
                appListFragment.onActionClick();
            }
        } else {
            // clear button empties the search text
            AppListFragment appListFragment2 = this.mPage;
            if (appListFragment2 != null) {
                // Goes through the page's own view model, not mViewModel. When that is the same
                // view model bound here, setting "" triggers the observer and hides this button on
                // the next pass.
                appListFragment2.getViewModel().getSearchText().setValue("");
            }
        }
    }

    static {
        // Views without a binding tag are found by id and given fixed indices 4 to 7 in the array
        // mapBindings returns.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.QMUIRoundLinearLayout5, 4);
        sViewsWithIds.put(R.id.app_page_state_container, 5);
        sViewsWithIds.put(R.id.refresh_layout_view, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
}
