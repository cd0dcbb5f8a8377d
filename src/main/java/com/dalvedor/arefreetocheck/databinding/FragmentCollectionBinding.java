/*
 * Abstract data binding for fragment_collection that exposes a title FrameLayout, a RecyclerView
 * and an empty-state TextView as final view references. It also carries bindable
 * CollectionViewModel and CollectionFragment variables. Concrete subclasses write those variables
 * through the abstract setters, and the getters return the stored values, which are null until
 * set. Static inflate and bind overloads resolve the layout id and use DataBindingUtil's default
 * component unless one is supplied.
 */
package com.dalvedor.arefreetocheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvedor.arefreetocheck.R;
import com.dalvedor.arefreetocheck.module.collection.CollectionFragment;
import com.dalvedor.arefreetocheck.module.collection.CollectionViewModel;

public abstract class FragmentCollectionBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flTitle;
    @NonNull
    public final RecyclerView rvTrain;
    /**
     * The class only holds this reference. Any change to its visibility, for example against the
     * contents of rvTrain, is made by other code.
     */
    @NonNull
    public final TextView tvTrainEmpty;
    @Bindable
    protected CollectionViewModel mViewModel;

    /**
     * The page variable follows the same rule: getPage returns null before setPage has run.
     */
    @Bindable
    protected CollectionFragment mPage;

    /**
     * The views arrive already resolved in the order flTitle, rvTrain, tvTrainEmpty. Only the
     * positions tie each argument to its field.
     */
    public FragmentCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flTitle
            , RecyclerView rvTrain
            , TextView tvTrainEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTitle = flTitle;
        this.rvTrain = rvTrain;
        this.tvTrainEmpty = tvTrainEmpty;
    }
    @Deprecated
    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned view is not attached anywhere, and the caller must add it
        // to a hierarchy itself.
        return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, null, false, component);
    }

    @Nullable
    public CollectionViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable CollectionViewModel viewModel);

    @Nullable
    public CollectionFragment getPage() {
        return mPage;
    }

    public abstract void setPage(@Nullable CollectionFragment page);

    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the container with attachToRoot false applies its layout parameters to the root
        // without adding the view, which a fragment needs because the framework attaches the view
        // itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, root, attachToRoot, component);
    }

    public static FragmentCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_collection. The layout id passed here
        // selects which binding is built.
        return (FragmentCollectionBinding) bind(component, view, R.layout.fragment_collection);
    }
}
