/*
 * Concrete binding for the attention item: it keeps five views, listens to the view model's
 * observable entity, and pushes avatar, nickname, signature and three click commands into those
 * views. Setters and the field-change callback only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the view groups whose bits
 * are set. Bit 0x4 forces a full refresh, 0x2 means the view model was replaced, and 0x1 means the
 * entity field changed.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAttentionBindingImpl extends ItemAttentionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings collects five views, indexed 0 to 4 in the order the constructor reads them;
     * with no includes and no id map, all of them come from this layout itself.
     */
    public ItemAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which updateRegistration and
        // onFieldChange both use for viewModel.entity.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Associates this binding with the root view so the binding can be found from that view
        // later.
        setRootTag(root);
        // Schedules a first pass that binds every view, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x4 alone passes both the 0x7 and the 0x6 checks in
                // executeBindings, so every view is rebound.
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
        // Only variable id 7 is accepted, the same id setViewModel notifies; any other id returns
        // false so the caller knows this layout lacks that variable.
        if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.userinfo.AttentionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.branenor.jieshou.ui.userinfo.AttentionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 rebinds both texts and click commands; a null model is allowed and clears
            // them on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetUserAttentionEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetUserAttentionEntity> ViewModelEntity, int fieldId) {
        // Only a change reported as BR._all marks the entity bit; any other field id returns false
        // and leaves the flags untouched.
        if (fieldId == com.branenor.jieshou.BR._all) {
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
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityAvatar = null;
        java.lang.String viewModelEntityNickname = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAttentionClick = null;
        com.branenor.jieshou.ui.userinfo.AttentionItemViewModel viewModel = mViewModel;
        java.lang.String viewModelEntitySignature = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemLongClick = null;
        com.branenor.jieshou.entity.GetUserAttentionEntity viewModelEntity = null;
        androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetUserAttentionEntity> viewModelEntity1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.attentionClick
                    viewModelAttentionClick = viewModel.attentionClick;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.itemLongClick
                    viewModelItemLongClick = viewModel.itemLongClick;
                    // read viewModel.entity
                    viewModelEntity1 = viewModel.entity;
                }

                // Re-registers slot 0 on the current entity field; when the model or its field is
                // null, this drops the listener from any earlier field.
                updateRegistration(0, viewModelEntity1);


                if (viewModelEntity1 != null) {
                    // read viewModel.entity.get()
                    viewModelEntity = viewModelEntity1.get();
                }


                // A null model, field or entity leaves all three strings null, and those nulls are
                // passed on to the image and text adapters.
                if (viewModelEntity != null) {
                    // read viewModel.entity.get().avatar
                    viewModelEntityAvatar = viewModelEntity.getAvatar();
                    // read viewModel.entity.get().signature
                    viewModelEntitySignature = viewModelEntity.getSignature();
                    // read viewModel.entity.get().nickname
                    viewModelEntityNickname = viewModelEntity.getNickname();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelEntityAvatar, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntitySignature);
        }
        // Example: an entity-only change gives flags 0x1, which passes 0x7 but fails 0x6, so only
        // the image and texts refresh and the click commands stay as bound; a new model (0x2) or
        // invalidateAll (0x4) passes both checks.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemLongClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelAttentionClick, false);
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
