/*
 * Defines the binding for the item_video_collect layout, with a single bindable value, a collected
 * video item view model. Every inflate and bind overload passes the item_video_collect layout id
 * to DataBindingUtil and uses the default DataBindingComponent when none is given. The abstract
 * setter is implemented by a concrete subclass, which is expected to store the model and schedule
 * a rebind. The getter returns the last stored model, or null before one is set.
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
import com.branenor.jieshou.ui.userinfo.VideoCollectItemViewModel;

public abstract class ItemVideoCollectBinding extends ViewDataBinding {
  /**
   * Changed through setViewModel rather than directly, because only the setter path schedules the
   * views to update.
   */
  @Bindable
  protected VideoCollectItemViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable slots to reserve for change
   * listeners.
   */
  protected ItemVideoCollectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VideoCollectItemViewModel viewModel);

  @Nullable
  public VideoCollectItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVideoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The layout id picks this binding type, which is why the cast holds; with attachToRoot false,
    // the parent only supplies layout params.
    return (ItemVideoCollectBinding) DataBindingUtil.inflate(inflater, R.layout.item_video_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the view comes back detached and with no layout params from a
    // container.
    return (ItemVideoCollectBinding) DataBindingUtil.inflate(inflater, R.layout.item_video_collect, null, false, component);
  }

  public static ItemVideoCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVideoCollectBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must have been inflated from item_video_collect, since that layout id selects the
    // binding class.
    return (ItemVideoCollectBinding)bind(component, view, R.layout.item_video_collect);
  }
}
