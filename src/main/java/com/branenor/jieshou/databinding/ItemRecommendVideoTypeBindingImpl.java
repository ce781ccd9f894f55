/*
 * Binds one list item, a LinearLayout holding a TextView, to a RecommendVideoTypeViewModel: its
 * click and long-click commands attach to the root, and the entity's name and selected state set
 * the text and its colour. setViewModel, a reported change of the entity field and invalidateAll
 * each mark bits in mDirtyFlags and then request a rebind. executeBindings takes and clears those
 * bits under the lock, re-registers the entity listener and writes only the views whose mask is
 * hit.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;

public class ItemRecommendVideoTypeBindingImpl extends ItemRecommendVideoTypeBinding  {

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
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemRecommendVideoTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the tagged views, with slot 0 the root
        // LinearLayout and slot 1 the TextView, which the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRecommendVideoTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 holds viewModel.entity, matching updateRegistration(0,
        // …) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first full bind even if no view model is ever set; this also replaces the
        // all-ones initial value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so earlier bits are dropped; 0x4 still hits both the 0x6 and
                // 0x7 masks, so every view is rebound.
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
        // Only id 7 is handled; any other id returns false so the caller knows this binding has no
        // such variable, and a value of the wrong type throws ClassCastException.
        if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.main.home.RecommendVideoTypeViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.branenor.jieshou.ui.main.home.RecommendVideoTypeViewModel ViewModel) {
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
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.branenor.jieshou.entity.VideoTypeEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.branenor.jieshou.entity.VideoTypeEntity> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 hits the 0x7 mask but not 0x6, so a new entity value refreshes text
                        // and colour while the click commands stay as bound.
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
            // Copying and clearing under the lock means a change that arrives while binding sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEntityGetSelect = false;
        int textColor = 0;
        com.branenor.jieshou.ui.main.home.RecommendVideoTypeViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemLongClick = null;
        java.lang.String viewModelEntityGetName = null;
        androidx.databinding.ObservableField<com.branenor.jieshou.entity.VideoTypeEntity> viewModelEntity = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        com.branenor.jieshou.entity.VideoTypeEntity viewModelEntityGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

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
                // Moves the slot 0 listener to the current entity field, or removes it when that
                // is null, so a replaced view model stops delivering changes from its old field.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // With no view model, field or value, the name stays null and select stays false,
                // so the text is cleared and the unselected colour applies.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().isSelect()
                    viewModelEntityGetSelect = viewModelEntityGet.isSelect();
                    // read viewModel.entity.get().getName()
                    viewModelEntityGetName = viewModelEntityGet.getName();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEntityGetSelect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }



                // read viewModel.entity.get().isSelect() ? @color/colorF86C85 : @color/color333333
                textColor = ((viewModelEntityGetSelect) ? (getColorFromResource(mboundView1, R.color.colorF86C85)) : (getColorFromResource(mboundView1, R.color.color333333)));
        }
        // Runs only for 0x2 or 0x4, the cases in which the commands were read above; they are
        // attached to the root view.
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemLongClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, an entity whose isSelect() is true has its name drawn in the
            // colorF86C85 resource; otherwise the color333333 resource is used.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityGetName);
            this.mboundView1.setTextColor(textColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.entity.get().isSelect() is false
        flag 4 (0x10L): viewModel.entity.get().isSelect() is true
    flag mapping end*/
}
