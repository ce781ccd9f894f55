/*
 * Declares the typed binding for the fragment_main_live layout, with no exposed views and one
 * MainLiveViewModel slot. The static factories inflate the layout or bind an existing root; the
 * short overloads pass DataBindingUtil's default component. The concrete subclass implements
 * setViewModel and attaches the view model's click commands to the layout's rows.
 */
package com.branenor.jieshou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;
import com.branenor.jieshou.ui.main.MainLiveViewModel;

public abstract class FragmentMainLiveBinding extends ViewDataBinding {
  @Bindable
  protected MainLiveViewModel mViewModel;

  /**
   * Passes only the slot count; the clickable rows are held privately by the subclass.
   */
  protected FragmentMainLiveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MainLiveViewModel viewModel);

  @Nullable
  public MainLiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep LayoutInflater's meaning: with attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentMainLiveBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_main_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation: the returned root has no parent until the caller adds it.
    return (FragmentMainLiveBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_main_live, null, false, component);
  }

  public static FragmentMainLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainLiveBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects the root view of a fragment_main_live layout for the cast to hold.
    return (FragmentMainLiveBinding)bind(component, view, R.layout.fragment_main_live);
  }
}
