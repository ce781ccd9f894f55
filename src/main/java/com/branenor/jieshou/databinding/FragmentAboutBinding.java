/*
 * Exposes the back button, the title, three link text views and the version label of the
 * fragment_about layout, plus a slot for its AboutViewModel. The static inflate and bind overloads
 * pass through DataBindingUtil with fragment_about, using the default DataBindingComponent when
 * none is given. The concrete subclass locates the six views, passes them to the constructor and
 * implements setViewModel.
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
import com.branenor.jieshou.ui.about.AboutViewModel;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView version;

  /**
   * Written only through the subclass's setViewModel. It is null before that, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected AboutViewModel mViewModel;

  /**
   * The views are assigned once here and are final, so each field keeps the same view for the
   * binding's life. _localFieldCount sizes the base class's listener slots for observable fields.
   */
  protected FragmentAboutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView titleView, TextView tv1, TextView tv2, TextView tv3, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.titleView = titleView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.version = version;
  }

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentAboutBinding>inflate(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the caller must add the returned root view to a container.
    return DataBindingUtil.<FragmentAboutBinding>inflate(inflater, R.layout.fragment_about, null, false, component);
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Works only on a view that is the root of a fragment_about inflation, as the cast requires.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
