/*
 * Binds the item_recommend_actors layout to a RecommendActorsItemViewModel and exposes no
 * individual views, because the constructor receives none. A subclass implements setViewModel and
 * the binding logic, while this class keeps the bindable field and its getter. The inflate
 * overloads go through DataBindingUtil.inflate with R.layout.item_recommend_actors. The bind
 * overloads wrap an existing root view. Calls that pass no DataBindingComponent fall back to the
 * default one.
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
import com.branenor.jieshou.ui.main.home.RecommendActorsItemViewModel;

public abstract class ItemRecommendActorsBinding extends ViewDataBinding {

    /**
     * Starts as null; only the subclass setter assigns it.
     */
    @Bindable
    protected RecommendActorsItemViewModel mViewModel;

    public abstract void setViewModel(@Nullable RecommendActorsItemViewModel ViewModel);
    @Nullable
    public RecommendActorsItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * No view references are passed here, unlike bindings that expose a TextView field.
     */
    protected ItemRecommendActorsBinding(DataBindingComponent _bindingComponent, View _root,
           int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    //region Inflate
    @NonNull
    public static ItemRecommendActorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecommendActorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRecommendActorsBinding>inflate(inflater, R.layout.item_recommend_actors, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecommendActorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendActorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the returned root is not attached and has no parent layout params.
        return DataBindingUtil.<ItemRecommendActorsBinding>inflate(inflater, R.layout.item_recommend_actors, null, false, bindingComponent);
    }

    /**
     * Expects a view that is already the root of an item_recommend_actors layout.
     */
    public static ItemRecommendActorsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRecommendActorsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRecommendActorsBinding)bind(bindingComponent, view, R.layout.item_recommend_actors);
    }

}
