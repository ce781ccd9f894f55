/*
 * Declares the binding type for the item_start_video_type layout, which holds the
 * StartVideoTypeViewModel that a concrete subclass renders. Every inflate overload reaches
 * DataBindingUtil.inflate with that layout and uses the default DataBindingComponent when none is
 * given. The overloads without a parent inflate the view unattached. bind wraps a view already
 * inflated from the same layout.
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
import com.branenor.jieshou.ui.main.home.StartVideoTypeViewModel;

public abstract class ItemStartVideoTypeBinding extends ViewDataBinding {
    @Bindable
    protected StartVideoTypeViewModel mViewModel;

    protected ItemStartVideoTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Subclasses store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable StartVideoTypeViewModel viewModel);
    @Nullable
    public StartVideoTypeViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemStartVideoTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStartVideoTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemStartVideoTypeBinding)DataBindingUtil.inflate(inflater, R.layout.item_start_video_type, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStartVideoTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStartVideoTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and false for attaching mean the caller must add the returned root view to
        // a parent itself.
        return (ItemStartVideoTypeBinding)DataBindingUtil.inflate(inflater, R.layout.item_start_video_type, null, false, component);
    }
    public static ItemStartVideoTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStartVideoTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from item_start_video_type.
        return (ItemStartVideoTypeBinding)bind(component, view, R.layout.item_start_video_type);
    }
}
