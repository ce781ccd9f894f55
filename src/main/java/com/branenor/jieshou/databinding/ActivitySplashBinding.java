/*
 * Holds the typed views for the activity_splash layout: a RelativeLayout and a TextView are
 * exposed as final fields, and the splash view model is kept for a subclass to bind. Each inflate
 * and bind overload ends in DataBindingUtil or ViewDataBinding.bind with R.layout.activity_splash,
 * so the data binding runtime decides which concrete binding to create. The overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.branenor.jieshou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;
import com.branenor.jieshou.ui.main.SplashViewModel;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final TextView tvCountdown;

  /**
   * Null until setViewModel is called; getViewModel returns it as stored.
   */
  @Bindable
  protected SplashViewModel mViewModel;

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its table of observed
   * fields from it; the views are stored as given.
   */
  protected ActivitySplashBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlAds, TextView tvCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAds = rlAds;
    this.tvCountdown = tvCountdown;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the view is not added
   * to it.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivitySplashBinding>inflate(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view comes back detached.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivitySplashBinding>inflate(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is unchecked, so the view must be the root of an activity_splash layout for it to
   * hold.
   */
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
