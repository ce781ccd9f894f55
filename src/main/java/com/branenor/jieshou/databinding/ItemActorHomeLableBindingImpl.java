/*
 * Keeps a RelativeLayout root and its TextView child in step with an ActorHomeLableItemViewModel.
 * Setting the view model, calling invalidateAll, or a change in the model's entity ObservableField
 * each set a bit in mDirtyFlags; the first two also request a rebind. executeBindings then takes
 * and clears those bits and writes only the views they call for. The TextView shows the
 * R.string.symbol text followed by the entity value, and the root receives the model's click and
 * long-click commands.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemActorHomeLableBindingImpl extends ItemActorHomeLableBinding {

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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemActorHomeLableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views from the root; the null include and id tables mean that only those two
        // bound views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemActorHomeLableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, index 0, is reserved for the view model's entity field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets every dirty bit so the first pass writes both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone forces a full pass, because both masks tested in executeBindings,
                // 0x7 and 0x6, contain it.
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
        // Only variable id 7 is accepted; any other id returns false so the caller knows it was
        // not consumed.
        if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.main.actor.ActorHomeLableItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.branenor.jieshou.ui.main.actor.ActorHomeLableItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the commands and the entity field from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the entity field that executeBindings registers through
                // updateRegistration(0, ...).
                return onChangeViewModelEntity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<java.lang.String> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole observable value changed; only then is bit 0x1 set and
            // true returned.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so bits set while the views are being
            // written stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branenor.jieshou.ui.main.actor.ActorHomeLableItemViewModel viewModel = mViewModel;
        java.lang.String ViewModelEntityGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemLongClickAndroidx1DatabindingComm = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEntity = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClickAndroidx1DatabindingComm = null;

        // For example, after only an entity change the flags are 0x1, so the command reads are
        // skipped and only the text is rebuilt.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemLongClick
                    viewModelItemLongClickAndroidx1DatabindingComm = viewModel.itemLongClick;
                    // read viewModel.itemClick
                    viewModelItemClickAndroidx1DatabindingComm = viewModel.itemClick;
                }
            }

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }

            // Re-registers slot 0 on the current entity field, so after a new view model is set
            // its field is observed in place of the old one.
            updateRegistration(0, viewModelEntity);


            // The shown text is the symbol resource string with the entity value appended.
            if (viewModelEntity != null) {
                // read viewModel.entity.get()
                ViewModelEntityGet = viewModelEntity.get();
            }


                // read R.string.symbol + viewModel.entity.get()
                ViewModelEntityGet = mboundView1.getResources().getString(R.string.symbol) + ViewModelEntityGet;
        }
        // Commands are rebound only when the model was replaced or everything was invalidated,
        // never on an entity change alone.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemLongClickAndroidx1DatabindingComm);
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClickAndroidx1DatabindingComm, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text is written under mask 0x7 because any of the three bits can change it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ViewModelEntityGet);
        }
    }
}
