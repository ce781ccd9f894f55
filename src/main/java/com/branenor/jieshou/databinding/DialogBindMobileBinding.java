/*
 * Provides the typed holder for the dialog_bind_mobile layout. It exposes no view fields, only a
 * BindMobileDialogViewModel slot that a subclass binds. Every inflate and bind factory ends in
 * DataBindingUtil with R.layout.dialog_bind_mobile.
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
import com.branenor.jieshou.dialog.BindMobileDialogViewModel;

public abstract class DialogBindMobileBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setViewModel, null included.
   */
  @Bindable
  protected BindMobileDialogViewModel mViewModel;

  /**
   * Only forwards to the base class, because this layout exposes no named views.
   */
  protected DialogBindMobileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so the subclass decides how a new model is applied to the views.
   */
  public abstract void setViewModel(@Nullable BindMobileDialogViewModel viewModel);

  @Nullable
  public BindMobileDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogBindMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBindMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DialogBindMobileBinding>inflate(inflater, R.layout.dialog_bind_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DialogBindMobileBinding>inflate(inflater, R.layout.dialog_bind_mobile, null, false, component);
  }

  public static DialogBindMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBindMobileBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (DialogBindMobileBinding)bind(component, view, R.layout.dialog_bind_mobile);
  }
}
