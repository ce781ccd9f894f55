/*
 * Declares the binding type for the fragment_multi_rv layout. It exposes no view fields, only
 * bindable slots for a MultiRecycleViewModel and a BindingRecyclerViewAdapter. Subclasses
 * implement the setters, and the getters return whatever was last stored. The inflate and bind
 * overloads resolve the layout through DataBindingUtil and use the default binding component when
 * none is given.
 */
package com.branenor.jieshou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;
import com.branenor.jieshou.ui.rv_multi.MultiRecycleViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentMultiRvBinding extends ViewDataBinding {
    /**
     * No view references are passed up, so subclasses keep their own references to the layout's
     * views.
     */
    protected FragmentMultiRvBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected MultiRecycleViewModel mViewModel;
    @Nullable
    public MultiRecycleViewModel getViewModel() {
        return mViewModel;
    }
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter);
    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setViewModel(@Nullable MultiRecycleViewModel ViewModel);
    @NonNull
    public static FragmentMultiRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMultiRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated root is added to root; either way the binding for
        // the inflated layout is returned.
        return DataBindingUtil.<FragmentMultiRvBinding>inflate(inflater, R.layout.fragment_multi_rv, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMultiRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMultiRvBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout parameters from the root element are not applied
        // against any container.
        return DataBindingUtil.<FragmentMultiRvBinding>inflate(inflater, R.layout.fragment_multi_rv, null, false, bindingComponent);
    }
    public static FragmentMultiRvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMultiRvBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing fragment_multi_rv hierarchy rather than inflating a new one.
        return (FragmentMultiRvBinding)bind(bindingComponent, view, R.layout.fragment_multi_rv);
    }
}
