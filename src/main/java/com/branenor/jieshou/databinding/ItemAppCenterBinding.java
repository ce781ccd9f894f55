/*
 * Gives typed access to a view inflated from R.layout.item_app_center, paired with one bindable
 * AppCenterItemViewModel variable. The static inflate and bind methods create or wrap the view,
 * and each shorter overload fills in DataBindingUtil's default component. A concrete subclass
 * supplies setViewModel and the view updates.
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
import com.branenor.jieshou.ui.appcenter.AppCenterItemViewModel;

public abstract class ItemAppCenterBinding extends ViewDataBinding {
  /**
   * Holds the view model last given to setViewModel, which the subclass writes; getViewModel
   * returns it, or null until one is set.
   */
  @Bindable
  protected AppCenterItemViewModel mViewModel;

  protected ItemAppCenterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Declared here so callers can set the model through this type without knowing the concrete
   * binding class.
   */
  public abstract void setViewModel(@Nullable AppCenterItemViewModel viewModel);

  @Nullable
  public AppCenterItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAppCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAppCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemAppCenterBinding>inflate(inflater, R.layout.item_app_center, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAppCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAppCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null root with attachToRoot false inflates the view detached, so it gets no layout params
    // from a parent until the caller adds it somewhere.
    return DataBindingUtil.<ItemAppCenterBinding>inflate(inflater, R.layout.item_app_center, null, false, bindingComponent);
  }

  public static ItemAppCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from item_app_center, instead of inflating a new one.
   */
  public static ItemAppCenterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemAppCenterBinding)bind(bindingComponent, view, R.layout.item_app_center);
  }
}
