/*
 * Binds the actor home item layout to an ActorHomeItemViewModel and an optional
 * BindingRecyclerViewAdapter. A thumb image and title come from the view model's entity, a sequel
 * row is shown or hidden by whether the sequel text is empty, the root and three inner rows
 * forward taps to view-model commands, and recyclerview lists the view model's observableList
 * horizontally. Setters and observable callbacks set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears those bits under the lock and touches only views whose inputs
 * are flagged. The entity field and the list are registered as observables inside executeBindings,
 * so their changes return through onFieldChange into the same flags.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.branenor.jieshou.R;

public class ItemActorHomeBindingImpl extends ItemActorHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // ll_top and ll carry no binding expressions, so mapBindings finds them by id and stores
        // them in slots 9 and 10, after the tagged views in slots 0 to 8; the array size 11 passed
        // below must exceed the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 9);
        sViewsWithIds.put(R.id.ll, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    /**
     * mboundView4, 5 and 6 each take one click command; mboundView7 is the sequel row whose
     * visibility follows the sequel text shown in mboundView8.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemActorHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 8 for tagged views and 9 and 10 for the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemActorHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observable slots 0 and 1; ll takes slot 10 and llTop slot 9
        // to match the id map, while name and recyclerview are tagged slots 2 and 3.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Only tagged views have their tags cleared; ll and llTop, found by id, keep theirs.
        this.name.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x10 so the first executeBindings runs every
        // branch.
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
        if (4 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.main.actor.ActorHomeItemViewModel) variable);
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.branenor.jieshou.ui.main.actor.ActorHomeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetDataListEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.branenor.jieshou.ui.main.actor.ActorHomeLableItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetDataListEntity> ViewModelEntity, int fieldId) {
        // Only fieldId 0 marks 0x1 and returns true; other fieldIds return false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.branenor.jieshou.ui.main.actor.ActorHomeLableItemViewModel> ViewModelObservableList, int fieldId) {
        // Same rule, marking 0x2 so only the recyclerview adapter step reruns.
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
        // Snapshot and clear under one lock, so bits set while the views update trigger a further
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals fix the adapter and view model for this pass even if a setter swaps them
        // meanwhile.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter = mAdapter;
        com.branenor.jieshou.ui.main.actor.ActorHomeItemViewModel ViewModel = mViewModel;
        java.lang.String viewModelEntitySequel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnFemaleClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemLongClick = null;
        java.lang.String viewModelEntityThumb = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList viewModelObservableList = null;
        androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetDataListEntity> viewModelEntity = null;
        com.branenor.jieshou.entity.GetDataListEntity viewModelEntityGet = null;
        java.lang.String viewModelEntityTitle = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnGraphicClickCommand = null;
        int viewModelEntityGraphicTextViewGoneViewVISIBLE = 0;
        boolean viewModelEntitySequelIsEmpty = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnManClickCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // With no view model, all five commands stay null and are bound as null.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.itemLongClick
                        viewModelItemLongClick = ViewModel.itemLongClick;
                        // read ViewModel.onGraphicClickCommand
                        viewModelOnGraphicClickCommand = ViewModel.onGraphicClickCommand;
                        // read ViewModel.onManClickCommand
                        viewModelOnManClickCommand = ViewModel.onManClickCommand;
                        // read ViewModel.onFemaleClickCommand
                        viewModelOnFemaleClickCommand = ViewModel.onFemaleClickCommand;
                        // read ViewModel.itemClick
                        viewModelItemClick = ViewModel.itemClick;
                    }
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.itemBinding
                        viewModelItemBinding = ViewModel.itemBinding;
                        // read ViewModel.observableList
                        viewModelObservableList = ViewModel.observableList;
                    }
                    // Re-registers slot 1 on the list the view model now holds, so its changes
                    // come back as bit 0x2.
                    updateRegistration(1, viewModelObservableList);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.entity
                        viewModelEntity = ViewModel.entity;
                    }
                    // Slot 0 follows the current entity field, so a later change to it comes back
                    // as bit 0x1.
                    updateRegistration(0, viewModelEntity);


                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelEntity != null) {
                            // read ViewModel.entity.get()
                            viewModelEntityGet = viewModelEntity.get();
                    }


                    if((dirtyFlags & 0x19L) != 0) {
                        // Only sequel, thumb and title are read; with no view model, entity field
                        // or entity they stay null, which isEmpty treats as empty.
                        if(viewModelEntityGet != null) {
                            // read ViewModel.entity.get().sequel
                            viewModelEntitySequel = viewModelEntityGet.getSequel();
                            // read ViewModel.entity.get().thumb
                            viewModelEntityThumb = viewModelEntityGet.getThumb();
                            // read ViewModel.entity.get().title
                            viewModelEntityTitle = viewModelEntityGet.getTitle();
                        }
                    }
                }


                    // read TextUtils.isEmpty(ViewModel.entity.get().sequel)
                    viewModelEntitySequelIsEmpty = android.text.TextUtils.isEmpty(viewModelEntitySequel);
                // Records the branch the visibility choice takes in the local flag copy only, 0x40
                // for an empty sequel and 0x20 otherwise, matching flags 6 and 5 in the mapping;
                // mDirtyFlags itself is not changed.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelEntitySequelIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read TextUtils.isEmpty(ViewModel.entity.get().sequel) ? View.GONE : View.VISIBLE
                    viewModelEntityGraphicTextViewGoneViewVISIBLE = ((viewModelEntitySequelIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // On a view-model change or full refresh the root gets itemClick and itemLongClick, and
        // mboundView4, 5 and 6 get the man, female and graphic click commands.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemLongClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnManClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnFemaleClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnGraphicClickCommand, false);
        }
        // Example: sequel null or "" makes isEmpty true, so mboundView7 becomes GONE while
        // mboundView8 still receives that same sequel value; sequel "3" gives VISIBLE and shows
        // "3".
        if ((dirtyFlags & 0x19L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelEntityThumb, 0);
            this.mboundView7.setVisibility(viewModelEntityGraphicTextViewGoneViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelEntitySequel);
            TextViewBindingAdapter.setText(this.name, viewModelEntityTitle);
        }
        // Only on the first pass or after invalidateAll does recyclerview get a horizontal linear
        // layout manager.
        if ((dirtyFlags & 0x10L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerview, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(android.widget.LinearLayout.HORIZONTAL, false));
        }
        // Item binding, list and adapter are always passed together, so a change to any one
        // re-calls the helper with all current values; ItemIds, ViewHolderFactory and
        // AsyncDifferConfig are null.
        if ((dirtyFlags & 0x1eL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerview, viewModelItemBinding, viewModelObservableList, Adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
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
        flag 5 (0x20L): TextUtils.isEmpty(viewModel.entity.sequel) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(viewModel.entity.sequel) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
