/*
 * Declares the binding type for the fragment_short_video layout. It exposes the bottom
 * LinearLayout and the RecyclerView as public views, holds a ShortVideoViewModel, and leaves
 * setViewModel to a subclass that applies it. The static inflate and bind methods pass the work to
 * DataBindingUtil, using the default DataBindingComponent when none is given.
 */
package com.branenor.jieshou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branenor.jieshou.ui.userinfo.ShortVideoViewModel;

public abstract class FragmentShortVideoBinding extends ViewDataBinding {
    /**
     * _localFieldCount goes to ViewDataBinding unchanged and sets how many observable slots a
     * subclass can register; the two views arrive already looked up in the inflated layout.
     */
    protected FragmentShortVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout mBottomLayout
        , RecyclerView mRecycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBottomLayout = mBottomLayout;
        this.mRecycler = mRecycler;
    }
    /**
     * Written only through the abstract setter; getViewModel returns it as stored, so it is null
     * until one is set.
     */
    @Bindable
    protected ShortVideoViewModel mViewModel;

    @NonNull
    public final LinearLayout mBottomLayout;
    @NonNull
    public final RecyclerView mRecycler;

    public abstract void setViewModel(@Nullable com.branenor.jieshou.ui.userinfo.ShortVideoViewModel viewModel);
    @Nullable
    public com.branenor.jieshou.ui.userinfo.ShortVideoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false and a non-null root, root only supplies layout params; with true,
     * the inflated view is added to it.
     */
    @NonNull
    public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<FragmentShortVideoBinding>inflate(inflater, com.branenor.jieshou.R.layout.fragment_short_video, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a parent itself.
        return androidx.databinding.DataBindingUtil.<FragmentShortVideoBinding>inflate(inflater, com.branenor.jieshou.R.layout.fragment_short_video, null, false, component);
    }
    public static FragmentShortVideoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShortVideoBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Binds a view that is already inflated from fragment_short_video instead of inflating a
        // new one; the cast relies on the lookup for that layout returning this type.
        return (FragmentShortVideoBinding)bind(component, view, com.branenor.jieshou.R.layout.fragment_short_video);
    }
}
