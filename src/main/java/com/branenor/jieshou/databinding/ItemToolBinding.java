/*
 * Declares the binding type for the item_tool layout, holding the ToolItemViewModel that a
 * concrete subclass renders. The inflate overloads pass that layout to DataBindingUtil.inflate and
 * fill in the default DataBindingComponent when none is given. The parentless overloads return an
 * unattached view. bind wraps a view already inflated from item_tool.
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
import com.branenor.jieshou.ui.appcenter.ToolItemViewModel;

public abstract class ItemToolBinding extends ViewDataBinding {
    @Bindable
    protected ToolItemViewModel mViewModel;

    protected ItemToolBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Subclasses store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable ToolItemViewModel viewModel);
    @Nullable
    public ToolItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The explicit type argument replaces a cast. The null parent and false for attaching
        // leave adding the root view to a parent to the caller.
        return androidx.databinding.DataBindingUtil.<ItemToolBinding>inflate(inflater, R.layout.item_tool,
            null, false, bindingComponent);
    }
    @NonNull
    public static ItemToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ItemToolBinding>inflate(inflater, 
            R.layout.item_tool, 
            root, attachToRoot, bindingComponent);
    }
    public static ItemToolBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemToolBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view came from item_tool.
        return (ItemToolBinding)bind(bindingComponent, view, R.layout.item_tool);
    }
}
