/*
 * Declares the typed binding for the fragment_form layout, exposing its button btnCmt, the nested
 * binding of an included toolbar layout, and a FormViewModel slot. The static inflate and bind
 * factories resolve these from the layout; overloads without a component pass DataBindingUtil's
 * default component, and the concrete subclass implements setViewModel.
 */
package com.branenor.jieshou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;
import com.branenor.jieshou.ui.form.FormViewModel;

public abstract class FragmentFormBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCmt;

  /**
   * This is a binding of its own for the included layout rather than a plain view, so the
   * toolbar's views are reached through include.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected FormViewModel mViewModel;

  /**
   * Stores the button and the nested binding as given; both must come from a fragment_form tree
   * resolved by the subclass.
   */
  protected FragmentFormBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnCmt, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCmt = btnCmt;
    this.include = include;
  }

  public abstract void setViewModel(@Nullable FormViewModel viewModel);

  @Nullable
  public FormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot keep LayoutInflater's meaning: with attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentFormBinding>inflate(inflater, R.layout.fragment_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attachment: the caller adds the returned root to its container.
    return DataBindingUtil.<FragmentFormBinding>inflate(inflater, R.layout.fragment_form, null, false, component);
  }

  public static FragmentFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFormBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of a fragment_form layout for the cast to hold.
    return (FragmentFormBinding)bind(component, view, R.layout.fragment_form);
  }
}
