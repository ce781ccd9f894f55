/*
 * Declares the abstract binding for the fragment_attention layout: public final references to its
 * bound views, bindable slots for two adapters and an AttentionModel, and static factories. The
 * inflate and bind overloads without a component use DataBindingUtil's default component. Every
 * factory casts DataBindingUtil's result to this type, so the layout must resolve to a subclass of
 * it. The setters are abstract, which leaves dirty tracking and rebinding to the concrete binding.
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

import com.branenor.jieshou.customview.EmptyRecyclerView;
import com.branenor.jieshou.ui.userinfo.AttentionModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentAttentionBinding extends ViewDataBinding {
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
   * These bindable fields are written only by subclass setters; the getters below return them as
   * they are, null until a setter runs.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;
  @Bindable
  protected BindingRecyclerViewAdapter mVideoTypeAdapter;
  @Bindable
  protected AttentionModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass will
   * watch, and the view arguments come from the subclass's mapping of the layout.
   */
  protected FragmentAttentionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView emptyview, TextView titleView,
      TwinklingRefreshLayout twinklingRefreshLayout, EmptyRecyclerView videoRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.emptyview = emptyview;
    this.titleView = titleView;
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

  public abstract void setViewModel(@Nullable AttentionModel ViewModel);

  @Nullable
  public AttentionModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters to the inflated view; root
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentAttentionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.branenor.jieshou.R.layout.fragment_attention, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent and attachToRoot false, so the inflated view is returned detached.
    return (FragmentAttentionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.branenor.jieshou.R.layout.fragment_attention, null, false, component);
  }

  public static FragmentAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAttentionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of an inflated fragment_attention layout for the lookup to yield a
    // binding of this type.
    return (FragmentAttentionBinding)bind(component, view, com.branenor.jieshou.R.layout.fragment_attention);
  }
}
