/*
 * Declares the binding type for the fragment_short_video_collect layout, exposing an ImageView, a
 * TwinklingRefreshLayout and an EmptyRecyclerView. It holds three bindable values: a list adapter,
 * a second adapter named mVideoTypeAdapter, and a ShortVideoCollectViewModel. Each is set through
 * an abstract setter that a subclass implements and read back through a plain getter. Static
 * inflate and bind methods call DataBindingUtil for that layout, passing the default
 * DataBindingComponent when none is given.
 */
package com.branenor.jieshou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.customview.EmptyRecyclerView;
import com.branenor.jieshou.ui.userinfo.ShortVideoCollectViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentShortVideoCollectBinding extends ViewDataBinding {
    /**
     * The three views arrive already looked up in the inflated layout; _localFieldCount goes to
     * ViewDataBinding unchanged and limits how many observable slots a subclass can register.
     */
    protected FragmentShortVideoCollectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView emptyview
        , TwinklingRefreshLayout twinklingRefreshLayout
        , EmptyRecyclerView videoRecyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyview = emptyview;
        this.twinklingRefreshLayout = twinklingRefreshLayout;
        this.videoRecyclerView = videoRecyclerView;
    }
    /**
     * Each of the three bindable fields stays null until its setter runs, and the getters return
     * the field as stored, so callers must handle null.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    @Bindable
    protected BindingRecyclerViewAdapter mVideoTypeAdapter;
    @Bindable
    protected ShortVideoCollectViewModel mViewModel;

    @NonNull
    public final ImageView emptyview;
    @NonNull
    public final TwinklingRefreshLayout twinklingRefreshLayout;
    @NonNull
    public final EmptyRecyclerView videoRecyclerView;

    public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);
    @Nullable
    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setVideoTypeAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter videoTypeAdapter);
    @Nullable
    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getVideoTypeAdapter() {
        return mVideoTypeAdapter;
    }
    public abstract void setViewModel(@Nullable com.branenor.jieshou.ui.userinfo.ShortVideoCollectViewModel viewModel);
    @Nullable
    public com.branenor.jieshou.ui.userinfo.ShortVideoCollectViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentShortVideoCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShortVideoCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return androidx.databinding.DataBindingUtil.<FragmentShortVideoCollectBinding>inflate(inflater, com.branenor.jieshou.R.layout.fragment_short_video_collect, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShortVideoCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShortVideoCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a parent itself.
        return androidx.databinding.DataBindingUtil.<FragmentShortVideoCollectBinding>inflate(inflater, com.branenor.jieshou.R.layout.fragment_short_video_collect, null, false, component);
    }
    public static FragmentShortVideoCollectBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShortVideoCollectBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Binds a view that is already inflated from fragment_short_video_collect instead of
        // inflating a new one; the cast relies on the lookup for that layout returning this type.
        return (FragmentShortVideoCollectBinding)bind(component, view, com.branenor.jieshou.R.layout.fragment_short_video_collect);
    }
}
