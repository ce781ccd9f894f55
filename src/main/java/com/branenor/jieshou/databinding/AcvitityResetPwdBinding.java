/*
 * Provides the typed view holder for the acvitity_reset_pwd layout. It holds eight public final
 * view references and a ResetPwdViewModel slot that a subclass fills and binds. Instances come
 * from the static inflate or bind factories. Every factory ends in DataBindingUtil with
 * R.layout.acvitity_reset_pwd. The model then arrives through the abstract setViewModel.
 */
package com.branenor.jieshou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;
import com.branenor.jieshou.customview.CountdownTextView;
import com.branenor.jieshou.ui.resetpwd.ResetPwdViewModel;

/**
 * Each field is final and assigned once in the constructor, so an instance stays tied to one
 * inflated layout.
 */
public abstract class AcvitityResetPwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText code;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final CountdownTextView sendCode;

  @NonNull
  public final TextView titleView;

  /**
   * Typed as a plain TextView, unlike the EditText fields above.
   */
  @NonNull
  public final TextView tvMobile;

  /**
   * Holds the last value passed to setViewModel, null included; getViewModel returns it as is.
   */
  @Bindable
  protected ResetPwdViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to the base class; the view arguments come already cast by
   * the caller.
   */
  protected AcvitityResetPwdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, Button btnSubmit, EditText code, EditText etConfirmPassword, EditText etPassword,
      CountdownTextView sendCode, TextView titleView, TextView tvMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.code = code;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.sendCode = sendCode;
    this.titleView = titleView;
    this.tvMobile = tvMobile;
  }

  /**
   * Left abstract so the subclass can store the model and also mark dirty bindings and request a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ResetPwdViewModel viewModel);

  @Nullable
  public ResetPwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcvitityResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcvitityResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AcvitityResetPwdBinding>inflate(inflater, R.layout.acvitity_reset_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static AcvitityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcvitityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AcvitityResetPwdBinding>inflate(inflater, R.layout.acvitity_reset_pwd, null, false, component);
  }

  public static AcvitityResetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcvitityResetPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (AcvitityResetPwdBinding)bind(component, view, R.layout.acvitity_reset_pwd);
  }
}
