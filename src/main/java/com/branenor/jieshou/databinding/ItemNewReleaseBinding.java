/*
 * Gives typed access to the item_new_release layout, its name TextView and the
 * MoreReleaseItemViewModel bound to it. The inflate overloads pass either a given
 * DataBindingComponent or DataBindingUtil's default one to DataBindingUtil. The bind overloads
 * wrap an already inflated view instead. A concrete subclass implements setViewModel to fill
 * mViewModel, which getViewModel returns.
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
import com.branenor.jieshou.ui.video.MoreReleaseItemViewModel;

public abstract class ItemNewReleaseBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor from the layout's views, so it is usable as soon as inflate or
   * bind returns.
   */
  @NonNull
  public final TextView name;

  @Bindable
  protected MoreReleaseItemViewModel mViewModel;

  protected ItemNewReleaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  @Nullable
  public MoreReleaseItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MoreReleaseItemViewModel viewModel);

  @NonNull
  public static ItemNewReleaseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewReleaseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final DataBindingComponent component) {
    // With attachToRoot true the row is added to root; with false root only provides its layout
    // parameters.
    return DataBindingUtil.<ItemNewReleaseBinding>inflate(inflater, R.layout.item_new_release, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewReleaseBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewReleaseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final DataBindingComponent component) {
    // No parent is given, so the row comes back unattached and its layout parameters are not
    // resolved against a parent.
    return DataBindingUtil.<ItemNewReleaseBinding>inflate(inflater, R.layout.item_new_release, null, false, component);
  }

  public static ItemNewReleaseBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNewReleaseBinding bind(@NonNull final View view,
      @Nullable final DataBindingComponent component) {
    // The view is expected to be the root of an item_new_release layout so the result can be cast
    // to this type.
    return (ItemNewReleaseBinding) bind(component, view, R.layout.item_new_release);
  }
}
