/*
 * Declares the binding type for the fragment_viewpager layout, holding the tabs and viewPager
 * views and the bindable adapter and view model fields. The setters are left to a subclass, and
 * the static inflate and bind helpers each end in a DataBindingUtil call for that layout.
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
import com.branenor.jieshou.ui.viewpager.adapter.ViewPagerBindingAdapter;
import com.branenor.jieshou.ui.viewpager.vm.ViewPagerViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected ViewPagerBindingAdapter mAdapter;

  @Bindable
  protected ViewPagerViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the subclass
   * may register.
   */
  protected FragmentViewpagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must store the value in mAdapter, because getAdapter reads that field.
   */
  public abstract void setAdapter(@Nullable ViewPagerBindingAdapter adapter);

  @Nullable
  public ViewPagerViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ViewPagerBindingAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Likewise, mViewModel must be written by the implementation, because getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable ViewPagerViewModel viewModel);

  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on R.layout.fragment_viewpager being a data binding layout mapped to this
    // type.
    return (FragmentViewpagerBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached view hierarchy that the caller must
    // attach itself.
    return (FragmentViewpagerBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_viewpager, null, false, component);
  }

  public static FragmentViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentViewpagerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an already inflated view, which must come from fragment_viewpager, instead of
    // inflating a new one.
    return (FragmentViewpagerBinding)bind(component, view, R.layout.fragment_viewpager);
  }
}
