/*
 * Abstract binding base for the item_short_video_history layout. It keeps the
 * ShortVideoHistoryItemViewModel variable, and a subclass implements setViewModel. Every inflate
 * and bind overload ends in DataBindingUtil or ViewDataBinding.bind with the
 * item_short_video_history id, which supplies the concrete binding. Overloads that take no
 * component fall back to DataBindingUtil's default component.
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
import com.branenor.jieshou.ui.userinfo.ShortVideoHistoryItemViewModel;

public abstract class ItemShortVideoHistoryBinding extends ViewDataBinding {
    @Bindable
    protected ShortVideoHistoryItemViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will track.
     */
    protected ItemShortVideoHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ShortVideoHistoryItemViewModel viewModel);

    @Nullable
    public ShortVideoHistoryItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemShortVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShortVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable DataBindingComponent bindingComponent) {
        // Passing the history layout id makes DataBindingUtil build that layout's binding, which
        // is what makes the cast valid.
        return (ItemShortVideoHistoryBinding) DataBindingUtil.<ItemShortVideoHistoryBinding>inflate(inflater,
                R.layout.item_short_video_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShortVideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShortVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and is not attached. The caller must add it to a
        // container.
        return (ItemShortVideoHistoryBinding) DataBindingUtil.<ItemShortVideoHistoryBinding>inflate(inflater,
                R.layout.item_short_video_history, null, false, bindingComponent);
    }

    /**
     * This attaches a binding to an already-inflated history row, using the default component.
     */
    public static ItemShortVideoHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShortVideoHistoryBinding bind(@NonNull View view,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // The cast succeeds only for views inflated from item_short_video_history.
        return (ItemShortVideoHistoryBinding)bind(bindingComponent, view, R.layout.item_short_video_history);
    }
}
