/*
 * Declares the typed view handle for the app list layout. It exposes the rounded bar, state
 * container, search box, list and swipe-refresh container as final fields, and holds the page and
 * view model the bindings read. Instances come only from the static inflate and bind methods,
 * which pass the layout resource to the data binding runtime and cast the result. The concrete
 * subclass implements setPage and setViewModel, which store the value and schedule a rebind.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalvedor.arefreetocheck.R;
import com.dalvedor.arefreetocheck.module.homepage.app_list.AppListFragment;
import com.dalvedor.arefreetocheck.module.homepage.app_list.AppListViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class AppListFragmentListBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRoundLinearLayout QMUIRoundLinearLayout5;
    @NonNull
    public final FrameLayout appPageStateContainer;
    @NonNull
    public final EditText etSearch;
    /**
     * Read by the concrete binding's click handler at click time, not during binding passes; null
     * until setPage is called.
     */
    @Bindable
    protected AppListFragment mPage;
    /**
     * Supplies the search text LiveData that the concrete binding both observes and writes typed
     * text into; null until setViewModel is called.
     */
    @Bindable
    protected AppListViewModel mViewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayoutView;

    /**
     * Called only by subclasses, with views the runtime has already located; the local field count
     * tells the base class how many observable slots to track.
     */
    public AppListFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundLinearLayout QMUIRoundLinearLayout5, FrameLayout appPageStateContainer, EditText etSearch, RecyclerView recyclerView, SwipeRefreshLayout refreshLayoutView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.QMUIRoundLinearLayout5 = QMUIRoundLinearLayout5;
        this.appPageStateContainer = appPageStateContainer;
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
        this.refreshLayoutView = refreshLayoutView;
    }

    @Nullable
    public AppListFragment getPage() {
        return this.mPage;
    }

    public abstract void setPage(@Nullable AppListFragment page);

    public abstract void setViewModel(@Nullable AppListViewModel viewModel);

    @Nullable
    public AppListViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static AppListFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppListFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AppListFragmentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_list_fragment_list, root, attachToRoot, component);
    }

    @NonNull
    public static AppListFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppListFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AppListFragmentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_list_fragment_list, null, false, component);
    }

    /**
     * Expects the root view of a tree already inflated from app_list_fragment_list, so the cast
     * matches this layout.
     */
    public static AppListFragmentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppListFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppListFragmentListBinding) bind(component, view, R.layout.app_list_fragment_list);
    }
}
