/*
 * Abstract binding for the fragment_main_photo layout, holding the RecyclerView with id mRecycler
 * and a MainPhotoViewModel variable whose setter a subclass supplies. The static inflate and bind
 * overloads hand the layout id to DataBindingUtil. The overloads without a DataBindingComponent
 * pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.branenor.jieshou.R;
import com.branenor.jieshou.ui.main.MainPhotoViewModel;

public abstract class FragmentMainPhotoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView mRecycler;
    @Bindable
    protected MainPhotoViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The RecyclerView
     * is taken from the subclass's mapped views and kept for direct use by callers.
     */
    protected FragmentMainPhotoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView mRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecycler = mRecycler;
    }

    public abstract void setViewModel(@Nullable MainPhotoViewModel ViewModel);

    /**
     * Returns whatever setViewModel last stored, or null before any call.
     */
    @Nullable
    public MainPhotoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMainPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentMainPhotoBinding>inflate(inflater, R.layout.fragment_main_photo, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent the layout is inflated detached, so the caller must add the root view
        // itself.
        return DataBindingUtil.<FragmentMainPhotoBinding>inflate(inflater, R.layout.fragment_main_photo, null, false, component);
    }

    public static FragmentMainPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root view of a fragment_main_photo layout; the layout id selects which binding
     * class is created for it before the cast.
     */
    public static FragmentMainPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentMainPhotoBinding)bind(component, view, R.layout.fragment_main_photo);
    }
}
