/*
 * Typed binding for the item_game_software layout that holds a bindable GameSoftwareItemViewModel
 * and offers static factories. The inflate overloads either create the layout unattached (null
 * parent, false) or under a given parent. When no DataBindingComponent is passed, they use the
 * default one. bind wraps a view that was already inflated from that layout. getViewModel returns
 * the stored field, which stays null until a view model is set.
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
import com.branenor.jieshou.ui.appcenter.GameSoftwareItemViewModel;

public abstract class ItemGameSoftwareBinding extends ViewDataBinding {
    @Bindable
    protected GameSoftwareItemViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the concrete subclass will
     * register.
     */
    protected ItemGameSoftwareBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable GameSoftwareItemViewModel viewModel);
    @Nullable
    public GameSoftwareItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemGameSoftwareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGameSoftwareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the view is returned unattached, and its root layout parameters are
        // not resolved against any container.
        return androidx.databinding.DataBindingUtil.<ItemGameSoftwareBinding>inflate(inflater, R.layout.item_game_software,
            null, false, bindingComponent);
    }
    @NonNull
    public static ItemGameSoftwareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGameSoftwareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ItemGameSoftwareBinding>inflate(inflater, 
            R.layout.item_game_software, 
            root, attachToRoot, bindingComponent);
    }
    public static ItemGameSoftwareBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGameSoftwareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from item_game_software, since the lookup is
        // keyed by that layout id.
        return (ItemGameSoftwareBinding)bind(bindingComponent, view, R.layout.item_game_software);
    }
}
