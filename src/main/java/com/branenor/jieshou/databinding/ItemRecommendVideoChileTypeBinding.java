/*
 * Abstract binding for the item_recommend_video_chile_type layout. It holds the bound
 * RecommendVideoChildTypeViewModel in mViewModel, which a subclass's setViewModel writes and
 * getViewModel reads back. The static inflate overloads inflate that layout through
 * DataBindingUtil and cast the result to this type, and bind attaches to a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component.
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
import com.branenor.jieshou.ui.main.home.RecommendVideoChildTypeViewModel;

public abstract class ItemRecommendVideoChileTypeBinding extends ViewDataBinding {
  @Bindable
  protected RecommendVideoChildTypeViewModel mViewModel;

  protected ItemRecommendVideoChileTypeBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount) {
    // _localFieldCount sizes the base class's table of observed fields that the subclass registers
    // into.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RecommendVideoChildTypeViewModel viewModel);

  @Nullable
  public RecommendVideoChildTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRecommendVideoChileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root or only uses root for its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendVideoChileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return ((ItemRecommendVideoChileTypeBinding) (DataBindingUtil.inflate(inflater, R.layout.item_recommend_video_chile_type, root, attachToRoot, component)));
  }

  @NonNull
  public static ItemRecommendVideoChileTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendVideoChileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attach false yields a detached row with no parent-derived layout
    // parameters.
    return ((ItemRecommendVideoChileTypeBinding) (DataBindingUtil.inflate(inflater, R.layout.item_recommend_video_chile_type, null, false, component)));
  }

  public static ItemRecommendVideoChileTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRecommendVideoChileTypeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The base bind looks up the binding class for this layout id against the given view, and the
    // result is cast to this type.
    return (ItemRecommendVideoChileTypeBinding)bind(component, view, R.layout.item_recommend_video_chile_type);
  }
}
