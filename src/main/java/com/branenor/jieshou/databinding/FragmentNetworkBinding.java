/*
 * Binds the fragment_network layout to a NetWorkViewModel and a BindingRecyclerViewAdapter, and
 * exposes the layout's TwinklingRefreshLayout as a typed field. Callers get an instance from one
 * of the static inflate or bind factories, each of which hands the fragment_network layout id to
 * the data binding library. They then supply the view model and adapter through the abstract
 * setters. The getters only read the protected bindable fields, so both return null until the
 * matching setter has run.
 */
package com.branenor.jieshou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.ui.network.NetWorkViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentNetworkBinding extends ViewDataBinding {
  @Nullable
  public NetWorkViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract: a concrete subclass decides how the value reaches mViewModel, which getViewModel
   * then returns unchanged.
   */
  public abstract void setViewModel(@Nullable NetWorkViewModel viewModel);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Bindable
  protected NetWorkViewModel mViewModel;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * The refresh layout is looked up once and passed in here, so the final field keeps pointing at
   * the same view for the life of this binding; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentNetworkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  @NonNull
  public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentNetworkBinding)DataBindingUtil.<FragmentNetworkBinding>inflate(inflater, com.branenor.jieshou.R.layout.fragment_network, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and no
    // parent layout parameters are applied.
    return (FragmentNetworkBinding)DataBindingUtil.<FragmentNetworkBinding>inflate(inflater, com.branenor.jieshou.R.layout.fragment_network, null, false, component);
  }

  public static FragmentNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNetworkBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that is already inflated instead of inflating a new one; the fragment_network
    // id tells the library which layout the view must match.
    return (FragmentNetworkBinding)bind(component, view, com.branenor.jieshou.R.layout.fragment_network);
  }
}
