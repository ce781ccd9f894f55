/*
 * Declares the binding type for the item_movie_live layout: it holds the @Bindable
 * MovieLiveItemViewModel, which a subclass must store through setViewModel, and offers static
 * inflate and bind helpers. Each helper goes through DataBindingUtil with either the default or a
 * given binding component and casts the result to this type.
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

import com.branenor.jieshou.R;
import com.branenor.jieshou.ui.appcenter.MovieLiveItemViewModel;

public abstract class ItemMovieLiveBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected MovieLiveItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will listen to.
   */
  protected ItemMovieLiveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MovieLiveItemViewModel viewModel);

  @Nullable
  public MovieLiveItemViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which may be null.
    return mViewModel;
  }

  @NonNull
  public static ItemMovieLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so adapters registered on it apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMovieLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemMovieLiveBinding)DataBindingUtil.inflate(inflater, R.layout.item_movie_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMovieLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMovieLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the view is inflated unattached, and layout params of the root element are
    // not resolved against a parent.
    return (ItemMovieLiveBinding)DataBindingUtil.inflate(inflater, R.layout.item_movie_live, null, false, component);
  }

  public static ItemMovieLiveBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from item_movie_live.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMovieLiveBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ItemMovieLiveBinding)bind(component, view, R.layout.item_movie_live);
  }
}
