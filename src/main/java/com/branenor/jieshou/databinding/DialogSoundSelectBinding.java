/*
 * Binds the dialog_sound_select layout to a SoundSelectDialogViewModel without exposing any of its
 * views as fields. The static inflate and bind overloads all reach DataBindingUtil with this
 * layout id, and they fill in the default DataBindingComponent when none is passed. A concrete
 * subclass implements setViewModel and stores the model in mViewModel.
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
import com.branenor.jieshou.dialog.SoundSelectDialogViewModel;

public abstract class DialogSoundSelectBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel runs, so getViewModel may return null.
   */
  @Bindable
  protected SoundSelectDialogViewModel mViewModel;

  /**
   * Takes no views because the layout exposes none to callers. The subclass decides the local
   * field count.
   */
  protected DialogSoundSelectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SoundSelectDialogViewModel viewModel);

  @Nullable
  public SoundSelectDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSoundSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSoundSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DialogSoundSelectBinding>inflate(inflater, R.layout.dialog_sound_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSoundSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSoundSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent, so the caller must add the returned root view to a
    // hierarchy itself.
    return DataBindingUtil.<DialogSoundSelectBinding>inflate(inflater, R.layout.dialog_sound_select, null, false, component);
  }

  public static DialogSoundSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSoundSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on view being the root of a dialog_sound_select inflation.
    return (DialogSoundSelectBinding)bind(component, view, R.layout.dialog_sound_select);
  }
}
