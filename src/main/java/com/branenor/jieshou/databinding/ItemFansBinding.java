/*
 * Declares the binding type for the item_fans layout. It holds the bound FansItemViewModel and
 * offers static inflate and bind entry points. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the overload that takes one. Those overloads
 * call DataBindingUtil with R.layout.item_fans and cast the result to this type, and subclasses
 * apply the view model through setViewModel.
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
import com.branenor.jieshou.ui.userinfo.FansItemViewModel;

public abstract class ItemFansBinding extends ViewDataBinding {
    @Bindable
    protected FansItemViewModel mViewModel;

    protected ItemFansBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable FansItemViewModel viewModel);

    @Nullable
    public FansItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        return (ItemFansBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_fans, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, component);
    }

    @NonNull
    public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy itself.
        return (ItemFansBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_fans, null, false, component);
    }

    public static ItemFansBinding bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);
    }

    public static ItemFansBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Binds a view that is already inflated; the cast expects the view to come from the
        // item_fans layout.
        return (ItemFansBinding)bind(component, view, R.layout.item_fans);
    }
}
