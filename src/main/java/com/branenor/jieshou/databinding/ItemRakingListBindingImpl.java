/*
 * Binds one ranking-list row to a RakingListItemViewModel. The root layout carries the item's
 * click and long-click commands, a rounded image shows the thumbnail, and three text views show
 * the title, the play count and the duration. A change reaches the row in one of two ways: a new
 * view model through setViewModel, or a change to the view model's observable entity field through
 * onFieldChange. Each one sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the same lock and redraws only the views the bits cover.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemRakingListBindingImpl extends ItemRakingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both are null because the layout has no included layouts and no views found only by id,
        // so mapBindings finds every view by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Gets the entity's thumb through the image adapter on every pass that touches entity data.
     */
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    /**
     * Shows the play_time string resource with the entity's play count appended.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemRakingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into a five-slot array indexed by binding
        // tag. Slots 0, 1, 3 and 4 are kept here and slot 2 goes to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemRakingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding watches, which is just the entity field
        // at local id 0. bindings[2] is the title TextView, which the base class exposes as name.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings matched on, so the view's
        // tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // Schedules the first full pass, so the views show empty values until a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. It falls inside both masks that executeBindings tests
            // (0x7 and 0x6), so every view and both click commands are rebound. Assigning instead
            // of OR-ing is enough because this bit already covers the others.
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row fold
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means the views still lag behind the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the viewModel variable id for this layout. Any other id returns false so the caller
        // can tell this layout has no such variable.
        if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.main.actor.ranking.RakingListItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.branenor.jieshou.ui.main.actor.ranking.RakingListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 marks a new view model. For example, 0x2 & 0x6 = 0x2 and 0x2 & 0x7 = 0x2, so
            // both the commands and the entity-driven views get rebound.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property (id 7) changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the entity field registered in executeBindings, and any other id is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetDataListEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetDataListEntity> ViewModelEntity, int fieldId) {
        // Field id 0 is the whole-value change that an ObservableField reports when its value is
        // set. It sets 0x1, which is inside 0x7 but outside 0x6, so the image and texts refresh
        // while the click commands stay as they were.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class to request a rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock means a bit set by another thread during
            // this pass is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branenor.jieshou.ui.main.actor.ranking.RakingListItemViewModel viewModel = mViewModel;
        BindingCommand viewModelItemLongClick = null;
        java.lang.String viewModelEntityGetTitle = null;
        androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetDataListEntity> viewModelEntity = null;
        java.lang.String mboundView3AndroidStringPlayTimeViewModelEntityGetPlayNum = null;
        BindingCommand viewModelItemClick = null;
        java.lang.String viewModelEntityGetDuration = null;
        int viewModelEntityGetPlayNum = 0;
        java.lang.String viewModelEntityGetThumb = null;
        com.branenor.jieshou.entity.GetDataListEntity viewModelEntityGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With no view model both commands stay null, and null is what the root view then
                // receives.
                if (viewModel != null) {
                    // read viewModel.itemLongClick
                    viewModelItemLongClick = viewModel.itemLongClick;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
            }

            if (viewModel != null) {
                // read viewModel.entity
                viewModelEntity = viewModel.entity;
            }

            // Points local field 0 at the current entity field so its changes reach onFieldChange.
            // With no view model it passes null, which drops the previous watch.
            updateRegistration(0, viewModelEntity);


            if (viewModelEntity != null) {
                // read viewModel.entity.get()
                viewModelEntityGet = viewModelEntity.get();
            }


            // With no entity the strings stay null and the play count stays 0, so the play-count
            // view shows the play_time text followed by "0".
            if (viewModelEntityGet != null) {
                // read viewModel.entity.get().play_num
                viewModelEntityGetPlayNum = viewModelEntityGet.getPlay_num();
                // read viewModel.entity.get().duration
                viewModelEntityGetDuration = viewModelEntityGet.getDuration();
                // read viewModel.entity.get().thumb
                viewModelEntityGetThumb = viewModelEntityGet.getThumb();
                // read viewModel.entity.get().title
                viewModelEntityGetTitle = viewModelEntityGet.getTitle();
            }


            // read @string/play_time + viewModel.entity.get().play_num
            mboundView3AndroidStringPlayTimeViewModelEntityGetPlayNum = (mboundView3.getResources().getString(R.string.play_time)) + (viewModelEntityGetPlayNum);
        }
        // Click commands are reapplied only for a new view model or a full refresh, not for an
        // entity change.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemLongClick);
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        // Any of the three bits redraws the image and all three text views from the values read
        // above.
        if ((dirtyFlags & 0x7L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelEntityGetThumb, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringPlayTimeViewModelEntityGetPlayNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEntityGetDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelEntityGetTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
