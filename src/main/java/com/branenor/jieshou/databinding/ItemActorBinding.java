/*
 * Declares the binding type for the item_actor layout, holding its icon view and the bindable
 * adapter and ActorItemViewModel fields. The setters are left abstract, and the static inflate and
 * bind helpers load or attach R.layout.item_actor through DataBindingUtil.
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

import com.branenor.jieshou.R;
import com.branenor.jieshou.ui.main.actor.ActorItemViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ItemActorBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView icon;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected ActorItemViewModel mViewModel;

  /**
   * The icon is supplied by the subclass constructor and is final, so it stays the same view for
   * the binding's lifetime.
   */
  protected ItemActorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Implementations must write mAdapter, because getAdapter returns that field.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public ActorItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Likewise, mViewModel backs getViewModel and must be set by the implementation.
   */
  public abstract void setViewModel(@Nullable ActorItemViewModel viewModel);

  @NonNull
  public static ItemActorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, DataBindingUtil's default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast assumes item_actor is mapped to this type; with attachToRoot true the inflated view
    // is also added to root.
    return (ItemActorBinding)DataBindingUtil.inflate(inflater, R.layout.item_actor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false yields a detached view that the caller must attach.
    return (ItemActorBinding)DataBindingUtil.inflate(inflater, R.layout.item_actor, null, false, component);
  }

  public static ItemActorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemActorBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing view, which must have been inflated from item_actor, instead of inflating
    // a new one.
    return (ItemActorBinding)bind(component, view, R.layout.item_actor);
  }
}
