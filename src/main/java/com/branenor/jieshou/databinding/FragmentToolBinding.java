/*
 * Abstract binding for the fragment_tool layout, exposing its TwinklingRefreshLayout and a
 * ToolViewModel variable whose setter the subclass supplies. The inflate overloads pass
 * R.layout.fragment_tool to DataBindingUtil, using the default DataBindingComponent when none is
 * given. bind casts the binding created for an existing root view.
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
import com.branenor.jieshou.ui.appcenter.ToolViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class FragmentToolBinding extends ViewDataBinding {
    @NonNull
    public final TwinklingRefreshLayout twinklingRefreshLayout;
    @Bindable
    protected ToolViewModel mViewModel;

    /**
     * The refresh layout comes from the subclass's mapped views. _localFieldCount tells the base
     * class how many observable fields the subclass registers.
     */
    protected FragmentToolBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TwinklingRefreshLayout twinklingRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.twinklingRefreshLayout = twinklingRefreshLayout;
    }
    public abstract void setViewModel(@Nullable ToolViewModel viewModel);
    @Nullable
    public ToolViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated with no parent and not attached, so the caller adds the root view itself.
        return DataBindingUtil.<FragmentToolBinding>inflate(inflater, R.layout.fragment_tool, null, false, component);
    }
    @NonNull
    public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentToolBinding>inflate(inflater, R.layout.fragment_tool, root, attachToRoot, component);
    }
    public static FragmentToolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects the root view of a fragment_tool layout; the layout id selects which binding class
     * is created for it.
     */
    public static FragmentToolBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentToolBinding)bind(component, view, R.layout.fragment_tool);
    }
}
