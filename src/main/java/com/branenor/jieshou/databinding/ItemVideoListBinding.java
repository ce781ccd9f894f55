/*
 * Declares the binding type for the item_video_list layout: it holds the name and sub text views
 * and the bound VideoListItemViewModel. Its static inflate and bind methods return the binding for
 * that layout. Overloads without a component use DataBindingUtil's default component, and those
 * without a parent inflate detached.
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

import com.branenor.jieshou.R;
import com.branenor.jieshou.ui.main.home.VideoListItemViewModel;

/**
 * Subclasses supply setViewModel and the bind logic; this type only holds the shared views and the
 * view model.
 */
public abstract class ItemVideoListBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sub;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, null until one is set.
   */
  @Bindable
  protected VideoListItemViewModel mViewModel;

  protected ItemVideoListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView sub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.sub = sub;
  }

  /**
   * A subclass stores the view model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable VideoListItemViewModel viewModel);

  @Nullable
  public VideoListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Casts the binding DataBindingUtil creates for item_video_list.
    return (ItemVideoListBinding)DataBindingUtil.inflate(inflater, R.layout.item_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and unattached, so the caller adds the root view itself.
    return (ItemVideoListBinding)DataBindingUtil.inflate(inflater, R.layout.item_video_list, null, false, component);
  }

  public static ItemVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVideoListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the binding found or created for a view already inflated from item_video_list.
    return (ItemVideoListBinding)bind(component, view, R.layout.item_video_list);
  }
}
