/*
 * Provides typed references to the five views of the fragment_fans layout, among them a
 * TwinklingRefreshLayout, an EmptyRecyclerView and a separate empty-state image. It also declares
 * three bindable variables: two BindingRecyclerViewAdapter instances and a FansModel. Callers
 * create it through the inflate overloads, which go through DataBindingUtil with
 * R.layout.fragment_fans, or attach it to an existing view with bind. Each getter returns the
 * value last passed to the matching abstract setter, and a subclass decides how those values reach
 * the views.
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
import com.branenor.jieshou.ui.userinfo.FansModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * View fields are final and set only by the constructor, so they always point at the tree this
 * binding was created for.
 */
public abstract class FragmentFansBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView emptyview;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @NonNull
  public final EmptyRecyclerView videoRecyclerView;

  /**
   * Null until setAdapter is called; the setter is abstract, so the subclass controls how a new
   * adapter triggers rebinding.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Kept separate from mAdapter, so the two adapters can be supplied and replaced independently.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mVideoTypeAdapter;

  @Bindable
  protected FansModel mViewModel;

  /**
   * The views arrive already resolved; the base class needs only the component, the root and the
   * observable-field count.
   */
  protected FragmentFansBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView emptyview, TextView titleView,
      TwinklingRefreshLayout twinklingRefreshLayout, EmptyRecyclerView videoRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.emptyview = emptyview;
    this.titleView = titleView;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
    this.videoRecyclerView = videoRecyclerView;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVideoTypeAdapter(
      @Nullable BindingRecyclerViewAdapter videoTypeAdapter);

  @Nullable
  public BindingRecyclerViewAdapter getVideoTypeAdapter() {
    return mVideoTypeAdapter;
  }

  public abstract void setViewModel(@Nullable FansModel viewModel);

  @Nullable
  public FansModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component when the caller has none of its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentFansBinding)DataBindingUtil.<FragmentFansBinding>inflate(inflater, R.layout.fragment_fans, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached from any parent, so the caller must attach the returned root.
    return (FragmentFansBinding)DataBindingUtil.<FragmentFansBinding>inflate(inflater, R.layout.fragment_fans, null, false, bindingComponent);
  }

  public static FragmentFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFansBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view tree already inflated from fragment_fans instead of building a new one.
    return (FragmentFansBinding)bind(bindingComponent, view, R.layout.fragment_fans);
  }
}
