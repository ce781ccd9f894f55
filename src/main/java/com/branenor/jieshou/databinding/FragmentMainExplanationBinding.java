/*
 * Declares the view fields, bindable variables and factory methods for the
 * fragment_main_explanation layout, and leaves the four setters to a subclass. Callers get an
 * instance through inflate or bind, which pass the layout id to DataBindingUtil so that the
 * matching binding class is built. The subclass setters store the adapters and view model in the
 * protected fields that the getters return. The eight public view fields are assigned once in the
 * constructor.
 */
package com.branenor.jieshou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.branenor.jieshou.R;
import com.branenor.jieshou.customview.EmptyRecyclerView;
import com.branenor.jieshou.ui.main.MainExplanationViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Subclasses must implement setAdapter, setVideoTypeAdapter, setTopicAdapter and setViewModel, and
 * they decide which of these schedule a rebind.
 */
public abstract class FragmentMainExplanationBinding extends ViewDataBinding {
    /**
     * View references are final and set only by the constructor from the mapped layout views.
     */
    @NonNull
    public final BGABanner bannerGuideContent;
    @NonNull
    public final ImageView emptyview;
    @NonNull
    public final LinearLayout llRightTool;
    @NonNull
    public final RecyclerView recyclerviewTopic;
    @NonNull
    public final View statusbar;
    @NonNull
    public final TextBannerView tvBanner;
    @NonNull
    public final TwinklingRefreshLayout twinklingRefreshLayout;
    @NonNull
    public final EmptyRecyclerView videoRecyclerView;
    /**
     * The bindable variables stay null until their setter runs, so each getter may return null.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    @Bindable
    protected BindingRecyclerViewAdapter mVideoTypeAdapter;
    @Bindable
    protected BindingRecyclerViewAdapter mTopicAdapter;
    @Bindable
    protected MainExplanationViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register through
     * updateRegistration.
     */
    protected FragmentMainExplanationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BGABanner bannerGuideContent, ImageView emptyview, LinearLayout llRightTool, RecyclerView recyclerviewTopic, View statusbar, TextBannerView tvBanner, TwinklingRefreshLayout twinklingRefreshLayout, EmptyRecyclerView videoRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerGuideContent = bannerGuideContent;
        this.emptyview = emptyview;
        this.llRightTool = llRightTool;
        this.recyclerviewTopic = recyclerviewTopic;
        this.statusbar = statusbar;
        this.tvBanner = tvBanner;
        this.twinklingRefreshLayout = twinklingRefreshLayout;
        this.videoRecyclerView = videoRecyclerView;
    }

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

    public abstract void setTopicAdapter(@Nullable BindingRecyclerViewAdapter TopicAdapter);

    @Nullable
    public BindingRecyclerViewAdapter getTopicAdapter() {
        return mTopicAdapter;
    }

    public abstract void setViewModel(@Nullable MainExplanationViewModel ViewModel);

    @Nullable
    public MainExplanationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root and attachToRoot follow LayoutInflater: root supplies layout parameters, and the view
     * is added to it only when attachToRoot is true.
     */
    @NonNull
    public static FragmentMainExplanationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainExplanationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentMainExplanationBinding>inflate(inflater, R.layout.fragment_main_explanation, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, using the default binding component.
     */
    @NonNull
    public static FragmentMainExplanationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainExplanationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentMainExplanationBinding>inflate(inflater, R.layout.fragment_main_explanation, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_main_explanation, using the default component.
     */
    public static FragmentMainExplanationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id chooses which binding class is created for the view; the result is cast to
     * this type.
     */
    public static FragmentMainExplanationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentMainExplanationBinding)bind(component, view, R.layout.fragment_main_explanation);
    }
}
