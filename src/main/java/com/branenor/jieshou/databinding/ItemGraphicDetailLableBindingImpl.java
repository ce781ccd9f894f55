/*
 * Binds one label row to a GraphicDetailLableItemViewModel. The text view shows the @string/symbol
 * resource followed by the entity string, and the root row carries click and long-click commands.
 * Changes are tracked in a long of dirty bits set under the object lock by setViewModel,
 * invalidateAll and entity change callbacks. executeBindings reads and clears those bits, then
 * updates only what they cover. The entity, an ObservableField of String, is watched in slot 0.
 */
package com.branenor.jieshou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;

public class ItemGraphicDetailLableBindingImpl extends ItemGraphicDetailLableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * 0x1 means the entity string changed, 0x2 a new view model, and 0x4 a full invalidation. The
     * initial -1 has every bit set, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemGraphicDetailLableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are collected: the root RelativeLayout at index 0 and the TextView at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGraphicDetailLableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the entity string, so one registration slot.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Without this first invalidation the label would show layout defaults until a value
        // changed.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 maps to the view model; any other id returns false and changes
        // nothing.
        if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.video.GraphicDetailLableItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.branenor.jieshou.ui.video.GraphicDetailLableItemViewModel ViewModel) {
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
                // Slot 0 is the only registered field, the entity; any other slot id reports no
                // change.
                return onChangeViewModelEntity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<java.lang.String> ViewModelEntity, int fieldId) {
        // Field id 0 is the change notice this binding reacts to. Returning true lets the base
        // class request the rebind, while other ids are ignored.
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
            // The snapshot is taken and cleared under one lock, so changes that arrive during
            // binding set new bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingObservableFieldsGetValue = null;
        java.lang.String miscViewModelEntityGetValue = null;
        com.branenor.jieshou.ui.video.GraphicDetailLableItemViewModel viewModel = mViewModel;
        java.lang.String androidJavaLangStringViewModelEntity = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemLongClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEntity = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Commands are re-read only when the view model was replaced or everything was
                // invalidated. A change to the entity string alone (0x1) does not touch them.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.itemLongClick
                    viewModelItemLongClick = viewModel.itemLongClick;
                    // read viewModel.itemClick
                    viewModelItemClickCommand = viewModel.itemClick;
                }


                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Moves the slot 0 listener to the current entity field. A null view model passes
                // null, which drops the listener on the previous field.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    miscViewModelEntityGetValue = viewModelEntity.get();
                }


                    // read @string/symbol
                    androidxDatabindingObservableFieldsGetValue = mboundView1.getResources().getString(R.string.symbol);
                    // read @string/symbol + viewModel.entity.get()
                    androidJavaLangStringViewModelEntity = androidxDatabindingObservableFieldsGetValue + miscViewModelEntityGetValue;
        }
        // Attaches the long-click and click commands to the root row; with a null view model both
        // are null.
        if ((dirtyFlags & 0x6L) != 0) {

                    me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemLongClick);
                    me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClickCommand, false);
        }
        // Rebuilt on any of the three bits. For example, if the entity holds a value v, the label
        // reads the symbol resource immediately followed by v, with no separator.
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidJavaLangStringViewModelEntity);
        }
    }
}
