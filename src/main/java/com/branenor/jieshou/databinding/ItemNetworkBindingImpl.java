/*
 * Keeps one item_network row in sync with its NetWorkItemViewModel. setViewModel, invalidateAll
 * and changes to the view model's observable entity each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the instance lock and updates
 * only the views whose inputs are marked. The click commands and drawable come from plain view
 * model fields, while the image URI and title come from the entity, whose id decides whether the
 * title gets the item position as a prefix.
 */
package com.branenor.jieshou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemNetworkBindingImpl extends ItemNetworkBinding {

    /**
     * Both stay null because the layout has no included layouts and no views looked up by id
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemNetworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three bound views into an array: index 0 the root LinearLayout,
        // 1 the ImageView and 2 the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, used to watch the view model's entity ObservableField.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        // Tags are cleared once the views are found, and setRootTag links this binding to the root
        // view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value of mDirtyFlags
                // with the single invalidate-all bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views are stale, including a bit set after the last pass took
            // its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: id of the "viewModel" binding variable
        if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.network.NetWorkItemViewModel) variable);
        }
        else {
            // Other ids are ignored and reported with false; a value of another type for id 7
            // fails at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.branenor.jieshou.ui.network.NetWorkItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread every view model field; notifyPropertyChanged(7)
            // tells this binding's listeners that viewModel changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the entity ObservableField registered in executeBindings.
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.branenor.jieshou.entity.DemoEntity.ItemsEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.branenor.jieshou.entity.DemoEntity.ItemsEntity> ViewModelEntity, int fieldId) {
        // Only fieldId 0 marks the entity dirty and returns true so a rebind follows; any other
        // fieldId returns false and the views are left as they are.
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
            // Reading and clearing the flags in one locked step means a change arriving during
            // this pass sets fresh bits and is bound on a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEntityIdMinusOne = false;
        android.graphics.drawable.Drawable viewModelDrawableImg = null;
        com.branenor.jieshou.entity.DemoEntity.ItemsEntity viewModelEntityGet = null;
        java.lang.String viewModelEntityName = null;
        com.branenor.jieshou.ui.network.NetWorkItemViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemLongClick = null;
        androidx.databinding.ObservableField<com.branenor.jieshou.entity.DemoEntity.ItemsEntity> viewModelEntity = null;
        int viewModelEntityId = 0;
        java.lang.String viewModelPositionName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelEntityImg = null;
        int viewModelPosition = 0;
        java.lang.String viewModelTitle = null;

        // Mask 0x7 covers entity change, new view model and invalidate-all; any of them causes the
        // view model and entity to be reread.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemLongClick
                    viewModelItemLongClick = viewModel.itemLongClick;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.drawableImg
                    viewModelDrawableImg = viewModel.drawableImg;
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Registering the current entity, or null, in slot 0 moves the listener to
                // whichever ObservableField the view model holds now, so its later changes reach
                // onFieldChange.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // With no view model, entity or entity value, the id stays 0 and the image string
                // null, so the row takes the not -1 branch.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().getImg()
                    viewModelEntityImg = viewModelEntityGet.getImg();
                    // read viewModel.entity.get().getId()
                    viewModelEntityId = viewModelEntityGet.getId();
                }



                // read viewModel.entity.get().getId() == -1
                viewModelEntityIdMinusOne = viewModelEntityId == -1;
            // The id test sets one of two derived bits, 0x10 for id -1 and 0x8 otherwise, which
            // gate the reads below.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEntityIdMinusOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // The name is needed in both branches, so either derived bit (mask 0x18) triggers its
        // read.
        if ((dirtyFlags & 0x18L) != 0) {


                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().getName()
                    viewModelEntityName = viewModelEntityGet.getName();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getPosition()
                    viewModelPosition = viewModel.getPosition();
                }


                // read (viewModel.getPosition()) + (viewModel.entity.get().getName())
                viewModelPositionName = (java.lang.Integer.toString(viewModelPosition)) + (viewModelEntityName);
        }
        // For id 5 and name "Tea" the title is "Tea"; for id -1 at position 3 it is "3Tea".
        if ((dirtyFlags & 0x7L) != 0) {

                // id == -1 ? position + name : name
                viewModelTitle = viewModelEntityIdMinusOne ? viewModelPositionName : viewModelEntityName;
        }
        // Mask 0x6 skips these on an entity-only change, because commands and drawable are plain
        // view model fields that this binding rereads only when the view model is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemLongClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelDrawableImg);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Whenever both blocks run, setImageUri is applied after setImageDrawable on the same
            // ImageView.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelEntityImg, 0);
            // The title follows the id test above and is rewritten on every entity, view model or
            // invalidate-all change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): viewModel.entity.get().getId() != -1
        flag 4 (0x10L): viewModel.entity.get().getId() == -1
    flag mapping end*/
}
