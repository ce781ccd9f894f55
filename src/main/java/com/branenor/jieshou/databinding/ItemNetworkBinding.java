/*
 * Gives typed access to the item_network layout, its title TextView and the NetWorkItemViewModel
 * bound to it. The inflate overloads pass either a given DataBindingComponent or DataBindingUtil's
 * default one to DataBindingUtil. The bind overloads wrap a view that is already inflated. A
 * concrete subclass supplies setViewModel, which writes mViewModel, and getViewModel returns it.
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
import com.branenor.jieshou.ui.network.NetWorkItemViewModel;

public abstract class ItemNetworkBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the views the subclass finds in the layout, so it is
   * available as soon as inflation returns.
   */
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected NetWorkItemViewModel mViewModel;

  protected ItemNetworkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @Nullable
  public NetWorkItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable NetWorkItemViewModel viewModel);

  @NonNull
  public static ItemNetworkBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNetworkBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final DataBindingComponent component) {
    // attachToRoot decides whether the new view is added to root or only takes its layout
    // parameters from it.
    return DataBindingUtil.<ItemNetworkBinding>inflate(inflater, R.layout.item_network, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNetworkBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNetworkBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final DataBindingComponent component) {
    // No parent is given, so the row is returned unattached and its layout parameters are not
    // resolved.
    return DataBindingUtil.<ItemNetworkBinding>inflate(inflater, R.layout.item_network, null, false, component);
  }

  public static ItemNetworkBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNetworkBinding bind(@NonNull final View view,
      @Nullable final DataBindingComponent component) {
    // The view is expected to be the root of an item_network layout, so the result can be cast to
    // this type.
    return (ItemNetworkBinding) bind(component, view, R.layout.item_network);
  }
}
