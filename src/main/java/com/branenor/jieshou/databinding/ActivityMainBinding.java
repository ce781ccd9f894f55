/*
 * Holds references to the main screen's ten named views, among them a ViewPager, a
 * BottomNavigationView and four icon-label pairs, together with the MainViewModel bound to the
 * layout. The inflate and bind overloads all pass R.layout.activity_main to DataBindingUtil, the
 * shorter forms adding the default DataBindingComponent. The object that comes back is a concrete
 * subclass that provides setViewModel.
 */
package com.branenor.jieshou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.branenor.jieshou.R;
import com.branenor.jieshou.ui.main.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Each of the ten view fields is found by id rather than by a binding tag, and no binding
   * expression writes to them.
   */
  @NonNull
  public final ImageView ivFiction;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final TextView tvFiction;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Left null until setViewModel assigns it, so getViewModel can return null.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The subclass finds each view and hands it in; _localFieldCount is the number of observed
   * fields, zero in ActivityMainBindingImpl.
   */
  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFiction, ImageView ivHome, ImageView ivMine, ImageView ivPhoto,
      BottomNavigationView navigation, TextView tvFiction, TextView tvHome, TextView tvMine, TextView tvPhoto,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFiction = ivFiction;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.ivPhoto = ivPhoto;
    this.navigation = navigation;
    this.tvFiction = tvFiction;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.tvPhoto = tvPhoto;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot false keeps the view detached while still taking layout params from root.
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the caller is left to attach the returned root view.
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // bind matches the view by the activity_main layout id, and the cast relies on that match.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
