/*
 * Wraps the fragment_short_video_history layout in a typed holder that exposes three views (an
 * image, a refresh layout and an EmptyRecyclerView) and carries two recycler adapters and a
 * ShortVideoHistoryViewModel as bindable variables. Every static inflate and bind overload funnels
 * into DataBindingUtil or ViewDataBinding.bind with this layout id. Overloads without a
 * DataBindingComponent substitute the default component. Setters are abstract, so a concrete
 * subclass must store values in the protected fields that the getters read.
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

import com.branenor.jieshou.R;
import com.branenor.jieshou.customview.EmptyRecyclerView;
import com.branenor.jieshou.ui.userinfo.ShortVideoHistoryViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentShortVideoHistoryBinding extends ViewDataBinding {

    /**
     * View references are final and marked non-null, so they are fixed once the constructor runs
     * and cannot be swapped later.
     */
    @NonNull
    public final ImageView emptyview;
    @NonNull
    public final TwinklingRefreshLayout twinklingRefreshLayout;
    @NonNull
    public final EmptyRecyclerView videoRecyclerView;

    /**
     * These protected fields are the layout's variables; each getter returns null until the
     * matching setter's implementation assigns it.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    @Bindable
    protected BindingRecyclerViewAdapter mVideoTypeAdapter;
    @Bindable
    protected ShortVideoHistoryViewModel mViewModel;

    /**
     * The subclass finds the three views in the inflated hierarchy and passes them in; the super
     * call receives the component, root view and local field count unchanged.
     */
    protected FragmentShortVideoHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView emptyview, TwinklingRefreshLayout twinklingRefreshLayout, EmptyRecyclerView videoRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyview = emptyview;
        this.twinklingRefreshLayout = twinklingRefreshLayout;
        this.videoRecyclerView = videoRecyclerView;
    }

    /**
     * Abstract, so assigning mAdapter and refreshing the bound views are left to the implementing
     * class.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setVideoTypeAdapter(@Nullable BindingRecyclerViewAdapter VideoTypeAdapter);

    @Nullable
    public BindingRecyclerViewAdapter getVideoTypeAdapter() {
        return mVideoTypeAdapter;
    }

    public abstract void setViewModel(@Nullable ShortVideoHistoryViewModel ViewModel);

    @Nullable
    public ShortVideoHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentShortVideoHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShortVideoHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated hierarchy is added to root; root may be null, in
        // which case nothing is attached.
        return androidx.databinding.DataBindingUtil.<FragmentShortVideoHistoryBinding>inflate(inflater, R.layout.fragment_short_video_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentShortVideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShortVideoHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a container.
        return androidx.databinding.DataBindingUtil.<FragmentShortVideoHistoryBinding>inflate(inflater, R.layout.fragment_short_video_history, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentShortVideoHistoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShortVideoHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a fragment_short_video_history hierarchy, or the cast of
        // the result to this type fails.
        return (FragmentShortVideoHistoryBinding)bind(bindingComponent, view, R.layout.fragment_short_video_history);
    }
}
