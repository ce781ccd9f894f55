/*
 * Provides the typed holder for the dialog_policy_agreement layout. It exposes one TextView,
 * content, and a PolicyAgreementDialogViewModel slot that a subclass binds. Every inflate and bind
 * factory ends in DataBindingUtil with R.layout.dialog_policy_agreement. The model arrives through
 * the abstract setViewModel, whose effect on the views is left to the subclass.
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
import com.branenor.jieshou.dialog.PolicyAgreementDialogViewModel;

public abstract class DialogPolicyAgreementBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so it always refers to the view mapped at construction.
   */
  @NonNull
  public final TextView content;

  /**
   * Holds the last value given to setViewModel, null included; getViewModel returns it unchanged.
   */
  @Bindable
  protected PolicyAgreementDialogViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class, and content arrives already cast by the
   * caller.
   */
  protected DialogPolicyAgreementBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  /**
   * Left abstract so the subclass can store the model and schedule the matching rebind.
   */
  public abstract void setViewModel(@Nullable PolicyAgreementDialogViewModel viewModel);

  @Nullable
  public PolicyAgreementDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogPolicyAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPolicyAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DialogPolicyAgreementBinding>inflate(inflater, R.layout.dialog_policy_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPolicyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPolicyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DialogPolicyAgreementBinding>inflate(inflater, R.layout.dialog_policy_agreement, null, false, component);
  }

  public static DialogPolicyAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPolicyAgreementBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (DialogPolicyAgreementBinding)bind(component, view, R.layout.dialog_policy_agreement);
  }
}
