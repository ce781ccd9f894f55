/*
 * Exposes typed references to the four views of the fragment_cooperation layout and to the
 * CooperationViewModel bound to it. Static inflate overloads build the view tree through
 * DataBindingUtil, and the bind overloads attach to a view already inflated from that layout.
 * Overloads that take no component use DataBindingUtil's default one. setViewModel is left to a
 * subclass, which also decides when the bound views refresh.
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

import com.branenor.jieshou.R;
import com.branenor.jieshou.ui.cooperation.CooperationViewModel;

/**
 * Fields are assigned once in the constructor and never reassigned, so references taken after
 * inflation stay valid for the life of the binding.
 */
public abstract class FragmentCooperationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final TextView titleView;

  /**
   * Holds the last value given to setViewModel and stays null until one is set.
   */
  @Bindable
  protected CooperationViewModel mViewModel;

  /**
   * The count passed up sizes the base class's table of observable fields that this binding can
   * listen to.
   */
  protected FragmentCooperationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView ivEmail, ImageView ivGoogle,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivEmail = ivEmail;
    this.ivGoogle = ivGoogle;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable CooperationViewModel viewModel);

  @Nullable
  public CooperationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentCooperationBinding)DataBindingUtil.<FragmentCooperationBinding>inflate(inflater, R.layout.fragment_cooperation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCooperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // There is no parent and attachToRoot is false, so the returned root is detached and the
    // caller must place it in a hierarchy.
    return (FragmentCooperationBinding)DataBindingUtil.<FragmentCooperationBinding>inflate(inflater, R.layout.fragment_cooperation, null, false, bindingComponent);
  }

  public static FragmentCooperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCooperationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Reuses a view tree already inflated from fragment_cooperation rather than creating a new
    // one.
    return (FragmentCooperationBinding)bind(bindingComponent, view, R.layout.fragment_cooperation);
  }
}
