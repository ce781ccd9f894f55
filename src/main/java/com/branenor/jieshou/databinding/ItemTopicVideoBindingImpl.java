/*
 * Binds a video item's row to its view model: a thumbnail, a play count with a suffix, a duration
 * and a title, plus click and long-click commands on the row. Setters and the entity field's
 * callback OR bits into mDirtyFlags and request a rebind. executeBindings takes the mask, re-reads
 * the view model and its current entity, moves the listener to the current entity field and writes
 * the views. The click commands are rebound only when the view model itself changes or on a full
 * refresh.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;

public class ItemTopicVideoBindingImpl extends ItemTopicVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemTopicVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five views are gathered: root, image, two text views and, in slot 4, the title used for the
    // public name field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemTopicVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot is reserved, slot 0, for the view model's entity field.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // After the field initializer runs, this leaves only the full-refresh bit 0x4, which falls in
    // both masks, so the first pass writes every view and listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 7, the id this setter reports, is accepted; any other id returns false.
    if (7 == variableId) {
      setViewModel((com.branenor.jieshou.ui.main.MainEcplanationTopicVideoItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.branenor.jieshou.ui.main.MainEcplanationTopicVideoItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 lies in both 0x6 and 0x7, so a new view model rebinds the click commands as well
      // as every entity-driven view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelEntity((androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetDataListEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetDataListEntity> ViewModelEntity, int fieldId) {
    // Only fieldId 0, a change of the whole value, raises bit 0x1; other ids are ignored and
    // return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The mask is read and cleared in one locked step, so bits set during this pass trigger
      // another pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.branenor.jieshou.ui.main.MainEcplanationTopicVideoItemViewModel viewModel = mViewModel;
    java.lang.Object viewModelEntityPlay_num = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemLongClick = null;
    com.branenor.jieshou.entity.GetDataListEntity viewModelEntityGet = null;
    java.lang.String viewModelEntityThumb = null;
    java.lang.String androidxDatabindingViewDataBindingTosViewModelEntityPlay_num563mboundView2AndroidStringTostring = null;
    java.lang.String viewModelEntityDuration = null;
    androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetDataListEntity> viewModelEntity = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
    java.lang.String viewModelEntityTitle = null;

    if ((dirtyFlags & 0x7L) != 0) {



        // 0x6 is the view model and full-refresh bits; an entity-only change sets 0x1, and 0x1 &
        // 0x6 is zero, so the click commands stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemLongClick
                    viewModelItemLongClick = viewModel.itemLongClick;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
        }

                // The entity is read whenever any bit is set, because the 0x7 mask covers all
                // three flags.
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Registering null when there is no view model or field removes the listener from
                // the previous entity field.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // If there is no entity value, the four fields stay null and null is written to
                // the image and text views.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().getPlay_num()
                    viewModelEntityPlay_num = viewModelEntityGet.getPlay_num();
                    // read viewModel.entity.get().getDuration()
                    viewModelEntityDuration = viewModelEntityGet.getDuration();
                    // read viewModel.entity.get().getThumb()
                    viewModelEntityThumb = viewModelEntityGet.getThumb();
                    // read viewModel.entity.get().getTitle()
                    viewModelEntityTitle = viewModelEntityGet.getTitle();
                }


                // read viewModel.entity.get().getPlay_num() + @string/tostring
                androidxDatabindingViewDataBindingTosViewModelEntityPlay_num563mboundView2AndroidStringTostring = viewModelEntityPlay_num + mboundView2.getResources().getString(R.string.tostring);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // Both commands are attached to the root view, so a click anywhere on the row reaches the
        // view model.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemLongClick);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelEntityThumb, 0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingTosViewModelEntityPlay_num563mboundView2AndroidStringTostring);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityDuration);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelEntityTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.entity
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
