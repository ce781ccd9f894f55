/*
 * Gives typed access to the views of the fragment_app_center layout and to two bindable variables,
 * a video type adapter and an AppCenterViewModel. The static inflate and bind factories go through
 * DataBindingUtil and return a concrete subclass, since this class is abstract and leaves both
 * setters to that subclass. The getters only return the protected fields the setters fill. Callers
 * inflate or bind first, then set the view model and adapter.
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
import com.branenor.jieshou.ui.appcenter.AppCenterViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

@SuppressWarnings("unchecked")
public abstract class FragmentAppCenterBinding extends ViewDataBinding {
  /**
   * View fields are assigned once by the constructor from views already located in the inflated
   * layout.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView emptyview;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @NonNull
  public final EmptyRecyclerView videoTypeRecyclerView;

  /**
   * Filled only through the subclass's setVideoTypeAdapter; null until set.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mVideoTypeAdapter;

  @Bindable
  protected AppCenterViewModel mViewModel;

  /**
   * _localFieldCount tells the base binding how many observable slots it must track.
   */
  protected FragmentAppCenterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView emptyview, TextView titleView,
      TwinklingRefreshLayout twinklingRefreshLayout, EmptyRecyclerView videoTypeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.emptyview = emptyview;
    this.titleView = titleView;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
    this.videoTypeRecyclerView = videoTypeRecyclerView;
  }

  /**
   * The concrete binding is expected to store the adapter and schedule a rebind; this class only
   * declares the contract.
   */
  public abstract void setVideoTypeAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getVideoTypeAdapter() {
    return mVideoTypeAdapter;
  }

  public abstract void setViewModel(@Nullable AppCenterViewModel viewModel);

  @Nullable
  public AppCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAppCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default binding component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return DataBindingUtil.<FragmentAppCenterBinding>inflate(inflater, R.layout.fragment_app_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return DataBindingUtil.<FragmentAppCenterBinding>inflate(inflater, R.layout.fragment_app_center, null, false, component);
  }

  public static FragmentAppCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAppCenterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of a fragment_app_center layout.
    return (FragmentAppCenterBinding)bind(component, view, R.layout.fragment_app_center);
  }
}
