/*
 * Provides the typed holder for the dialog_destory_account layout. It exposes no view fields, only
 * a DestoryAccountDialogViewModel slot that a subclass binds. Every inflate and bind factory ends
 * in DataBindingUtil with R.layout.dialog_destory_account, and the model then arrives through the
 * abstract setViewModel.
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
import com.branenor.jieshou.dialog.DestoryAccountDialogViewModel;

public abstract class DialogDestoryAccountBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setViewModel, null included; getViewModel returns it unchanged.
   */
  @Bindable
  protected DestoryAccountDialogViewModel mViewModel;

  /**
   * Only forwards to the base class, because no views are exposed as fields.
   */
  protected DialogDestoryAccountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so the subclass can mark its bindings dirty when the model changes.
   */
  public abstract void setViewModel(@Nullable DestoryAccountDialogViewModel viewModel);

  @Nullable
  public DestoryAccountDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogDestoryAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDestoryAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DialogDestoryAccountBinding>inflate(inflater, R.layout.dialog_destory_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDestoryAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDestoryAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DialogDestoryAccountBinding>inflate(inflater, R.layout.dialog_destory_account, null, false, component);
  }

  public static DialogDestoryAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogDestoryAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (DialogDestoryAccountBinding)bind(component, view, R.layout.dialog_destory_account);
  }
}
