/*
 * Declares the binding type for the fragment_movie_live layout. Public final fields expose its
 * back button, empty-state image, title, refresh layout and recycler view. Two bindable fields
 * hold an adapter and a MovieLiveViewModel, and a concrete subclass implements the two setters
 * that store them and trigger rebinding. The static inflate and bind overloads go through
 * DataBindingUtil with this layout id and use the default binding component when none is passed.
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
import com.branenor.jieshou.ui.appcenter.MovieLiveViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentMovieLiveBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView emptyview;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TwinklingRefreshLayout twinklingRefreshLayout;

    /**
     * _localFieldCount is handed to the base class as the number of observable slots the subclass
     * may register.
     */
    protected FragmentMovieLiveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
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
        // videoTypeRecyclerView is declared below the constructor, but as a final field it must
        // still be assigned here.
        this.videoTypeRecyclerView = videoTypeRecyclerView;
    }

    @NonNull
    public final EmptyRecyclerView videoTypeRecyclerView;
    @Bindable
    protected BindingRecyclerViewAdapter mVideoTypeAdapter;
    @Bindable
    protected MovieLiveViewModel mViewModel;
    public abstract void setVideoTypeAdapter(@Nullable BindingRecyclerViewAdapter VideoTypeAdapter);
    @Nullable
    public BindingRecyclerViewAdapter getVideoTypeAdapter() {
        return mVideoTypeAdapter;
    }
    public abstract void setViewModel(@Nullable MovieLiveViewModel ViewModel);
    @Nullable
    public MovieLiveViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentMovieLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMovieLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMovieLiveBinding>inflate(inflater, R.layout.fragment_movie_live, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMovieLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMovieLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is not attached to any
        // parent.
        return DataBindingUtil.<FragmentMovieLiveBinding>inflate(inflater, R.layout.fragment_movie_live, null, false, bindingComponent);
    }
    public static FragmentMovieLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMovieLiveBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated fragment_movie_live hierarchy instead of inflating a new one.
        return (FragmentMovieLiveBinding)bind(bindingComponent, view, R.layout.fragment_movie_live);
    }
}
