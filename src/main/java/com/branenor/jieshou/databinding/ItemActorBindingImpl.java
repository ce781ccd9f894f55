/*
 * Binds one actor row layout to an ActorItemViewModel and an optional BindingRecyclerViewAdapter.
 * Text and image views show fields of the view model's entity, the root layout forwards click and
 * long-click to the view model's commands, and a horizontal RecyclerView shows the view model's
 * observableList. Setters and observable callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose inputs are flagged. Listeners on the entity field and the list are registered
 * inside executeBindings, so their change notifications come back through onFieldChange into the
 * same flag set.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.branenor.jieshou.R;

public class ItemActorBindingImpl extends ItemActorBinding {

    /**
     * Both statics are null because the layout has no included layouts and no id-only views, so
     * each of the eight bindings slots holds a view that takes part in a binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;

    /**
     * mapBindings walks the inflated root into an eight-slot array, indexes 0 to 7, and the
     * private constructor casts each slot; the count must cover the highest index cast there.
     */
    public ItemActorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemActorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves the two observable slots used by updateRegistration: 0 for
        // the entity field and 1 for the list.
        super(bindingComponent, root, 2
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        // Each bound view's tag is cleared once the view has been picked out of the bindings
        // array.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.makeramen.roundedimageview.RoundedImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x10 and schedules the first
        // executeBindings, which therefore runs every branch.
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
            setViewModel((com.branenor.jieshou.ui.main.actor.ActorItemViewModel) variable);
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
    public void setViewModel(@Nullable com.branenor.jieshou.ui.main.actor.ActorItemViewModel ViewModel) {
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
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetCommentaryActorListEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.branenor.jieshou.ui.main.actor.ActorVideoItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetCommentaryActorListEntity> ViewModelEntity, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; any other fieldId returns false and
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.branenor.jieshou.ui.main.actor.ActorVideoItemViewModel> ViewModelObservableList, int fieldId) {
        // Same rule as the entity callback, but marks bit 0x2 so only the RecyclerView adapter
        // step reruns.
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
        // Snapshot and clear happen together under the lock, so a setter or callback that fires
        // while views are updating sets fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals so the whole pass works on one adapter and one view model even if
        // a setter replaces them meanwhile.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter = mAdapter;
        com.branenor.jieshou.ui.main.actor.ActorItemViewModel ViewModel = mViewModel;
        java.lang.String viewModelAreaBirthday = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemLongClick = null;
        java.lang.String viewModelEntityThumb = null;
        java.lang.String viewModelCountStringResourcesGetStringTip5 = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.lang.String viewModelEntityAvatar = null;
        java.lang.String viewModelEntityBlurb = null;
        androidx.databinding.ObservableList viewModelObservableList = null;
        java.lang.Integer viewModelCount = null;
        java.lang.String viewModelEntityBirthday = null;
        java.lang.String viewModelEntityName = null;
        java.lang.String viewModelEntityArea = null;
        com.branenor.jieshou.entity.GetCommentaryActorListEntity viewModelEntityGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetCommentaryActorListEntity> viewModelEntity = null;
        java.lang.String viewModelEntityNameViewModelCount = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // View model replaced or full refresh; both commands stay null when there is no view
            // model and are bound as null.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.itemLongClick
                        viewModelItemLongClick = ViewModel.itemLongClick;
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
                    // Re-registers slot 1 on whatever list the view model now holds, so later list
                    // changes reach onChangeViewModelObservableList as bit 0x2.
                    updateRegistration(1, viewModelObservableList);
            }
            // Mask 0x19 leaves out 0x2 and 0x4, so list or adapter changes never reread the entity
            // or touch the text and image views.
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
                        // All entity values keep their null start when there is no view model, no
                        // entity field or no entity held in it.
                        if(viewModelEntityGet != null) {
                            // read ViewModel.entity.get().avatar
                            viewModelEntityAvatar = viewModelEntityGet.getAvatar();
                            // read ViewModel.entity.get().blurb
                            viewModelEntityBlurb = viewModelEntityGet.getBlurb();
                            // read ViewModel.entity.get().count
                            viewModelCount = viewModelEntityGet.getCount();
                            // read ViewModel.entity.get().name
                            viewModelEntityName = viewModelEntityGet.getName();
                            // read ViewModel.entity.get().birthday
                            viewModelEntityBirthday = viewModelEntityGet.getBirthday();
                            // read ViewModel.entity.get().thumb
                            viewModelEntityThumb = viewModelEntityGet.getThumb();
                            // read ViewModel.entity.get().area
                            viewModelEntityArea = viewModelEntityGet.getArea();
                        }
                    }
                }


                    // read ViewModel.entity.get().name + ViewModel.count
                    viewModelEntityNameViewModelCount = viewModelEntityName + viewModelCount;
                    // read (ViewModel.entity.get().area) + (ViewModel.entity.get().birthday)
                    viewModelAreaBirthday = (viewModelEntityArea) + (viewModelEntityBirthday);
                    // read ((ViewModel.entity.get().name + ViewModel.count)) + (mboundView6.getResources().getString(R.string.tip5))
                    viewModelCountStringResourcesGetStringTip5 = (viewModelEntityNameViewModelCount) + (mboundView6.getResources().getString(R.string.tip5));
            }
        }

        // Example: name "Li" and count 12 put "Li" in mboundView2 and "Li12" followed at once by
        // the tip5 string in mboundView6; mboundView3 shows area and birthday joined with no
        // separator, icon gets the thumb and mboundView5 the avatar.
        if ((dirtyFlags & 0x19L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.icon, viewModelEntityThumb, 0);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityName);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelAreaBirthday);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelEntityBlurb);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView5, viewModelEntityAvatar, 0);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelCountStringResourcesGetStringTip5);
        }
        // Click and long-click on the root are rebound only on a view-model change or full
        // refresh, never on an entity change.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemLongClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        // Only on the first pass or after invalidateAll does the RecyclerView get a horizontal
        // linear layout manager; swapping the view model or adapter keeps the existing one.
        if ((dirtyFlags & 0x10L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView7, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(android.widget.LinearLayout.HORIZONTAL, false));
        }
        // Item binding, list and adapter are always passed together, so a change to any one
        // re-calls the helper with all three current values; ItemIds, ViewHolderFactory and
        // AsyncDifferConfig are passed as null.
        if ((dirtyFlags & 0x1eL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView7, viewModelItemBinding, viewModelObservableList, Adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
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
