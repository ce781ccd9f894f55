/*
 * Connects the fragment_video_collect layout to a VideoCollectViewModel and two RecyclerView
 * adapters, and exposes three of the layout's views as final fields. An instance comes from one of
 * the inflate or bind factories. Each factory that takes no component passes DataBindingUtil's
 * default component to its sibling overload. State then goes in through the abstract setters, and
 * the getters read back the protected @Bindable fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;
import com.branenor.jieshou.customview.EmptyRecyclerView;
import com.branenor.jieshou.ui.userinfo.VideoCollectViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentVideoCollectBinding extends ViewDataBinding {
  /**
   * These views are stored once by the constructor and never reassigned, so callers can use them
   * directly without looking them up by id.
   */
  @NonNull
  public final ImageView emptyview;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @NonNull
  public final EmptyRecyclerView videoRecyclerView;

  /**
   * Each getter below returns one of these three fields unchanged, and each field stays null until
   * something assigns it.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected BindingRecyclerViewAdapter mVideoTypeAdapter;

  @Bindable
  protected VideoCollectViewModel mViewModel;

  protected FragmentVideoCollectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyview, TwinklingRefreshLayout twinklingRefreshLayout,
      EmptyRecyclerView videoRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyview = emptyview;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
    this.videoRecyclerView = videoRecyclerView;
  }

  /**
   * This setter is abstract, so a concrete subclass decides how the adapter reaches mAdapter and
   * the views; a null argument is allowed.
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

  public abstract void setViewModel(@Nullable VideoCollectViewModel viewModel);

  @Nullable
  public VideoCollectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, which is null unless one was registered with DataBindingUtil, and
   * ends in the four-argument overload.
   */
  @NonNull
  public static FragmentVideoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters. The cast assumes DataBindingUtil returned a binding for
    // fragment_video_collect.
    return (FragmentVideoCollectBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_video_collect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing a null parent and false leaves the root view detached and without parent layout
    // parameters.
    return (FragmentVideoCollectBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_video_collect, null, false, component);
  }

  public static FragmentVideoCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVideoCollectBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from fragment_video_collect by calling ViewDataBinding's
    // protected static bind with that layout id.
    return (FragmentVideoCollectBinding)bind(component, view, R.layout.fragment_video_collect);
  }
}
