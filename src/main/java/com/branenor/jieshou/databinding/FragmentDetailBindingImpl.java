/*
 * Fills six views of the detail layout from the ItemsEntity held in the view model's entity
 * observable. The image view is loaded from the entity's image string, and text views show its id,
 * name, publish date and that same image string. Three bits in mDirtyFlags record why a rebind is
 * due: the entity observable changed, the view model was replaced, or everything was invalidated.
 * During executeBindings this binding registers a listener on viewModel.entity, so a later set on
 * that field goes through onFieldChange into a fresh rebind without another setViewModel call.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;

public class FragmentDetailBindingImpl extends FragmentDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // There are no id-only views: every slot in the bindings array holds a view with an
    // expression.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;

  /**
   * Bit 0x1 means the entity changed, 0x2 a new view model and 0x4 a full invalidation; the
   * constructor's invalidateAll call replaces this start value with 4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved for the entity observable, which executeBindings registers
    // at index 0.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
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
    if (7 == variableId) {
      setViewModel((com.branenor.jieshou.ui.network.detail.DetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.branenor.jieshou.ui.network.detail.DetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Uses bit 0x2 because bit 0x1 is taken by entity changes.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only registered observable, so any other id is ignored and reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEntity((androidx.databinding.ObservableField<com.branenor.jieshou.entity.DemoEntity.ItemsEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.branenor.jieshou.entity.DemoEntity.ItemsEntity> ViewModelEntity, int fieldId) {
    // field id 0 means the whole observable changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class that the bit just set needs a rebind.
      return true;
    }
    // Any other field id leaves the flags alone and reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelEntityImg = null;
    com.branenor.jieshou.ui.network.detail.DetailViewModel viewModel = mViewModel;
    java.lang.String viewModelEntityGetName = null;
    java.lang.String viewModelEntityGetPubDate = null;
    java.lang.String viewModelEntityId = null;
    com.branenor.jieshou.entity.DemoEntity.ItemsEntity viewModelEntity = null;
    int viewModelEntityGetId = 0;
    androidx.databinding.ObservableField<com.branenor.jieshou.entity.DemoEntity.ItemsEntity> viewModelEntity1 = null;

    // Any of the three bits rereads the whole chain, since a new view model, a new entity value or
    // an invalidation can each change every output.
    if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
            // read viewModel.entity
            viewModelEntity1 = viewModel.entity;
        }
        // Points the listener in slot 0 at the current observable, and that listener is how a
        // later set on entity reaches onFieldChange.
        updateRegistration(0, viewModelEntity1);


        if (viewModelEntity1 != null) {
            // read viewModel.entity.get()
            viewModelEntity = viewModelEntity1.get();
        }


        // With no entity, every string stays null and the id stays 0, so the id view shows "0"
        // rather than going blank.
        if (viewModelEntity != null) {
            // read viewModel.entity.get().getPubDate()
            viewModelEntityGetPubDate = viewModelEntity.getPubDate();
            // read viewModel.entity.get().getImg()
            viewModelEntityImg = viewModelEntity.getImg();
            // read viewModel.entity.get().getId()
            viewModelEntityGetId = viewModelEntity.getId();
            // read viewModel.entity.get().getName()
            viewModelEntityGetName = viewModelEntity.getName();
        }


        // read String.valueOf(viewModel.entity.get().getId())
        viewModelEntityId = java.lang.String.valueOf(viewModelEntityGetId);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The same image string feeds both the image loader, which gets R.mipmap.ic_launcher_round
      // as its extra resource argument, and the last text view.
      me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelEntityImg, R.mipmap.ic_launcher_round);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityId);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityGetName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEntityGetPubDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEntityImg);
    }
  }
}
