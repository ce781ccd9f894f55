/*
 * Typed binding for the item_graphic_detail_lable layout, carrying a bindable
 * GraphicDetailLableItemViewModel in mViewModel. Four inflate overloads build the view from that
 * layout, with or without a parent and attach flag. Each fills in the default DataBindingComponent
 * when the caller gives none. The two bind overloads wrap a view already inflated from the same
 * layout. setViewModel is abstract, so each concrete subclass decides how a new view model
 * triggers a rebind.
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
import com.branenor.jieshou.ui.video.GraphicDetailLableItemViewModel;

public abstract class ItemGraphicDetailLableBinding extends ViewDataBinding {
    @Bindable
    protected GraphicDetailLableItemViewModel mViewModel;

    /**
     * The local field count passed up sizes the base class's table of observed fields.
     */
    protected ItemGraphicDetailLableBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable GraphicDetailLableItemViewModel viewModel);
    @Nullable
    public GraphicDetailLableItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemGraphicDetailLableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGraphicDetailLableBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing null and false returns the inflated view detached from any parent.
        return androidx.databinding.DataBindingUtil.<ItemGraphicDetailLableBinding>inflate(inflater, R.layout.item_graphic_detail_lable,
            null, false, bindingComponent);
    }
    @NonNull
    public static ItemGraphicDetailLableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGraphicDetailLableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ItemGraphicDetailLableBinding>inflate(inflater, 
            R.layout.item_graphic_detail_lable, 
            root, attachToRoot, bindingComponent);
    }
    public static ItemGraphicDetailLableBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemGraphicDetailLableBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binding a view from any other layout would fail the lookup or the cast, because the
        // layout id selects the binding type.
        return (ItemGraphicDetailLableBinding)bind(bindingComponent, view, R.layout.item_graphic_detail_lable);
    }
}
