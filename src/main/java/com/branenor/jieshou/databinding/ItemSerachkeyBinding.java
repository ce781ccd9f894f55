/*
 * Abstract base for the item_serachkey layout binding: it holds the pos TextView and the current
 * SerachKeyItemViewModel. Its static inflate and bind helpers create or attach a binding through
 * DataBindingUtil and cast the result to this type, while setViewModel is left to the concrete
 * subclass.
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
import com.branenor.jieshou.ui.video.SerachKeyItemViewModel;

public abstract class ItemSerachkeyBinding extends ViewDataBinding {
    @NonNull
    public final TextView pos;
    /**
     * getViewModel returns whatever the subclass's setViewModel last stored here, or null.
     */
    @Bindable
    protected SerachKeyItemViewModel mViewModel;

    protected ItemSerachkeyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView pos
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pos = pos;
    }
    public abstract void setViewModel(@Nullable SerachKeyItemViewModel viewModel);
    @Nullable
    public SerachKeyItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemSerachkeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component-free overloads use the default component, which is null unless one was
        // installed with DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSerachkeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemSerachkeyBinding)DataBindingUtil.inflate(inflater, R.layout.item_serachkey, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSerachkeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSerachkeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (ItemSerachkeyBinding)DataBindingUtil.inflate(inflater, R.layout.item_serachkey, null, false, component);
    }
    public static ItemSerachkeyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSerachkeyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Expects a view that was inflated from item_serachkey.
        return (ItemSerachkeyBinding)bind(component, view, R.layout.item_serachkey);
    }
}
