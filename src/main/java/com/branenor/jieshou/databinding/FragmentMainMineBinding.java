/*
 * Declares the typed binding for the fragment_main_mine layout, exposing a nickname TextView, a
 * plain statusbar View and a MainMineViewModel slot. The static factories inflate the layout or
 * bind an existing root, and overloads without a component use DataBindingUtil's default one. The
 * concrete subclass implements setViewModel.
 */
package com.branenor.jieshou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;
import com.branenor.jieshou.ui.main.MainMineViewModel;

public abstract class FragmentMainMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView nickname;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View statusbar;

  @Bindable
  protected MainMineViewModel mViewModel;

  /**
   * Stores the two views as given; they must come from an inflated fragment_main_mine tree.
   */
  protected FragmentMainMineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView nickname, View statusbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickname = nickname;
    this.statusbar = statusbar;
  }

  public abstract void setViewModel(@Nullable MainMineViewModel viewModel);

  @Nullable
  public MainMineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentMainMineBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_main_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attachment; the caller adds the returned root to its container.
    return (FragmentMainMineBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_main_mine, null, false, component);
  }

  public static FragmentMainMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainMineBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of a fragment_main_mine layout for the cast to hold.
    return (FragmentMainMineBinding)bind(component, view, R.layout.fragment_main_mine);
  }
}
