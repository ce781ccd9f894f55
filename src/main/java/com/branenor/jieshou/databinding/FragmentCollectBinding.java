/*
 * Holds typed references to the views of the fragment_collect layout and to the CollectViewModel
 * bound to it. Static factories either inflate that layout or attach to a view that already
 * exists. All inflate overloads and both bind overloads pass R.layout.fragment_collect to the data
 * binding library, and fall back to DataBindingUtil's default component when the caller gives
 * none. A concrete subclass supplies setViewModel and decides when the views are refreshed from
 * the view model.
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
import com.branenor.jieshou.ui.userinfo.CollectViewModel;

/**
 * Each public view field is final and filled once in the constructor, so callers can read it right
 * after inflation without a null check.
 */
public abstract class FragmentCollectBinding extends ViewDataBinding {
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
   * Only the subclass setter writes this field, and getViewModel returns whatever was last set,
   * which is null until setViewModel runs.
   */
  @Bindable
  protected CollectViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding can listen to;
   * the view arguments arrive already looked up by the caller.
   */
  protected FragmentCollectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, CheckBox cbAll, RelativeLayout rlButtom,
      TextView titleView, TextView titleViewRight, TextView video, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.cbAll = cbAll;
    this.rlButtom = rlButtom;
    this.titleView = titleView;
    this.titleViewRight = titleViewRight;
    this.video = video;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable CollectViewModel viewModel);

  @Nullable
  public CollectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so binding adapters registered there still apply
    // when the caller has none of its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentCollectBinding)DataBindingUtil.<FragmentCollectBinding>inflate(inflater, R.layout.fragment_collect, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload that inflates with no parent and attachToRoot false, so the caller must
    // add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentCollectBinding)DataBindingUtil.<FragmentCollectBinding>inflate(inflater, R.layout.fragment_collect, null, false, bindingComponent);
  }

  public static FragmentCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCollectBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Resolves the binding for a view tree already inflated from fragment_collect instead of
    // inflating a new one.
    return (FragmentCollectBinding)bind(bindingComponent, view, R.layout.fragment_collect);
  }
}
