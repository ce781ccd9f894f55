/*
 * Declares the typed binding for the fragment_main_actor layout. It keeps final references to
 * eight views, which the concrete subclass finds and passes in, plus two bindable variables, an
 * adapter and an ActorViewModel, whose setters the subclass must implement. The static inflate
 * methods create the layout through DataBindingUtil and cast the result, while bind attaches to a
 * view that is already inflated; the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import cn.bingoogolapple.bgabanner.BGABanner;

import com.branenor.jieshou.R;
import com.branenor.jieshou.customview.EmptyRecyclerView;
import com.branenor.jieshou.customview.WrapContentHeightViewPager;
import com.branenor.jieshou.ui.main.actor.ActorViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentMainActorBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner bannerGuideContent;

  @NonNull
  public final ImageView emptyview;

  @NonNull
  public final LinearLayout llRightTool;

  @NonNull
  public final WrapContentHeightViewPager rankingViewpager;

  @NonNull
  public final View statusbar;

  @NonNull
  public final TextBannerView tvBannerActor;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @NonNull
  public final EmptyRecyclerView videoRecyclerView;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected ActorViewModel mViewModel;

  /**
   * _localFieldCount is passed on to ViewDataBinding to size its table of observed fields; the
   * views arrive already resolved, so this class does no lookup of its own.
   */
  protected FragmentMainActorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BGABanner bannerGuideContent, ImageView emptyview, LinearLayout llRightTool,
      WrapContentHeightViewPager rankingViewpager, View statusbar, TextBannerView tvBannerActor,
      TwinklingRefreshLayout twinklingRefreshLayout, EmptyRecyclerView videoRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerGuideContent = bannerGuideContent;
    this.emptyview = emptyview;
    this.llRightTool = llRightTool;
    this.rankingViewpager = rankingViewpager;
    this.statusbar = statusbar;
    this.tvBannerActor = tvBannerActor;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
    this.videoRecyclerView = videoRecyclerView;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable ActorViewModel viewModel);

  @Nullable
  public ActorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainActorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainActorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on R.layout.fragment_main_actor producing a FragmentMainActorBinding; with
    // attachToRoot true the inflated view is also added to root.
    return (FragmentMainActorBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_main_actor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainActorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainActorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent given, the inflated view is not attached and gets no layout params from a
    // parent.
    return (FragmentMainActorBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_main_actor, null, false, component);
  }

  public static FragmentMainActorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainActorBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Delegates to ViewDataBinding.bind with this layout's id, so the matching binding is created
    // for a view that was inflated elsewhere.
    return (FragmentMainActorBinding)bind(component, view, R.layout.fragment_main_actor);
  }
}
