/*
 * Defines the binding for the item_topic_video layout, with one bindable value, a video item view
 * model. The title TextView is exposed as the public field name, while the layout's other views
 * stay private to the subclass. Every inflate and bind overload passes the item_topic_video layout
 * id to DataBindingUtil and uses the default DataBindingComponent when none is given. The abstract
 * setter is implemented by the concrete subclass, and the getter returns the last stored view
 * model or null.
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
import com.branenor.jieshou.ui.main.MainEcplanationTopicVideoItemViewModel;

public abstract class ItemTopicVideoBinding extends ViewDataBinding {
  /**
   * Passed in by the subclass constructor from the view slots, so it is set once for the life of
   * the binding and can be read directly by callers.
   */
  @NonNull
  public final TextView name;

  /**
   * Changed only through setViewModel, which also marks the binding dirty; a direct write would
   * not refresh the views.
   */
  @Bindable
  protected MainEcplanationTopicVideoItemViewModel mViewModel;

  protected ItemTopicVideoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    // Kept final so the reference stays fixed for the life of the binding.
    this.name = name;
  }

  public abstract void setViewModel(
      @Nullable MainEcplanationTopicVideoItemViewModel viewModel);

  @Nullable
  public MainEcplanationTopicVideoItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTopicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The layout id selects this binding type, which is why the cast holds; with attachToRoot
    // false, the parent only provides layout params.
    return (ItemTopicVideoBinding) DataBindingUtil.inflate(inflater, R.layout.item_topic_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the view is returned unattached and takes no layout params from a container.
    return (ItemTopicVideoBinding) DataBindingUtil.inflate(inflater, R.layout.item_topic_video, null, false, component);
  }

  public static ItemTopicVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTopicVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view has to come from item_topic_video, since that layout id picks the binding class.
    return (ItemTopicVideoBinding)bind(component, view, R.layout.item_topic_video);
  }
}
