/*
 * Holds the typed views for the activity_settings layout: five views are exposed as public final
 * fields, and the settings view model is kept for a subclass to bind. Each inflate and bind
 * overload ends in DataBindingUtil or ViewDataBinding.bind with R.layout.activity_settings, so the
 * data binding runtime decides which concrete binding to create. The overloads without a component
 * pass DataBindingUtil's default one. setViewModel is abstract, so the subclass handles marking
 * the model dirty and scheduling a rebind.
 */
package com.branenor.jieshou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;
import com.branenor.jieshou.ui.settings.SettingsViewModel;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvDeleteUser;

  @NonNull
  public final TextView version;

  /**
   * Null until setViewModel is called; getViewModel returns it as stored.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * The views arrive already located by the subclass and are stored in parameter order. Three of
   * them share the TextView type, so a swapped argument would compile and silently bind the wrong
   * view. The local field count goes straight to ViewDataBinding, which sizes its table of
   * observed fields from it.
   */
  protected ActivitySettingsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, LinearLayout llLogout, TextView titleView, TextView tvDeleteUser, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.llLogout = llLogout;
    this.titleView = titleView;
    this.tvDeleteUser = tvDeleteUser;
    this.version = version;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the inflated view is
   * not added to it.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivitySettingsBinding>inflate(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the root view comes back detached with no
   * layout parameters from a parent.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivitySettingsBinding>inflate(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is unchecked, so the view must be the root of an activity_settings layout for it to
   * hold.
   */
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
