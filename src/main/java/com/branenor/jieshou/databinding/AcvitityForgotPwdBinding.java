/*
 * Holds the typed views for the acvitity_forgot_pwd layout: eight views are exposed as final
 * fields. They are a back button, a Button, four EditText inputs, a CountdownTextView and a title.
 * The forgot-password view model is kept for a subclass to bind, since setViewModel is abstract.
 * Each inflate and bind overload reaches DataBindingUtil or ViewDataBinding.bind with
 * R.layout.acvitity_forgot_pwd, so the data binding runtime chooses the concrete class. The
 * overloads without a component pass DataBindingUtil's default one.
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
import com.branenor.jieshou.ui.forgotpwd.ForgotPwdViewModel;

public abstract class AcvitityForgotPwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText code;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final CountdownTextView sendCode;

  @NonNull
  public final TextView titleView;

  /**
   * Null until setViewModel is called; getViewModel returns it as stored.
   */
  @Bindable
  protected ForgotPwdViewModel mViewModel;

  /**
   * The eight views are stored in parameter order. Four of them are EditText, so passing code,
   * etConfirmPassword, etMobile and etPassword in another order would compile and silently wire
   * the wrong inputs. The local field count goes straight to ViewDataBinding.
   */
  protected AcvitityForgotPwdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, Button btnSubmit, EditText code, EditText etConfirmPassword, EditText etMobile,
      EditText etPassword, CountdownTextView sendCode, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.code = code;
    this.etConfirmPassword = etConfirmPassword;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.sendCode = sendCode;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable ForgotPwdViewModel viewModel);

  @Nullable
  public ForgotPwdViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the view stays out of the parent, which only supplies layout
   * parameters.
   */
  @NonNull
  public static AcvitityForgotPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcvitityForgotPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AcvitityForgotPwdBinding>inflate(inflater, R.layout.acvitity_forgot_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static AcvitityForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static AcvitityForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AcvitityForgotPwdBinding>inflate(inflater, R.layout.acvitity_forgot_pwd, null, false, component);
  }

  public static AcvitityForgotPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is unchecked, so the view must be the root of an acvitity_forgot_pwd layout for it to
   * hold.
   */
  public static AcvitityForgotPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AcvitityForgotPwdBinding)bind(component, view, R.layout.acvitity_forgot_pwd);
  }
}
