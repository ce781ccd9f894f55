/*
 * Abstract binding for the item_recommend_video_new layout. It exposes that layout's name TextView
 * as a public final field and holds a VideoNewItemViewModel in mViewModel for a subclass's
 * setViewModel to write. The static inflate overloads inflate the layout through DataBindingUtil
 * and cast the result, and bind attaches to an already inflated view. Overloads without a
 * component argument use DataBindingUtil's default component.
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
import com.branenor.jieshou.ui.main.home.VideoNewItemViewModel;

public abstract class ItemRecommendVideoNewBinding extends ViewDataBinding {
    @Bindable
    protected VideoNewItemViewModel mViewModel;
    /**
     * This field is fixed at construction from the view the subclass passes in, so callers can
     * reach the title view without any lookup.
     */
    @NonNull
    public final TextView name;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass will register.
     * name is stored after the base constructor runs.
     */
    protected ItemRecommendVideoNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }

    /**
     * Implementations are expected to store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable VideoNewItemViewModel viewModel);

    @Nullable
    public VideoNewItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemRecommendVideoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecommendVideoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot chooses between adding the row to root and only taking layout parameters
        // from it.
        return ((ItemRecommendVideoNewBinding) (DataBindingUtil.inflate(inflater, R.layout.item_recommend_video_new, root, attachToRoot, component)));
    }

    @NonNull
    public static ItemRecommendVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecommendVideoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attach, so the caller must add the returned root view
        // itself.
        return ((ItemRecommendVideoNewBinding) (DataBindingUtil.inflate(inflater, R.layout.item_recommend_video_new, null, false, component)));
    }

    public static ItemRecommendVideoNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRecommendVideoNewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The base bind resolves the binding for this layout id against the given view, and the
        // result is cast to this type.
        return (ItemRecommendVideoNewBinding) bind(component, view, R.layout.item_recommend_video_new);
    }
}
