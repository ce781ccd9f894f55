/*
 * Declares the typed binding for the fragment_history layout. Final fields give direct access to
 * the layout's identified views, a bindable field holds the HistoryViewModel, and static inflate
 * and bind overloads build an instance through DataBindingUtil. setViewModel is abstract, so the
 * concrete subclass controls how a new model triggers a rebind. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the overload that takes one.
 */
package com.branenor.jieshou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.branenor.jieshou.R;
import com.branenor.jieshou.ui.userinfo.HistoryViewModel;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final RelativeLayout rlButtom;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView titleViewRight;

  @NonNull
  public final TextView video;

  @NonNull
  public final ViewPager viewPager;

  /**
   * This is null until setViewModel stores a model, and the subclass reads it on each rebind.
   */
  @Bindable
  protected HistoryViewModel mViewModel;

  /**
   * The views arrive already found by the subclass, and _localFieldCount is passed unchanged to
   * ViewDataBinding as the number of observable slots.
   */
  protected FragmentHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, CheckBox cbAll, RelativeLayout rlButtom, TextView titleView,
      TextView titleViewRight, TextView video, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.cbAll = cbAll;
    this.rlButtom = rlButtom;
    this.titleView = titleView;
    this.titleViewRight = titleViewRight;
    this.video = video;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model and mark the command bindings dirty, and null is accepted.
   */
  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the view is inflated unattached.
    return (FragmentHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_history, null, false, component);
  }

  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the result of ViewDataBinding's static bind on a view already inflated from
    // fragment_history.
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
