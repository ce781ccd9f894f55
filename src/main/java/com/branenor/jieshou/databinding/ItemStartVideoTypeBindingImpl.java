/*
 * Binds a start-video-type row to a StartVideoTypeViewModel: the root layout carries the item's
 * click and long-click commands, and one text view shows the entity's name. setViewModel sets bit
 * 0x2 and a change to the view model's observable entity field sets 0x1. invalidateAll sets 0x4,
 * and each path then requests a rebind. executeBindings takes and clears those bits under the
 * object's lock and reapplies the commands for 0x2 or 0x4, and the name for any of the three bits.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.branenor.jieshou.entity.VideoTypeEntity;
import com.branenor.jieshou.ui.main.home.StartVideoTypeViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemStartVideoTypeBindingImpl extends ItemStartVideoTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views found only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemStartVideoTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array indexed by binding tag: slot 0 is the root and slot 1
        // is the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStartVideoTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables watched, which is the entity field at local id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so bind on that view finds it again.
        setRootTag(root);
        // Schedules a first full pass, so the name starts empty until a view model with an entity
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x6 masks, so both the commands and the name
                // are rebound.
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
        // 7 is this layout's viewModel variable id. Other ids return false.
        if (7 == variableId) {
            setViewModel((StartVideoTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StartVideoTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside both masks, so a new view model refreshes the commands and the name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the entity field registered in executeBindings.
                return onChangeViewModelEntity((ObservableField<VideoTypeEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<VideoTypeEntity> ViewModelEntity, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports when set. The resulting
        // 0x1 is inside 0x7 but not 0x6 (0x1 & 0x6 = 0), so only the name text refreshes.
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
            // Copying and zeroing under the lock keeps bits set during this pass for the next one.
            mDirtyFlags = 0;
        }
        StartVideoTypeViewModel viewModel = mViewModel;
        BindingCommand viewModelItemLongClick = null;
        BindingCommand viewModelItemClick = null;
        ObservableField<VideoTypeEntity> viewModelEntity = null;
        VideoTypeEntity viewModelEntityGet = null;
        java.lang.String viewModelEntityGetName = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The commands are read only when they will be applied; with no view model both
                // stay null.
                if ((dirtyFlags & 0x6L) != 0) {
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
                // Re-points local field 0 at the current entity field. With no view model, null
                // drops the previous watch.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // A missing entity leaves the name null, which clears the text.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().getName()
                    viewModelEntityGetName = viewModelEntityGet.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemLongClick);
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        // Any of the three bits refreshes the name from the value read above.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityGetName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
