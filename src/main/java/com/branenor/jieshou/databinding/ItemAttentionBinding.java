/*
 * Gives typed access to a view inflated from R.layout.item_attention, paired with one bindable
 * AttentionItemViewModel variable. The inflate overloads create the view, and the bind overloads
 * wrap one that already exists. Overloads without a component use DataBindingUtil's default one,
 * and a subclass implements setViewModel and the actual view updates.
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
import com.branenor.jieshou.ui.userinfo.AttentionItemViewModel;

public abstract class ItemAttentionBinding extends ViewDataBinding {
  /**
   * Stores the model last passed to setViewModel; getViewModel returns null until a model is set.
   */
  @Bindable
  protected AttentionItemViewModel mViewModel;

  protected ItemAttentionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can mark its state dirty and schedule a rebind along with storing the
   * value.
   */
  public abstract void setViewModel(@Nullable AttentionItemViewModel viewModel);

  @Nullable
  public AttentionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemAttentionBinding>inflate(inflater, R.layout.item_attention, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with a null parent and no attach, leaving it to the caller to place the
    // returned root view.
    return DataBindingUtil.<ItemAttentionBinding>inflate(inflater, R.layout.item_attention, null, false, bindingComponent);
  }

  public static ItemAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For an existing item_attention view, such as one a list adapter inflated earlier.
   */
  public static ItemAttentionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemAttentionBinding)bind(bindingComponent, view, R.layout.item_attention);
  }
}
