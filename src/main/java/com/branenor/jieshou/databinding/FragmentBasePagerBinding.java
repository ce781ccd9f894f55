/*
 * Declares the binding type for the fragment_base_pager layout. It holds final references to a
 * TabLayout and a ViewPager plus a bindable BaseViewModel, and leaves setViewModel to the
 * subclass. The static inflate and bind overloads go through DataBindingUtil, using the default
 * component unless one is passed, and cast the result to this type.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class FragmentBasePagerBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and read back through getViewModel.
     */
    @Bindable
    protected BaseViewModel mViewModel;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The local field count goes to ViewDataBinding, which uses it to size the observer slots a
     * subclass can register.
     */
    protected FragmentBasePagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabs, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable BaseViewModel ViewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both paths
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true, root must be non-null for the view to be added to it.
        return (FragmentBasePagerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.branenor.jieshou.R.layout.fragment_base_pager, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the inflated view is not attached to any parent.
        return (FragmentBasePagerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.branenor.jieshou.R.layout.fragment_base_pager, null, false, component);
    }

    public static FragmentBasePagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBasePagerBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The cast succeeds only when the binding created for this view is of this type.
        return (FragmentBasePagerBinding)bind(component, view, com.branenor.jieshou.R.layout.fragment_base_pager);
    }
}
