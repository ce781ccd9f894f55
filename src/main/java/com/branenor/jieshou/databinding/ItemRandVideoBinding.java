/*
 * Binds the item_rand_video layout to a RandVideoItemViewModel through androidx data binding and
 * exposes the layout's TextView as name. The abstract setViewModel is left to a subclass, which
 * stores the model and requests a rebind. Every inflate overload ends in DataBindingUtil.inflate
 * with R.layout.item_rand_video. The bind overloads attach to a view that has already been
 * inflated. If no DataBindingComponent is passed, the default one is used.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;
import com.branenor.jieshou.ui.video.exosubtitle.RandVideoItemViewModel;

public abstract class ItemRandVideoBinding extends ViewDataBinding {

    /**
     * Null until a subclass setter assigns it, so getViewModel can return null.
     */
    @Bindable
    protected RandVideoItemViewModel mViewModel;

    public abstract void setViewModel(@Nullable RandVideoItemViewModel ViewModel);
    @Nullable
    public RandVideoItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Supplied by the subclass constructor and final, so it always refers to the same view.
     */
    @NonNull
    public final TextView name;

    protected ItemRandVideoBinding(DataBindingComponent _bindingComponent, View _root,
           int _localFieldCount, TextView name) {
        // _localFieldCount tells ViewDataBinding how many observable fields to keep listener slots
        // for.
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }
    //region Inflate
    @NonNull
    public static ItemRandVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRandVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRandVideoBinding>inflate(inflater, R.layout.item_rand_video, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRandVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRandVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent and false leaves the inflated root detached, so the caller must
        // add it to a parent.
        return DataBindingUtil.<ItemRandVideoBinding>inflate(inflater, R.layout.item_rand_video, null, false, bindingComponent);
    }

    /**
     * The view must already be the root of an item_rand_video layout, because no inflation is
     * done.
     */
    public static ItemRandVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRandVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The inherited helper returns a ViewDataBinding, which is why the result is cast.
        return (ItemRandVideoBinding)bind(bindingComponent, view, R.layout.item_rand_video);
    }

}
