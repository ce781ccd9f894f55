/*
 * Wraps the fragment_tab_bar_2 layout in a typed holder with no exposed views and a single
 * bindable variable, a BaseViewModel. Every static inflate and bind overload funnels into
 * DataBindingUtil or ViewDataBinding.bind with this layout id. Overloads without a
 * DataBindingComponent substitute the default component. The setter is abstract, so a concrete
 * subclass must assign the protected field the getter reads.
 */
package com.branenor.jieshou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class FragmentTabBar2Binding extends ViewDataBinding {


    /**
     * Typed as the base view model, so any BaseViewModel subclass can be bound; getViewModel
     * returns null until a setter implementation assigns it.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * Passes only the component, root view and local field count to the super constructor, as this
     * layout exposes no view references.
     */
    protected FragmentTabBar2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable BaseViewModel ViewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTabBar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTabBar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated hierarchy is added to root; a null root leaves it
        // detached.
        return androidx.databinding.DataBindingUtil.<FragmentTabBar2Binding>inflate(inflater, R.layout.fragment_tab_bar_2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTabBar2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTabBar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses a null parent and attachToRoot false, so the caller must add the returned root to a
        // container.
        return androidx.databinding.DataBindingUtil.<FragmentTabBar2Binding>inflate(inflater, R.layout.fragment_tab_bar_2, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentTabBar2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTabBar2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a fragment_tab_bar_2 hierarchy, or the cast of the result
        // to this type fails.
        return (FragmentTabBar2Binding)bind(bindingComponent, view, R.layout.fragment_tab_bar_2);
    }
}
