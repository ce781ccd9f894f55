/*
 * Typed binding for the item_home_page layout that exposes its two TextViews as the public fields
 * name and sub, plus a bindable HomePageItemViewModel. Static inflate overloads create the layout
 * either detached or under a given parent. When the caller passes no DataBindingComponent, they
 * use the default one. bind wraps a view already inflated from item_home_page. The concrete
 * subclass receives both views and implements setViewModel.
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
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;
import com.branenor.jieshou.ui.userinfo.HomePageItemViewModel;

public abstract class ItemHomePageBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView sub;

    @Bindable
    protected HomePageItemViewModel mViewModel;

    /**
     * name and sub are supplied by the concrete subclass and kept final, so they refer to the same
     * views for the binding's whole life.
     */
    protected ItemHomePageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
     , TextView name, TextView sub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.sub = sub;
    }
    public abstract void setViewModel(@Nullable HomePageItemViewModel viewModel);
    @Nullable
    public HomePageItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent and false means the caller attaches the returned root view itself.
        return androidx.databinding.DataBindingUtil.<ItemHomePageBinding>inflate(inflater, R.layout.item_home_page,
            null, false, bindingComponent);
    }
    @NonNull
    public static ItemHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ItemHomePageBinding>inflate(inflater, 
            R.layout.item_home_page, 
            root, attachToRoot, bindingComponent);
    }
    public static ItemHomePageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomePageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid only for a view inflated from item_home_page, whose layout id selects
        // this binding type.
        return (ItemHomePageBinding)bind(bindingComponent, view, R.layout.item_home_page);
    }
}
