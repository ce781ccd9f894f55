/*
 * Binds the fragment_raking_list layout to a RakingListViewModel and a BindingRecyclerViewAdapter,
 * and exposes the layout's raking TextView and its EmptyRecyclerView as typed fields. Instances
 * come from the static inflate and bind factories, all of which hand the fragment_raking_list
 * layout id to the data binding library. Callers then set the adapter and view model through
 * abstract setters that a subclass implements. The getters return the protected bindable fields as
 * stored, so both are null before the setters run.
 */
package com.branenor.jieshou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.customview.EmptyRecyclerView;
import com.branenor.jieshou.ui.main.actor.ranking.RakingListViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentRakingListBinding extends ViewDataBinding {
  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public RakingListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract: getViewModel only sees whatever the implementing subclass puts into mViewModel.
   */
  public abstract void setViewModel(@Nullable RakingListViewModel viewModel);

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected RakingListViewModel mViewModel;

  @NonNull
  public final TextView raking;

  @NonNull
  public final EmptyRecyclerView videoRecyclerView;

  /**
   * Both views are resolved once and kept in final fields for the life of the binding;
   * _localFieldCount is passed to the ViewDataBinding constructor as is.
   */
  protected FragmentRakingListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView raking, EmptyRecyclerView videoRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.raking = raking;
    this.videoRecyclerView = videoRecyclerView;
  }

  @NonNull
  public static FragmentRakingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent, which is null unless
    // DataBindingUtil.setDefaultComponent was used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRakingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast is needed because DataBindingUtil.inflate returns the generic type chosen from the
    // layout id, so it relies on fragment_raking_list mapping to this class.
    return (FragmentRakingListBinding)DataBindingUtil.<FragmentRakingListBinding>inflate(inflater, com.branenor.jieshou.R.layout.fragment_raking_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRakingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRakingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Parent is null and attachToRoot false, so the caller gets a detached root view with no
    // parent layout parameters.
    return (FragmentRakingListBinding)DataBindingUtil.<FragmentRakingListBinding>inflate(inflater, com.branenor.jieshou.R.layout.fragment_raking_list, null, false, component);
  }

  public static FragmentRakingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRakingListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Attaches the binding to a view that is already inflated, using the fragment_raking_list id
    // to choose the binding class.
    return (FragmentRakingListBinding)bind(component, view, com.branenor.jieshou.R.layout.fragment_raking_list);
  }
}
