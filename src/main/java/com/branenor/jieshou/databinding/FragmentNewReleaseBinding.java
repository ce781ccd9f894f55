/*
 * Binds the fragment_new_release layout to a MoreReleaseViewModel and a
 * BindingRecyclerViewAdapter, and exposes five views from that layout as typed final fields. The
 * static inflate and bind factories are the entry points, and all of them pass the
 * fragment_new_release layout id to the data binding library. After creating an instance, callers
 * hand over the adapter and view model through the abstract setters, which a concrete subclass
 * implements. The two getters read the protected bindable fields directly, so each returns null
 * until its setter has been called.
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
import com.branenor.jieshou.ui.video.MoreReleaseViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentNewReleaseBinding extends ViewDataBinding {
  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract: the subclass is responsible for storing the adapter in mAdapter, which is what
   * getAdapter later returns.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public MoreReleaseViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MoreReleaseViewModel viewModel);

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected MoreReleaseViewModel mViewModel;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView emptyview;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Typed as the project's EmptyRecyclerView rather than a plain RecyclerView, so callers can use
   * that class's own API without casting.
   */
  @NonNull
  public final EmptyRecyclerView videoRecyclerView;

  /**
   * All five views are resolved once and passed in together; each is stored in a final field, so
   * none of them can be swapped after construction; _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  protected FragmentNewReleaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView emptyview, TextView titleView,
      TwinklingRefreshLayout twinklingRefreshLayout, EmptyRecyclerView videoRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.emptyview = emptyview;
    this.titleView = titleView;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
    this.videoRecyclerView = videoRecyclerView;
  }

  @NonNull
  public static FragmentNewReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent, which stays
    // null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters.
    return (FragmentNewReleaseBinding)DataBindingUtil.<FragmentNewReleaseBinding>inflate(inflater, com.branenor.jieshou.R.layout.fragment_new_release, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached and
    // without parent layout parameters.
    return (FragmentNewReleaseBinding)DataBindingUtil.<FragmentNewReleaseBinding>inflate(inflater, com.branenor.jieshou.R.layout.fragment_new_release, null, false, component);
  }

  public static FragmentNewReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNewReleaseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Builds the binding around an existing view; the view should have come from
    // fragment_new_release, since that id decides which binding is produced.
    return (FragmentNewReleaseBinding)bind(component, view, com.branenor.jieshou.R.layout.fragment_new_release);
  }
}
