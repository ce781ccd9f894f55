/*
 * Holds the typed views for the acvitity_bind_mobile layout: a back button, a Button, two EditText
 * inputs, a CountdownTextView and a title are exposed as final fields. The bind-mobile view model
 * is kept for a subclass to bind, since setViewModel is abstract. Each inflate and bind overload
 * reaches DataBindingUtil or ViewDataBinding.bind with R.layout.acvitity_bind_mobile, so the data
 * binding runtime chooses the concrete class. The overloads without a component pass
 * DataBindingUtil's default one.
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
import com.branenor.jieshou.ui.bindmobile.BindMobileViewModel;

public abstract class AcvitityBindMobileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final EditText code;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final CountdownTextView sendCode;

  @NonNull
  public final TextView titleView;

  /**
   * Null until setViewModel is called; getViewModel returns it as stored.
   */
  @Bindable
  protected BindMobileViewModel mViewModel;

  /**
   * The views are stored in parameter order. code and etMobile share the EditText type, so
   * swapping them would compile and silently mix up the two inputs. The local field count goes
   * straight to ViewDataBinding.
   */
  protected AcvitityBindMobileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, Button btnBind, EditText code, EditText etMobile, CountdownTextView sendCode,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnBind = btnBind;
    this.code = code;
    this.etMobile = etMobile;
    this.sendCode = sendCode;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable BindMobileViewModel viewModel);

  @Nullable
  public BindMobileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the view stays out of the parent, which only supplies layout
   * parameters.
   */
  @NonNull
  public static AcvitityBindMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcvitityBindMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AcvitityBindMobileBinding>inflate(inflater, R.layout.acvitity_bind_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static AcvitityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static AcvitityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AcvitityBindMobileBinding>inflate(inflater, R.layout.acvitity_bind_mobile, null, false, component);
  }

  public static AcvitityBindMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is unchecked, so the view must be the root of an acvitity_bind_mobile layout for it
   * to hold.
   */
  public static AcvitityBindMobileBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AcvitityBindMobileBinding)bind(component, view, R.layout.acvitity_bind_mobile);
  }
}
