/*
 * Binds one search-keyword list item to a SerachKeyItemViewModel. The model's observable entity
 * supplies the keyword text, a position string and its text color, and the model's click and
 * long-click commands go on the root LinearLayout. Setters and observable callbacks OR bits into
 * mDirtyFlags under the object lock and then request a rebind. executeBindings takes and clears
 * those bits, and recomputes only the values whose bits are set: 0x1 for an entity change, 0x2 for
 * a new model, 0x4 for a full invalidate.
 */
package com.branenor.jieshou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branenor.jieshou.R;

public class ItemSerachkeyBindingImpl extends ItemSerachkeyBinding  {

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
    private final android.widget.TextView mboundView2;

    public ItemSerachkeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 3 views in the layout: index 0 is the root, index 1 is pos and index 2
        // is the keyword text. The include and id tables are both null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSerachkeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, id 0. executeBindings registers viewModel.entity in
        // that slot.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers the layout used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.pos.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x4, which falls inside both the 0x7 and 0x6 masks. That makes
        // the first binding pass fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops the pending bits. Nothing is lost,
                // because 0x4 alone already triggers every branch of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones, so this returns true even before the constructor's
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the viewModel variable
        if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.video.SerachKeyItemViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.branenor.jieshou.ui.video.SerachKeyItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside both masks, so a new model refreshes the texts, the color and
            // both click commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.branenor.jieshou.entity.SerachKeyEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.branenor.jieshou.entity.SerachKeyEntity> ViewModelEntity, int fieldId) {
        // Only fieldId 0, which is reported when the whole field value changes, marks the entity
        // dirty. Any other id returns false and causes no rebind.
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
            // The flags are copied and zeroed under the lock. A change that arrives during binding
            // then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityGetPosition = null;
        java.lang.String viewModelEntityGetKeyword = null;
        com.branenor.jieshou.ui.video.SerachKeyItemViewModel viewModel = mViewModel;
        com.branenor.jieshou.entity.SerachKeyEntity viewModelEntityGet = null;
        int viewModelEntityGetColor = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemLongClick = null;
        java.lang.String stringValueOfViewModelEntityGetPosition = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        androidx.databinding.ObservableField<com.branenor.jieshou.entity.SerachKeyEntity> viewModelEntity = null;


        // Example: entity.set(...) sets only 0x1. This branch runs, but the 0x6 branches skip, so
        // the click commands are not reapplied.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // This runs even when viewModelEntity is null. An entity field from a replaced
                // model then stops being observed.
                updateRegistration(0, viewModelEntity);

                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }

                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().color
                    viewModelEntityGetColor = viewModelEntityGet.getColor();
                    // read viewModel.entity.get().keyword
                    viewModelEntityGetKeyword = viewModelEntityGet.getKeyword();
                    // read viewModel.entity.get().position
                    viewModelEntityGetPosition = viewModelEntityGet.getPosition();
                }


                // The position has the R.string.tostring resource appended to it, read through the
                // pos view's resources.
                stringValueOfViewModelEntityGetPosition = viewModelEntityGetPosition + pos.getResources().getString(R.string.tostring);
        }
        // The commands depend only on the model itself, so an entity change (0x1 alone) does not
        // rebind them.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemLongClick
                    viewModelItemLongClick = viewModel.itemLongClick;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
        }
        // When viewModel is null the commands stay null and are still passed, so the adapters
        // receive null commands.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemLongClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityGetKeyword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pos, stringValueOfViewModelEntityGetPosition);
            this.pos.setTextColor(viewModelEntityGetColor);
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
