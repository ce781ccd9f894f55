/*
 * Abstract binding base for the item_short_video_collect layout. It holds the
 * ShortVideoCollectItemViewModel variable and leaves setting it to a subclass. Every static
 * factory passes the layout id to DataBindingUtil or ViewDataBinding.bind, which return the
 * matching subclass instance. The overloads without a component use DataBindingUtil's default
 * component.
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
import com.branenor.jieshou.ui.userinfo.ShortVideoCollectItemViewModel;

public abstract class ItemShortVideoCollectBinding extends ViewDataBinding {
    @Bindable
    protected ShortVideoCollectItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass can register for change
     * tracking.
     */
    protected ItemShortVideoCollectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ShortVideoCollectItemViewModel viewModel);

    @Nullable
    public ShortVideoCollectItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemShortVideoCollectBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShortVideoCollectBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the layout id selects the binding class registered for
        // item_short_video_collect.
        return (ItemShortVideoCollectBinding) DataBindingUtil.<ItemShortVideoCollectBinding>inflate(inflater,
                R.layout.item_short_video_collect, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShortVideoCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShortVideoCollectBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached view. Its root layout params
        // are not resolved against any container.
        return (ItemShortVideoCollectBinding) DataBindingUtil.<ItemShortVideoCollectBinding>inflate(inflater,
                R.layout.item_short_video_collect, null, false, bindingComponent);
    }

    /**
     * This wraps a view that is already inflated, such as a recycled list row, instead of
     * inflating a new one.
     */
    public static ItemShortVideoCollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShortVideoCollectBinding bind(@NonNull View view,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // The view must come from item_short_video_collect, or the lookup will not yield this
        // binding type.
        return (ItemShortVideoCollectBinding)bind(bindingComponent, view, R.layout.item_short_video_collect);
    }
}
