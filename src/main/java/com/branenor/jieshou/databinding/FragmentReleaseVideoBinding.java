/*
 * Declares the typed binding for the fragment_release_video layout. It holds five view references
 * and the ReleaseViewModel variable. The static inflate and bind overloads go through
 * DataBindingUtil with that layout id, and the overloads without a component use the default one.
 * The concrete subclass supplies setViewModel and decides which views are bound.
 */
package com.branenor.jieshou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;
import com.branenor.jieshou.ui.releasevideo.ReleaseViewModel;

public abstract class FragmentReleaseVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText content;

  @NonNull
  public final ImageView listItemBtn;

  @NonNull
  public final FrameLayout listItemContainer;

  @NonNull
  public final TextView titleView;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it may be null until a
   * view model is set.
   */
  @Bindable
  protected ReleaseViewModel mViewModel;

  /**
   * The subclass passes views already looked up from the layout, along with the number of
   * observables it tracks; this constructor only stores them.
   */
  protected FragmentReleaseVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, EditText content, ImageView listItemBtn, FrameLayout listItemContainer,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.content = content;
    this.listItemBtn = listItemBtn;
    this.listItemContainer = listItemContainer;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable ReleaseViewModel viewModel);

  @Nullable
  public ReleaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters and the returned binding's root
   * is not added to it.
   */
  @NonNull
  public static FragmentReleaseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReleaseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil chooses the binding class registered for this layout id, so the cast holds
    // only for that layout.
    return (FragmentReleaseVideoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_release_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReleaseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view has no parent layout parameters.
   */
  @NonNull
  public static FragmentReleaseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentReleaseVideoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_release_video, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentReleaseVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentReleaseVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentReleaseVideoBinding)bind(component, view, R.layout.fragment_release_video);
  }
}
