/*
 * Gives typed access to the views of the activity_edit_name layout and holds the EditNameViewModel
 * bound to it. The static inflate and bind overloads all end in DataBindingUtil with that layout
 * id. They differ only in the parent, the attach flag and the DataBindingComponent. The concrete
 * binding object that DataBindingUtil returns supplies setViewModel.
 */
package com.branenor.jieshou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;
import com.branenor.jieshou.ui.editinfo.EditNameViewModel;

public abstract class ActivityEditNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView titleViewRight;

  /**
   * Null until setViewModel stores a model, so getViewModel can return null and callers must
   * check.
   */
  @Bindable
  protected EditNameViewModel mViewModel;

  /**
   * The view arguments arrive already located by the subclass; _localFieldCount is how many
   * observable fields the base class should keep listener slots for.
   */
  protected ActivityEditNameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, EditText etNickname, TextView titleView, TextView titleViewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.etNickname = etNickname;
    this.titleView = titleView;
    this.titleViewRight = titleViewRight;
  }

  public abstract void setViewModel(@Nullable EditNameViewModel viewModel);

  @Nullable
  public EditNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params and the returned view is left
    // unattached.
    return DataBindingUtil.<ActivityEditNameBinding>inflate(inflater, R.layout.activity_edit_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root view is neither attached nor given parent-derived layout
    // params.
    return DataBindingUtil.<ActivityEditNameBinding>inflate(inflater, R.layout.activity_edit_name, null, false, component);
  }

  public static ActivityEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditNameBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of an activity_edit_name layout, since bind
    // resolves the binding by that layout id.
    return (ActivityEditNameBinding)bind(component, view, R.layout.activity_edit_name);
  }
}
