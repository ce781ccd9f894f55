/*
 * Declares the binding for the video history item layout: a VideoHistoryItemViewModel variable
 * that concrete subclasses store and observe, plus static factories. Overloads that take no
 * component fall back to DataBindingUtil's default component. All paths end in
 * DataBindingUtil.inflate or the base bind call for R.layout.item_video_history.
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
import com.branenor.jieshou.ui.userinfo.VideoHistoryItemViewModel;

public abstract class ItemVideoHistoryBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected VideoHistoryItemViewModel mViewModel;
  // Property Setters
  /**
   * Bind item layout to view model
   */
  public abstract void setViewModel(@Nullable VideoHistoryItemViewModel model);

  // Property Getters
  @Nullable
  public VideoHistoryItemViewModel getViewModel() {
    // Returns the last stored view model, which is null until setViewModel runs.
    return this.mViewModel;
  }

  // Binding static methods
  // bind root
  protected ItemVideoHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // localFieldCount sets how many observable slots the concrete binding may register with
        // the base class.
        super(bindingComponent,root,localFieldCount);
    }

  @NonNull
  public static ItemVideoHistoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

  @NonNull
  public static ItemVideoHistoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final androidx.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot false, the parent only supplies layout parameters. With true, the new view
    // is also added to it.
    return ((ItemVideoHistoryBinding) androidx.databinding.DataBindingUtil.<ItemVideoHistoryBinding>inflate(inflater, R.layout.item_video_history, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static ItemVideoHistoryBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

  @NonNull
  public static ItemVideoHistoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final androidx.databinding.DataBindingComponent bindingComponent) {
    // Inflates detached and without a parent, so the caller must place the returned root view
    // itself.
    return ((ItemVideoHistoryBinding) androidx.databinding.DataBindingUtil.<ItemVideoHistoryBinding>inflate(inflater, R.layout.item_video_history, null, false, bindingComponent));
  }

  public static ItemVideoHistoryBinding bind(@NonNull final View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

  public static ItemVideoHistoryBinding bind(@NonNull final View view,
      @Nullable final androidx.databinding.DataBindingComponent bindingComponent) {
    // Wraps a view that already holds this layout instead of inflating a new one. The cast assumes
    // the base call returns this layout's binding.
    return (ItemVideoHistoryBinding)bind(bindingComponent, view, R.layout.item_video_history);
  }
}
