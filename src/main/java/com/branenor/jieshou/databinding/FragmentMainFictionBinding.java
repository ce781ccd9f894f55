/*
 * Declares the typed binding for the fragment_main_fiction layout, which exposes no views, only a
 * MainFictionViewModel slot that getViewModel reads and a subclass's setViewModel writes. Its
 * static factories inflate the layout or bind an existing root, and the short overloads pass
 * DataBindingUtil's default component.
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
import com.branenor.jieshou.ui.main.MainFictionViewModel;

public abstract class FragmentMainFictionBinding extends ViewDataBinding {
  @Bindable
  protected MainFictionViewModel mViewModel;

  /**
   * No view references are passed in; only the registration slot count goes to the base class.
   */
  protected FragmentMainFictionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MainFictionViewModel viewModel);

  @Nullable
  public MainFictionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainFictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: when attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainFictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentMainFictionBinding>inflate(inflater, R.layout.fragment_main_fiction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainFictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainFictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent; the caller must attach the returned root.
    return DataBindingUtil.<FragmentMainFictionBinding>inflate(inflater, R.layout.fragment_main_fiction, null, false, component);
  }

  public static FragmentMainFictionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainFictionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects the root view of a fragment_main_fiction layout; another layout's root fails the
    // cast.
    return (FragmentMainFictionBinding)bind(component, view, R.layout.fragment_main_fiction);
  }
}
