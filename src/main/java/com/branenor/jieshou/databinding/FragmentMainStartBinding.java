/*
 * Declares the binding for the start-fragment layout. It exposes three view references and two
 * bindable variables, a StartViewModel and one BindingRecyclerViewAdapter. Static factories
 * inflate or bind R.layout.fragment_main_start and cast the result to this type.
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
import com.branenor.jieshou.ui.main.home.StartViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentMainStartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyview;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @NonNull
  public final EmptyRecyclerView videoTypeRecyclerView;

  @Bindable
  protected StartViewModel mViewModel;

  @Bindable
  protected BindingRecyclerViewAdapter mVideoTypeAdapter;

  /**
   * _localFieldCount goes to ViewDataBinding and fixes how many observable slots a subclass can
   * register.
   */
  protected FragmentMainStartBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyview, TwinklingRefreshLayout twinklingRefreshLayout,
      EmptyRecyclerView videoTypeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyview = emptyview;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
    this.videoTypeRecyclerView = videoTypeRecyclerView;
  }

  public abstract void setViewModel(@Nullable StartViewModel viewModel);

  @Nullable
  public StartViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setVideoTypeAdapter(
      @Nullable BindingRecyclerViewAdapter videoTypeAdapter);

  @Nullable
  public BindingRecyclerViewAdapter getVideoTypeAdapter() {
    return mVideoTypeAdapter;
  }

  @NonNull
  public static FragmentMainStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentMainStartBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_main_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (FragmentMainStartBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_main_start, null, false, component);
  }

  public static FragmentMainStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainStartBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Looks up the binding for an already inflated view using fragment_main_start as the layout
    // id.
    return (FragmentMainStartBinding)bind(component, view, R.layout.fragment_main_start);
  }
}
