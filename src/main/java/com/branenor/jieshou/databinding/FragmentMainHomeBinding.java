/*
 * Declares the typed binding for the fragment_main_home layout: a MagicIndicator, a ViewPager and
 * a MainHomeViewModel slot. The static inflate and bind factories build it from the layout or from
 * an existing root, and overloads without a component delegate using DataBindingUtil's default
 * one. Only the subclass implements setViewModel, and pairing the indicator with the pager is left
 * to the code that holds this binding.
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
import androidx.viewpager.widget.ViewPager;

import com.branenor.jieshou.R;
import com.branenor.jieshou.ui.main.MainHomeViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMainHomeBinding extends ViewDataBinding {
  /**
   * Exposed directly so callers can give the pager an adapter and link the indicator to it; the
   * binding does neither.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected MainHomeViewModel mViewModel;

  /**
   * Stores the two views as given; they must come from an inflated fragment_main_home tree.
   */
  protected FragmentMainHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MainHomeViewModel viewModel);

  @Nullable
  public MainHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot keep LayoutInflater's meaning: with attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentMainHomeBinding>inflate(inflater, R.layout.fragment_main_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Creates the tree without a parent, so the caller attaches the returned root.
    return DataBindingUtil.<FragmentMainHomeBinding>inflate(inflater, R.layout.fragment_main_home, null, false, component);
  }

  public static FragmentMainHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of a fragment_main_home layout for the cast to hold.
    return (FragmentMainHomeBinding)bind(component, view, R.layout.fragment_main_home);
  }
}
