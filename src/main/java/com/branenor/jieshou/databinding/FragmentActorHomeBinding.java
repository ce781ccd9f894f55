/*
 * Gives typed access to the views of the fragment_actor_home layout and to its two bindable
 * variables, a recycler adapter and an ActorHomeViewModel. The static inflate and bind factories
 * go through DataBindingUtil, which returns a concrete subclass because this class is abstract.
 * That subclass implements the abstract setters, and the getters here only return the protected
 * fields those setters fill. Callers inflate or bind first, then set the view model and adapter so
 * the views can be filled from them.
 */
package com.branenor.jieshou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;
import com.branenor.jieshou.customview.EmptyRecyclerView;
import com.branenor.jieshou.ui.main.actor.ActorHomeViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

@SuppressWarnings("unchecked")
public abstract class FragmentActorHomeBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once by the constructor from views already located in the inflated
   * layout, so it never changes for the life of the binding.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView emptyview;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View statusbar;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @NonNull
  public final EmptyRecyclerView videoRecyclerView;

  /**
   * Filled only through the subclass's setAdapter, and read back by getAdapter; it stays null
   * until set.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected ActorHomeViewModel mViewModel;

  /**
   * _localFieldCount tells the base binding how many observable slots it must track for listener
   * registration.
   */
  protected FragmentActorHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, ImageView emptyview, RelativeLayout layout,
      RelativeLayout rl, LinearLayout rootLayout, View statusbar,
      TwinklingRefreshLayout twinklingRefreshLayout, EmptyRecyclerView videoRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.emptyview = emptyview;
    this.layout = layout;
    this.rl = rl;
    this.rootLayout = rootLayout;
    this.statusbar = statusbar;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
    this.videoRecyclerView = videoRecyclerView;
  }

  /**
   * Implemented by the concrete binding, which stores the value, marks it dirty and schedules a
   * rebind rather than updating views immediately.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable ActorHomeViewModel viewModel);

  @Nullable
  public ActorHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentActorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default binding component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return DataBindingUtil.<FragmentActorHomeBinding>inflate(inflater, R.layout.fragment_actor_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return DataBindingUtil.<FragmentActorHomeBinding>inflate(inflater, R.layout.fragment_actor_home, null, false, component);
  }

  public static FragmentActorHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentActorHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of a fragment_actor_home layout.
    return (FragmentActorHomeBinding)bind(component, view, R.layout.fragment_actor_home);
  }
}
