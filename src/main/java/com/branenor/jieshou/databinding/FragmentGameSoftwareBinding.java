/*
 * Declares the views and bindable variables of the fragment_game_software layout: two ImageViews,
 * a title TextView, a TwinklingRefreshLayout and an EmptyRecyclerView, plus a
 * BindingRecyclerViewAdapter and a GamneSoftwareViewModel. A subclass keeps the change-tracking
 * state and implements the two setters, while the getters just return the stored fields. The
 * static inflate and bind methods obtain instances through DataBindingUtil with
 * R.layout.fragment_game_software, and each overload without a component delegates to the one
 * taking the default component.
 */
package com.branenor.jieshou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;
import com.branenor.jieshou.customview.EmptyRecyclerView;
import com.branenor.jieshou.ui.appcenter.GamneSoftwareViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentGameSoftwareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView emptyview;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TwinklingRefreshLayout twinklingRefreshLayout;
    @NonNull
    public final EmptyRecyclerView videoTypeRecyclerView;
    @Bindable
    protected BindingRecyclerViewAdapter mVideoTypeAdapter;
    @Bindable
    protected GamneSoftwareViewModel mViewModel;

    /**
     * Receives views already looked up by the subclass and stores them. _localFieldCount tells the
     * base class how many observable fields the subclass registers.
     */
    protected FragmentGameSoftwareBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack
        , ImageView emptyview
        , TextView titleView
        , TwinklingRefreshLayout twinklingRefreshLayout
        , EmptyRecyclerView videoTypeRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.emptyview = emptyview;
        this.titleView = titleView;
        this.twinklingRefreshLayout = twinklingRefreshLayout;
        this.videoTypeRecyclerView = videoTypeRecyclerView;
    }
    /**
     * Abstract so the implementing class can flag the change and request a rebind, not just store
     * the value.
     */
    public abstract void setVideoTypeAdapter(@Nullable BindingRecyclerViewAdapter videoTypeAdapter);
    @Nullable
    public BindingRecyclerViewAdapter getVideoTypeAdapter() {
        return mVideoTypeAdapter;
    }
    public abstract void setViewModel(@Nullable GamneSoftwareViewModel viewModel);
    @Nullable
    public GamneSoftwareViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentGameSoftwareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGameSoftwareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so no container layout params are applied
        // to the root.
        return (FragmentGameSoftwareBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_game_software, null, false, component);
    }
    @NonNull
    public static FragmentGameSoftwareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGameSoftwareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Pass a parent with attachToRoot false to get the parent's layout params without adding
        // the view to it yet.
        return (FragmentGameSoftwareBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_game_software, root, attachToRoot, component);
    }
    public static FragmentGameSoftwareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGameSoftwareBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps an existing view tree inflated from fragment_game_software instead of inflating a
        // new one.
        return (FragmentGameSoftwareBinding)bind(component, view, R.layout.fragment_game_software);
    }
}
