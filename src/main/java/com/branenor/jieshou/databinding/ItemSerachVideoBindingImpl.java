/*
 * Binds one video item to a SerachVideoItemViewModel: click and long-click commands attach to the
 * root LinearLayout, and the entity's thumb, play count, duration and title fill a
 * RoundedImageView and three TextViews. A new view model sets bit 0x2, a reported change of the
 * observed entity field sets 0x1 and invalidateAll sets 0x4, each followed by a rebind request.
 * executeBindings swaps the bits for zero under the lock, rereads the values and re-registers the
 * entity listener. It then writes the commands only for 0x2 or 0x4, and the content for any of the
 * three bits.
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
import com.branenor.jieshou.ui.video.SerachVideoItemViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemSerachVideoBindingImpl extends ItemSerachVideoBinding  {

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
    private final RoundedImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemSerachVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root LinearLayout, 1 the RoundedImageView, 2 and 3 TextViews, and 4
        // the TextView handed to the base class, which is read back later as this.name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSerachVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0 for viewModel.entity, matching updateRegistration(0, …)
        // and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which hits both the 0x6 and 0x7 masks so
                // every view is rebound; the constructor's call also overwrites the all-ones
                // initial value.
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
        // Only id 7 is handled; other ids return false, and a value that is not a
        // SerachVideoItemViewModel throws ClassCastException.
        if (7 == variableId) {
            setViewModel((SerachVideoItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SerachVideoItemViewModel ViewModel) {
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
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetDataListEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetDataListEntity> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 alone hits 0x7 but not 0x6, so a new entity value redraws image and
                        // text while the click commands stay bound.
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
            // Taking and clearing the bits under one lock lets a change during binding set new
            // bits for a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelEntityGetPlay_num = null;
        java.lang.String viewModelEntityGetDuration = null;
        java.lang.String viewModelEntityGetTitle = null;
        SerachVideoItemViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemLongClick = null;
        java.lang.String viewModelEntityGetThumb = null;
        androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetDataListEntity> viewModelEntity = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        com.branenor.jieshou.entity.GetDataListEntity viewModelEntityGet = null;
        java.lang.String viewModelEntityGetPlay_numToString = null;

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
                // Points the slot 0 listener at the current entity field, or drops it when that is
                // null, so a replaced view model's old field no longer triggers rebinds.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // Every getter is guarded, so with no entity all four values stay null. The play
                // count is an Object joined to the tostring resource text: 120 becomes "120"
                // followed by that text, and a null count gives "null" followed by it.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().getPlay_num()
                    viewModelEntityGetPlay_num = viewModelEntityGet.getPlay_num();
                    // read viewModel.entity.get().getDuration()
                    viewModelEntityGetDuration = viewModelEntityGet.getDuration();
                    // read viewModel.entity.get().getThumb()
                    viewModelEntityGetThumb = viewModelEntityGet.getThumb();
                    // read viewModel.entity.get().getTitle()
                    viewModelEntityGetTitle = viewModelEntityGet.getTitle();
                }

                // read (viewModel.entity.get().getPlay_num()) + (@string/tostring)
                viewModelEntityGetPlay_numToString = (viewModelEntityGetPlay_num) + (mboundView2.getResources().getString(R.string.tostring));
        }
        // Only 0x2 or 0x4 reattach the commands; 0x1 alone skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemLongClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The thumb string goes to the image adapter for the RoundedImageView, and the three
            // texts go to the play count view, the duration view and the name view.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelEntityGetThumb, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityGetPlay_numToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityGetDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelEntityGetTitle);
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
