/*
 * Defines the binding for the item_topic layout, carrying two bindable values: a RecyclerView
 * adapter and a topic item view model. Every inflate and bind overload ends in DataBindingUtil
 * with the item_topic layout id and uses the default DataBindingComponent when none is passed. The
 * abstract setters are implemented by the concrete subclass, which stores the value and schedules
 * a rebind. The getters only read the protected fields, so they return whatever the last setter
 * call stored, or null before any call.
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
import com.branenor.jieshou.ui.main.MainExplanationTopicItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ItemTopicBinding extends ViewDataBinding {
  /**
   * Written only through setAdapter so that the matching dirty bit is raised; assigning the field
   * directly would change nothing on screen until some other change forced a rebind.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Also changed only through setViewModel, for the same reason as the adapter field.
   */
  @Bindable
  protected MainExplanationTopicItemViewModel mViewModel;

  protected ItemTopicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable MainExplanationTopicItemViewModel viewModel);

  @Nullable
  public MainExplanationTopicItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because the layout id passed here selects this binding type; with
    // attachToRoot false, the parent only supplies layout params.
    return (ItemTopicBinding) DataBindingUtil.inflate(inflater, R.layout.item_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing no parent leaves the inflated view detached and without layout params from any
    // container.
    return (ItemTopicBinding) DataBindingUtil.inflate(inflater, R.layout.item_topic, null, false, component);
  }

  public static ItemTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTopicBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from the item_topic layout, since the layout id decides which binding
    // class wraps it.
    return (ItemTopicBinding)bind(component, view, R.layout.item_topic);
  }
}
