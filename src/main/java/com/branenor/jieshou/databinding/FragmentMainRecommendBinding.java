/*
 * Connects the fragment_main_recommend layout to typed view references and to bindable adapter and
 * view-model slots. The static inflate overloads build the view tree through DataBindingUtil,
 * while the bind overloads attach to a view tree that already exists. Any overload called without
 * a component uses DataBindingUtil's default component. The constructor stores each child view in
 * a final field, so those references stay fixed for the life of the binding. Adapter and
 * view-model values sit in protected @Bindable fields. The getters read these fields directly, and
 * the abstract setters of a concrete subclass write them.
 */
package com.branenor.jieshou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.branenor.jieshou.R;
import com.branenor.jieshou.customview.EmptyRecyclerView;
import com.branenor.jieshou.ui.main.home.RecommendViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentMainRecommendBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner bannerGuideContent;

  @NonNull
  public final ImageView emptyview;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRightTool;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View statusbar;

  @NonNull
  public final TextBannerView tvBanner;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @NonNull
  public final RecyclerView videoActorsRecyclerView;

  @NonNull
  public final RecyclerView videoActorsTopRecyclerView;

  @NonNull
  public final RecyclerView videoChileTypeRecyclerView;

  @NonNull
  public final EmptyRecyclerView videoRecyclerView;

  @NonNull
  public final RecyclerView videoReleaseRecyclerView;

  @NonNull
  public final RecyclerView videoTypeRecyclerView;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected BindingRecyclerViewAdapter mVideoTypeAdapter;

  @Bindable
  protected BindingRecyclerViewAdapter mVideoTypeChildAdapter;

  @Bindable
  protected BindingRecyclerViewAdapter mVideoActirsAdapter;

  @Bindable
  protected BindingRecyclerViewAdapter mVideoReleaseAdapter;

  @Bindable
  protected RecommendViewModel mViewModel;

  /**
   * Several parameters share the RecyclerView type, so swapping two arguments still compiles but
   * wires the wrong view to a field. _localFieldCount tells ViewDataBinding how many observable
   * local fields to track.
   */
  protected FragmentMainRecommendBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BGABanner bannerGuideContent, ImageView emptyview,
      LinearLayout llContent, LinearLayout llRightTool, NestedScrollView scrollView, View statusbar,
      TextBannerView tvBanner, TwinklingRefreshLayout twinklingRefreshLayout,
      RecyclerView videoActorsRecyclerView, RecyclerView videoActorsTopRecyclerView,
      RecyclerView videoChileTypeRecyclerView, EmptyRecyclerView videoRecyclerView,
      RecyclerView videoReleaseRecyclerView, RecyclerView videoTypeRecyclerView) {
    // Java requires the superclass call first. It records the component and root view before the
    // child fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerGuideContent = bannerGuideContent;
    this.emptyview = emptyview;
    this.llContent = llContent;
    this.llRightTool = llRightTool;
    this.scrollView = scrollView;
    this.statusbar = statusbar;
    this.tvBanner = tvBanner;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
    this.videoActorsRecyclerView = videoActorsRecyclerView;
    this.videoActorsTopRecyclerView = videoActorsTopRecyclerView;
    this.videoChileTypeRecyclerView = videoChileTypeRecyclerView;
    this.videoRecyclerView = videoRecyclerView;
    this.videoReleaseRecyclerView = videoReleaseRecyclerView;
    this.videoTypeRecyclerView = videoTypeRecyclerView;
  }

  /**
   * Each setter pairs with the getter that follows it. The getter only returns what the setter
   * stored, so reading before any set yields null.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVideoTypeAdapter(@Nullable BindingRecyclerViewAdapter videoTypeAdapter);

  @Nullable
  public BindingRecyclerViewAdapter getVideoTypeAdapter() {
    return mVideoTypeAdapter;
  }

  public abstract void setVideoTypeChildAdapter(@Nullable BindingRecyclerViewAdapter videoTypeChildAdapter);

  @Nullable
  public BindingRecyclerViewAdapter getVideoTypeChildAdapter() {
    return mVideoTypeChildAdapter;
  }

  public abstract void setVideoActirsAdapter(@Nullable BindingRecyclerViewAdapter videoActirsAdapter);

  @Nullable
  public BindingRecyclerViewAdapter getVideoActirsAdapter() {
    return mVideoActirsAdapter;
  }

  public abstract void setVideoReleaseAdapter(@Nullable BindingRecyclerViewAdapter videoReleaseAdapter);

  @Nullable
  public BindingRecyclerViewAdapter getVideoReleaseAdapter() {
    return mVideoReleaseAdapter;
  }

  public abstract void setViewModel(@Nullable RecommendViewModel viewModel);

  @Nullable
  public RecommendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so the two-overload form behaves exactly
    // like passing that component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters, and the caller adds binding.getRoot() to a parent later.
    return DataBindingUtil.<FragmentMainRecommendBinding>inflate(inflater, R.layout.fragment_main_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is passed, so the root element's layout_ attributes get no parent to resolve
    // against. The caller must place getRoot() in a container itself.
    return DataBindingUtil.<FragmentMainRecommendBinding>inflate(inflater, R.layout.fragment_main_recommend, null, false, component);
  }

  public static FragmentMainRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainRecommendBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // ViewDataBinding's static bind reuses or creates a binding for this view and layout id. The
    // cast assumes the view was inflated from fragment_main_recommend.
    return (FragmentMainRecommendBinding)bind(component, view, R.layout.fragment_main_recommend);
  }
}
