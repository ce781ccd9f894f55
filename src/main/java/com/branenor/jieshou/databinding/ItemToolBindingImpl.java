/*
 * Binds a tool row to a ToolItemViewModel: the root layout carries the click and long-click
 * commands, a rounded image shows the app icon, and three text views show the name, description
 * and download count. A new view model sets bit 0x2 and an entity field change sets 0x1, while
 * invalidateAll sets 0x4. Each then requests a rebind. executeBindings consumes the bits under the
 * object's lock: it reapplies the commands for 0x2 or 0x4, and the image and texts for any bit.
 */
package com.branenor.jieshou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemToolBindingImpl extends ItemToolBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views found only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array indexed by binding tag, matching the casts to
        // bindings[0] through bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables watched, which is the entity field at local id 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so bind on that view finds it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks tested by executeBindings, so a full pass rebinds the
                // commands and every view.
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
            setViewModel((com.branenor.jieshou.ui.appcenter.ToolItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.branenor.jieshou.ui.appcenter.ToolItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                // 0x2 lies in both masks, so a new view model refreshes the commands, the icon and
                // the texts.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the entity field registered in executeBindings, and other ids
                // are ignored.
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.branenor.jieshou.entity.AppListEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.branenor.jieshou.entity.AppListEntity> ViewModelEntity, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports when set. The resulting
        // 0x1 falls outside 0x6, so the commands are left alone and only the icon and texts
        // refresh.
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
            // Zeroing under the lock keeps any bit set during this pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String androidJavaLangStringViewModelEntityIcon = null;
        java.lang.String androidJavaLangStringViewModelEntityName = null;
        com.branenor.jieshou.ui.appcenter.ToolItemViewModel viewModel = mViewModel;
        java.lang.String androidJavaLangStringViewModelEntityDownloadNum = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemLongClick = null;
        com.branenor.jieshou.entity.AppListEntity viewModelEntityGet = null;
        androidx.databinding.ObservableField<com.branenor.jieshou.entity.AppListEntity> viewModelEntity = null;
        java.lang.String androidJavaLangStringViewModelEntityDsc = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Both conditions are joined. With a null view model or a pure entity change, both
                // commands stay null, and they are applied only under the same 0x6 mask.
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
                // Points local field 0 at the current entity field so its changes reach
                // onFieldChange. Null drops the previous watch.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // A missing entity leaves all four strings null, which clears the texts and passes
                // a null icon to the image adapter.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.getName()
                    androidJavaLangStringViewModelEntityName = viewModelEntityGet.getName();
                    // read viewModel.entity.getDownloadNum()
                    androidJavaLangStringViewModelEntityDownloadNum = viewModelEntityGet.getDownloadNum();
                    // read viewModel.entity.getIcon()
                    androidJavaLangStringViewModelEntityIcon = viewModelEntityGet.getIcon();
                    // read viewModel.entity.getDsc()
                    androidJavaLangStringViewModelEntityDsc = viewModelEntityGet.getDsc();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                    me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemLongClick);
                    me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClickCommand, false);
        }
        // Slot 1 gets the icon, and slots 2, 3 and 4 get the name, description and download count
        // in that order.
        if ((dirtyFlags & 0x7L) != 0) {

                me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, androidJavaLangStringViewModelEntityIcon, 0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidJavaLangStringViewModelEntityName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidJavaLangStringViewModelEntityDsc);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidJavaLangStringViewModelEntityDownloadNum);
        }
    }
}
