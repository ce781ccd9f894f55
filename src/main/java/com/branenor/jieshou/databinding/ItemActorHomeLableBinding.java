/*
 * Binds the item_actor_home_lable layout to an ActorHomeLableItemViewModel. The static inflate
 * overloads pass that layout id to DataBindingUtil and cast the result to this type, using the
 * default DataBindingComponent when the caller gives none. The bind overloads attach to a view
 * that is already inflated. The view model lives in mViewModel, which subclasses assign through
 * setViewModel and getViewModel returns.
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
import com.branenor.jieshou.ui.main.actor.ActorHomeLableItemViewModel;

public abstract class ItemActorHomeLableBinding extends ViewDataBinding {
  /**
   * Marked Bindable so changes can be announced through notifyPropertyChanged; getViewModel
   * returns null until setViewModel has run.
   */
  @Bindable
  protected ActorHomeLableItemViewModel mViewModel;

  protected ItemActorHomeLableBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ActorHomeLableItemViewModel viewModel);

  @Nullable
  public ActorHomeLableItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemActorHomeLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActorHomeLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The root and attachToRoot arguments go to DataBindingUtil unchanged, so the caller decides
    // whether the new view joins the parent.
    return (ItemActorHomeLableBinding)DataBindingUtil.inflate(inflater, R.layout.item_actor_home_lable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActorHomeLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActorHomeLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the inflated root stays detached, and the caller
    // adds it to a hierarchy.
    return (ItemActorHomeLableBinding)DataBindingUtil.inflate(inflater, R.layout.item_actor_home_lable, null, false, component);
  }

  public static ItemActorHomeLableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemActorHomeLableBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells the base class which layout the given view belongs to when it looks up
    // the binding.
    return (ItemActorHomeLableBinding)bind(component, view, R.layout.item_actor_home_lable);
  }
}
