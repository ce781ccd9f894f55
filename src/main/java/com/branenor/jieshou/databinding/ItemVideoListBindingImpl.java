/*
 * Binds one video list row to a VideoListItemViewModel: an image and the name and sub text views
 * show values from the view model's observable entity, and the row root gets click and long-click
 * commands. Setting the view model or a change in the entity field sets dirty bits and requests a
 * rebind. executeBindings takes and clears the bits under the object's lock and updates only what
 * their masks cover.
 */
package com.branenor.jieshou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemVideoListBindingImpl extends ItemVideoListBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the four views are reached through their binding tags, not by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array by binding tag; slots 2 and 3 become the name and
        // sub fields of the parent type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can register, the viewModel.entity field
        // under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.sub.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Assigns 0x4, which falls inside both masks tested in executeBindings, so the next bind
     * refreshes everything.
     */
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

    /**
     * Only variable id 7 is routed to setViewModel; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.main.home.VideoListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 matches both the 0x6 mask (click commands) and the 0x7 mask (entity values), so a
     * new view model refreshes the whole row.
     */
    @Override
    public void setViewModel(@Nullable com.branenor.jieshou.ui.main.home.VideoListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.branenor.jieshou.entity.VideoListEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0, sent by ObservableField when its whole value is set, sets bit 0x1, which only
     * the 0x7 mask covers: the image and texts refresh, the commands do not.
     */
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.branenor.jieshou.entity.VideoListEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the bits under the lock, so a change during the bind triggers another
     * pass. For example, an entity change alone (0x1) skips the 0x6 command block and runs the 0x7
     * block for the image, name and sub.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntitySub = null;
        com.branenor.jieshou.ui.main.home.VideoListItemViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityName = null;
        java.lang.String viewModelEntityThumb = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemLongClick = null;
        com.branenor.jieshou.entity.VideoListEntity viewModelEntity = null;
        androidx.databinding.ObservableField<com.branenor.jieshou.entity.VideoListEntity> viewModelEntity1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelEntityJavaLangObjectNull = false;
        boolean viewModelEntityJavaLangObjectNull1 = false;

        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                // Commands are reread only when the view model was set or everything was
                // invalidated.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.itemLongClick
                        viewModelItemLongClick = viewModel.itemLongClick;
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
                }

                if (viewModelJavaLangObjectNull) {

                        // read viewModel.entity
                        viewModelEntity1 = viewModel.entity;
                }
                // Registers the current entity field under local id 0 so its changes reach
                // onFieldChange; a null field releases any earlier registration.
                updateRegistration(0, viewModelEntity1);

                // read viewModel.entity != null
                viewModelEntityJavaLangObjectNull = (viewModelEntity1) != (null);

                if (viewModelEntityJavaLangObjectNull) {

                    // read viewModel.entity.get()
                    viewModelEntity = viewModelEntity1.get();
                }

                // read viewModel.entity.get() != null
                viewModelEntityJavaLangObjectNull1 = (viewModelEntity) != (null);

                // If the view model, the field or its value is null, name, sub and thumb stay null
                // and are pushed to the views as null.
                if (viewModelEntityJavaLangObjectNull1) {

                        // read viewModel.entity.sub
                        viewModelEntitySub = viewModelEntity.getSub();
                        // read viewModel.entity.name
                        viewModelEntityName = viewModelEntity.getName();
                        // read viewModel.entity.thumb
                        viewModelEntityThumb = viewModelEntity.getThumb();
                }
        }

        // Both commands are set on the row root, so the whole row handles click and long click.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemLongClick);
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelEntityThumb, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelEntityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sub, viewModelEntitySub);
        }
    }
}
