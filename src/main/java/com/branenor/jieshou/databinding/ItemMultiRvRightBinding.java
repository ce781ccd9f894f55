/*
 * Gives typed access to the item_multi_rv_right layout and the MultiRecycleRightItemViewModel
 * bound to it. Each inflate overload either takes a DataBindingComponent or fetches
 * DataBindingUtil's default one, then inflates the layout through DataBindingUtil; bind wraps a
 * view that is already inflated. A concrete subclass supplies setViewModel, which stores into
 * mViewModel, and getViewModel reads that field back.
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
import com.branenor.jieshou.ui.rv_multi.MultiRecycleRightItemViewModel;

public abstract class ItemMultiRvRightBinding extends ViewDataBinding {
  @Bindable
  protected MultiRecycleRightItemViewModel mViewModel;

  protected ItemMultiRvRightBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public MultiRecycleRightItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MultiRecycleRightItemViewModel viewModel);

  @NonNull
  public static ItemMultiRvRightBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMultiRvRightBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters for the inflated view.
    return DataBindingUtil.<ItemMultiRvRightBinding>inflate(inflater, R.layout.item_multi_rv_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiRvRightBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMultiRvRightBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final DataBindingComponent component) {
    // No parent is passed, so the layout's root is not attached and its layout parameters are not
    // resolved against a parent.
    return DataBindingUtil.<ItemMultiRvRightBinding>inflate(inflater, R.layout.item_multi_rv_right, null, false, component);
  }

  public static ItemMultiRvRightBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMultiRvRightBinding bind(@NonNull final View view,
      @Nullable final DataBindingComponent component) {
    // The view is expected to be the root of an item_multi_rv_right layout, so the returned
    // binding can be cast to this type.
    return (ItemMultiRvRightBinding) bind(component, view, R.layout.item_multi_rv_right);
  }
}
