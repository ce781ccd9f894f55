/*
 * Keeps the topic item's title TextView and horizontal RecyclerView in step with its adapter and
 * view model, using a bit mask of pending changes. Setters and observable callbacks OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings then takes the mask and, per bit group,
 * re-reads the view model, moves listener registrations to the current observable field and list,
 * and pushes values into the views. All access to the mask happens while synchronized on the
 * binding, so changes raised during a pass are kept for the next pass.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTopicBindingImpl extends ItemTopicBinding {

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
  private final android.widget.TextView mboundView1;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView2;

  public ItemTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are collected from the layout: the root, the title TextView and the
    // RecyclerView, in slots 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots are reserved: slot 0 for the view model's entity field and slot 1 for
    // its observable list.
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tags drops the layout's binding markers once the views are held in fields.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so the starting mask is just the full-refresh bit; that
    // bit matches both value masks in executeBindings, so the first pass binds every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
    // Ids 4 and 7 are the same ids the two setters report through notifyPropertyChanged; any other
    // id is rejected by returning false.
    if (4 == variableId) {
      setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
    }
    else if (7 == variableId) {
      setViewModel((com.branenor.jieshou.ui.main.MainExplanationTopicItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Bit 0x4 matches the 0x1e mask only, so the RecyclerView adapter is set again while the
      // title is left alone.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.branenor.jieshou.ui.main.MainExplanationTopicItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 falls in both 0x1e and 0x19, so a new view model refreshes the list binding and
      // the title together.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers follow the updateRegistration calls in executeBindings: 0 for the entity field,
    // 1 for the list.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelEntity((androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetTopicDataListEntity>) object, fieldId);
        case 1 :
            return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.branenor.jieshou.ui.main.MainEcplanationTopicVideoItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetTopicDataListEntity> ViewModelEntity, int fieldId) {
    // Only fieldId 0, a change of the whole value, raises the bit; other ids return false and
    // cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.branenor.jieshou.ui.main.MainEcplanationTopicVideoItemViewModel> ViewModelObservableList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the mask and zeroing it in one locked step means a flag set during this pass
      // survives until the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
    com.branenor.jieshou.ui.main.MainExplanationTopicItemViewModel viewModel = mViewModel;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.branenor.jieshou.ui.main.MainEcplanationTopicVideoItemViewModel> viewModelItemBinding = null;
    java.lang.String viewModelEntityName = null;
    androidx.databinding.ObservableList<com.branenor.jieshou.ui.main.MainEcplanationTopicVideoItemViewModel> viewModelObservableList = null;
    com.branenor.jieshou.entity.GetTopicDataListEntity viewModelEntityGet = null;
    androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetTopicDataListEntity> viewModelEntity = null;

    if ((dirtyFlags & 0x1fL) != 0) {



        // 0x1e covers the list, adapter, view model and full-refresh bits; for example, a list
        // change sets 0x2, and 0x2 & 0x1e is nonzero, so this block runs.
        if ((dirtyFlags & 0x1eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // With a null view model, null is registered, which removes any listener left on
                // the previous list.
                updateRegistration(1, viewModelObservableList);
        }
        // 0x19 covers the entity, view model and full-refresh bits; an entity change sets 0x1, and
        // 0x1 & 0x19 is nonzero.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // A null view model, field or value leaves the name null, and the title is then
                // set to null text.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().getName()
                    viewModelEntityName = viewModelEntityGet.getName();
                }
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityName);
    }
    // Only invalidateAll sets 0x10, so the layout manager is applied on the first pass and after
    // full refreshes, not on ordinary changes.
    if ((dirtyFlags & 0x10L) != 0) {

        // horizontal linear layout, not reversed
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView2, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(0, false));
    }
    if ((dirtyFlags & 0x1eL) != 0) {

        // Item ids, view holder factory and diff config are passed as null; with no view model, a
        // null item binding and a null list are passed on.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.entity
      flag 1 (0x2L): viewModel.observableList
      flag 2 (0x4L): adapter
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
