/*
 * Connects the item_raking_list layout to a RakingListItemViewModel through androidx data binding,
 * holding the bindable view model and the layout's TextView. The class is abstract, so the setter
 * that stores the model and schedules a rebind comes from a subclass. Each inflate overload ends
 * in DataBindingUtil.inflate with R.layout.item_raking_list. The bind overloads wrap a view that
 * is already inflated. When no DataBindingComponent is given, both paths use DataBindingUtil's
 * default component.
 */
package com.branenor.jieshou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;
import com.branenor.jieshou.ui.main.actor.ranking.RakingListItemViewModel;

public abstract class ItemRakingListBinding extends ViewDataBinding {

    /**
     * Starts as null and is only read here, so getViewModel returns null until a subclass setter
     * assigns it.
     */
    @Bindable
    protected RakingListItemViewModel mViewModel;

    public abstract void setViewModel(@Nullable RakingListItemViewModel ViewModel);
    @Nullable
    public RakingListItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Final, so this binding refers to the same TextView for its whole life.
     */
    @NonNull
    public final TextView name;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; ViewDataBinding
     * sizes its listener slots from it.
     */
    protected ItemRakingListBinding(DataBindingComponent _bindingComponent, View _root,
           int _localFieldCount, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }
    //region Inflate
    @NonNull
    public static ItemRakingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was set with DataBindingUtil.setDefaultComponent, and
        // it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRakingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRakingListBinding>inflate(inflater, R.layout.item_raking_list, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRakingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRakingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the root detached and without
        // parent-derived layout params.
        return DataBindingUtil.<ItemRakingListBinding>inflate(inflater, R.layout.item_raking_list, null, false, bindingComponent);
    }

    /**
     * No inflation happens here; the view must already be the root of an item_raking_list layout.
     */
    public static ItemRakingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRakingListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows the general ViewDataBinding returned by the inherited helper.
        return (ItemRakingListBinding)bind(bindingComponent, view, R.layout.item_raking_list);
    }

}
