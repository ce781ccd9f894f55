/*
 * Declares the binding for the video detail label item layout: a VideoDetailLableItemViewModel
 * variable that concrete subclasses store and observe, plus static factories. Overloads that take
 * no component pass DataBindingUtil's default component. Every path then ends in
 * DataBindingUtil.inflate or the base bind call for R.layout.item_video_detail_lable.
 */
package com.branenor.jieshou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;
import com.branenor.jieshou.ui.video.VideoDetailLableItemViewModel;

public abstract class ItemVideoDetailLableBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected VideoDetailLableItemViewModel mViewModel;
  // Property Setters
  /**
   * Bind item layout to view model
   */
  public abstract void setViewModel(@Nullable VideoDetailLableItemViewModel model);

  // Property Getters
  @Nullable
  public VideoDetailLableItemViewModel getViewModel() {
    // Returns whatever was last stored, which is null until setViewModel is called.
    return this.mViewModel;
  }

  // Binding static methods
  // bind root
  protected ItemVideoDetailLableBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // localFieldCount tells the base class how many observable slots the concrete binding may
        // register.
        super(bindingComponent,root,localFieldCount);
    }

  @NonNull
  public static ItemVideoDetailLableBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

  @NonNull
  public static ItemVideoDetailLableBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final androidx.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot false, the parent only supplies layout parameters. With true, the inflated
    // view is also added to it.
    return ((ItemVideoDetailLableBinding) androidx.databinding.DataBindingUtil.<ItemVideoDetailLableBinding>inflate(inflater, R.layout.item_video_detail_lable, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static ItemVideoDetailLableBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

  @NonNull
  public static ItemVideoDetailLableBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final androidx.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ((ItemVideoDetailLableBinding) androidx.databinding.DataBindingUtil.<ItemVideoDetailLableBinding>inflate(inflater, R.layout.item_video_detail_lable, null, false, bindingComponent));
  }

  public static ItemVideoDetailLableBinding bind(@NonNull final View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

  public static ItemVideoDetailLableBinding bind(@NonNull final View view,
      @Nullable final androidx.databinding.DataBindingComponent bindingComponent) {
    // Binds an already inflated view of this layout instead of inflating a new one. The cast
    // relies on the base call returning this layout's binding.
    return (ItemVideoDetailLableBinding)bind(bindingComponent, view, R.layout.item_video_detail_lable);
  }
}
