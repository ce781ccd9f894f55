/*
 * Exposes the seven named views of the activity_login layout as final fields and keeps the
 * LoginViewModel attached to them. Every inflate overload reaches DataBindingUtil with
 * R.layout.activity_login, and every bind overload reaches ViewDataBinding.bind. The one-argument
 * forms fill in the default DataBindingComponent. The object returned is a concrete subclass that
 * implements setViewModel.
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
import com.branenor.jieshou.ui.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvForgotPwd;

  @NonNull
  public final TextView tvRegister;

  /**
   * Stays null until setViewModel runs, and may be set back to null, so getViewModel offers no
   * non-null guarantee.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Views come in already found by the subclass; the count sizes the base class's table of
   * observed fields, two for ActivityLoginBindingImpl.
   */
  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, Button btnLogin, EditText etMobile, EditText etPassword, TextView titleView,
      TextView tvForgotPwd, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLogin = btnLogin;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.titleView = titleView;
    this.tvForgotPwd = tvForgotPwd;
    this.tvRegister = tvRegister;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only lends layout params; with true, the inflated view is
    // added to root.
    return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects view to be the root of an activity_login layout, since the binding is looked up by
    // that layout id.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
