/*
 * Connects the fragment_video_list layout to a VideoListViewModel and one RecyclerView adapter,
 * and exposes six views as final fields: a back button, an empty-state image, two title texts, a
 * refresh layout and a list. The static inflate and bind factories build the binding, and the
 * no-component overloads pass DataBindingUtil's default component to their siblings. The abstract
 * setters supply the view model and adapter, and the getters read back the protected @Bindable
 * fields.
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
import com.branenor.jieshou.ui.main.home.VideoListViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentVideoListBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this one is assigned only in the constructor and is final, so the
   * reference never changes for the life of the binding.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView emptyview;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView titleViewRight;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @NonNull
  public final EmptyRecyclerView videoRecyclerView;

  /**
   * getAdapter and getViewModel return these fields as they stand, so both give null until
   * something assigns them.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected VideoListViewModel mViewModel;

  /**
   * The six views are stored in the order they are declared, with no null check; the component,
   * root and _localFieldCount go unchanged to ViewDataBinding.
   */
  protected FragmentVideoListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView emptyview, TextView titleView, TextView titleViewRight,
      TwinklingRefreshLayout twinklingRefreshLayout, EmptyRecyclerView videoRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.emptyview = emptyview;
    this.titleView = titleView;
    this.titleViewRight = titleViewRight;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
    this.videoRecyclerView = videoRecyclerView;
  }

  /**
   * This setter is abstract, so how a new adapter reaches mAdapter and the list is left to a
   * concrete subclass; null is accepted.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The same holds for the view model: the subclass decides what setting it does, and getViewModel
   * only reflects mViewModel.
   */
  public abstract void setViewModel(@Nullable VideoListViewModel viewModel);

  @Nullable
  public VideoListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null, and delegates to the overload that names
    // fragment_video_list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated view is
    // also added to it. The cast relies on the layout id matching this binding type.
    return (FragmentVideoListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false leave the inflated view detached, so any parent layout parameters
    // must be added by whoever attaches it.
    return (FragmentVideoListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_video_list, null, false, component);
  }

  public static FragmentVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVideoListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing view that was inflated from fragment_video_list, passing the layout id to
    // ViewDataBinding's protected static bind.
    return (FragmentVideoListBinding)bind(component, view, R.layout.fragment_video_list);
  }
}
