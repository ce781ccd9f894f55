/*
 * Provides the typed view holder for the acvitity_register layout. It holds eight public final
 * view references and a RegisterViewModel slot, and a subclass fills both. Callers get an instance
 * from the static inflate or bind factories. Every factory ends in DataBindingUtil with
 * R.layout.acvitity_register. The caller then passes a model to setViewModel, whose rebinding work
 * is left to the subclass.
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
import com.branenor.jieshou.ui.register.RegisterViewModel;

/**
 * Fields are final and set once in the constructor, so a binding instance stays tied to the views
 * it was built with.
 */
public abstract class AcvitityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnRegister;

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

  @NonNull
  public final EditText tvPhone;

  /**
   * Holds whatever was last passed to setViewModel, including null; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register;
   * the views arrive already cast from the mapped view array.
   */
  protected AcvitityRegisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, Button btnRegister, EditText code, EditText etConfirmPassword, EditText etPassword,
      CountdownTextView sendCode, TextView titleView, EditText tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnRegister = btnRegister;
    this.code = code;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.sendCode = sendCode;
    this.titleView = titleView;
    this.tvPhone = tvPhone;
  }

  /**
   * Left abstract so the subclass can store the model and also mark its bindings dirty and
   * schedule a rebind.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcvitityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters
    // and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcvitityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AcvitityRegisterBinding>inflate(inflater, R.layout.acvitity_register, root, attachToRoot, component);
  }

  @NonNull
  public static AcvitityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcvitityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AcvitityRegisterBinding>inflate(inflater, R.layout.acvitity_register, null, false, component);
  }

  public static AcvitityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AcvitityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (AcvitityRegisterBinding)bind(component, view, R.layout.acvitity_register);
  }
}
