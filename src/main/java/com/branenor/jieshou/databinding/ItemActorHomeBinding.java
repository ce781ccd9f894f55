/*
 * Declares the binding type for the item_actor_home layout. It exposes the ll, llTop, name and
 * recyclerview views, holds the adapter and view model as bindable fields, and leaves their
 * setters to a subclass such as ItemActorHomeBindingImpl. Every inflate and bind overload ends in
 * DataBindingUtil or ViewDataBinding with the item_actor_home layout id and either a supplied
 * DataBindingComponent or the default one. Until the setters are called, getAdapter and
 * getViewModel return null.
 */
package com.branenor.jieshou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

 abstract public class ItemActorHomeBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout ll;
    @NonNull
    public final android.widget.LinearLayout llTop;
    @Bindable
    protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mAdapter;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    @Bindable
    protected com.branenor.jieshou.ui.main.actor.ActorHomeItemViewModel mViewModel;

    /**
     * The subclass passes the views it picked out of its bindings array plus the number of
     * observable slots it needs.
     */
    protected ItemActorHomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.LinearLayout ll
        , android.widget.LinearLayout llTop
        , android.widget.TextView name
        , androidx.recyclerview.widget.RecyclerView recyclerview
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ll = ll;
        this.llTop = llTop;
        this.name = name;
        this.recyclerview = recyclerview;
    }

    /**
     * Implementations store the adapter, mark it dirty and schedule a rebind that applies it to
     * recyclerview.
     */
    public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter);

    /** Getter for Adapter. */
    @Nullable public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * Implementations store the view model and schedule a rebind of its commands, entity views and
     * list.
     */
    public abstract void setViewModel(@Nullable com.branenor.jieshou.ui.main.actor.ActorHomeItemViewModel ViewModel);

    /** Getter for viewModel. */
    @Nullable public com.branenor.jieshou.ui.main.actor.ActorHomeItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; attachToParent decides whether the new root is added to root.
     */
    @NonNull
    public static ItemActorHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemActorHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ItemActorHomeBinding)androidx.databinding.DataBindingUtil.<ItemActorHomeBinding>inflate(inflater, com.branenor.jieshou.R.layout.item_actor_home, root, attachToParent, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static ItemActorHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemActorHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ItemActorHomeBinding)androidx.databinding.DataBindingUtil.<ItemActorHomeBinding>inflate(inflater, com.branenor.jieshou.R.layout.item_actor_home, null, false, bindingComponent);
    }
    public static ItemActorHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the binding that ViewDataBinding.bind returns for an already inflated view and this
     * layout id.
     */
    public static ItemActorHomeBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ItemActorHomeBinding)bind(bindingComponent, view, com.branenor.jieshou.R.layout.item_actor_home);
    }
}
