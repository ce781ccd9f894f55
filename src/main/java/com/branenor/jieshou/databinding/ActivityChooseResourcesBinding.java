/*
 * Abstract binding for the activity_choose_resources layout that exposes its back button and title
 * view and holds the ChooseResourcesViewModel the concrete class binds to clicks. Each inflate
 * overload ends in DataBindingUtil.inflate with this layout and a DataBindingComponent, the
 * default one when none is given; bind instead attaches to a view already inflated from it.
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
import com.branenor.jieshou.ui.video.ChooseResourcesViewModel;

public abstract class ActivityChooseResourcesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected ChooseResourcesViewModel mViewModel;

  protected ActivityChooseResourcesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.titleView = titleView;
  }

  /**
   * The concrete binding stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ChooseResourcesViewModel viewModel);

  @Nullable
  public ChooseResourcesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChooseResourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseResourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityChooseResourcesBinding>inflate(inflater, R.layout.activity_choose_resources, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; together with the overload below it inflates with no
    // parent and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, layout parameters from the layout's root element are not applied until
    // the view is added to a parent.
    return DataBindingUtil.<ActivityChooseResourcesBinding>inflate(inflater, R.layout.activity_choose_resources, null, false, component);
  }

  public static ActivityChooseResourcesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChooseResourcesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityChooseResourcesBinding)bind(component, view, R.layout.activity_choose_resources);
  }
}
