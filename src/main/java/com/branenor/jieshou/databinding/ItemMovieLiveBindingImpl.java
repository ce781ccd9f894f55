/*
 * Binds one app list row to a MovieLiveItemViewModel: the entity's icon goes to a rounded image,
 * its name, dsc and downloadNum go to three TextViews, and the root LinearLayout gets the item
 * click and long-click commands. The view model setter, a change to its entity ObservableField and
 * invalidateAll each OR a bit into mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, walks viewModel.entity.get() with null checks and writes only the views the
 * bits call for.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.ui.appcenter.MovieLiveItemViewModel;

public class ItemMovieLiveBindingImpl extends ItemMovieLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null here, so mapBindings collects only the five tagged views.
        sViewsWithIds = null;
    }
    // views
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

    public ItemMovieLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 5 views: index 0 is the root layout, 1 the image and 2 to 4 the name,
        // description and download-count TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMovieLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All five views are kept as fields here, so super gets only the count of 1 observable
        // field, the entity.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag that mapBindings used to find the view leaves the tag free after
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces a first full pass so all views are written even with no view model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which passes both masks in executeBindings
                // and rewrites everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7, which setViewModel also notifies, is handled; other ids return false.
        if (7 == variableId) {
            setViewModel((MovieLiveItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MovieLiveItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass re-read entity, itemClick and itemLongClick from the
            // new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the entity ObservableField registered in executeBindings; other
                // ids return false and request no rebind.
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.branenor.jieshou.entity.AppListEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.branenor.jieshou.entity.AppListEntity> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the field's whole value as set; raising only 0x1 refreshes image
            // and texts but leaves the click commands alone.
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
        // Taking and zeroing the flags in one locked step makes changes during the pass set new
        // bits for a later pass rather than be lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branenor.jieshou.entity.AppListEntity viewModelEntity = null;
        java.lang.String viewModelEntityDsc = null;
        java.lang.String viewModelEntityName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelEntityDownloadNum = null;
        java.lang.String viewModelEntityIcon = null;
        com.branenor.jieshou.ui.appcenter.MovieLiveItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.branenor.jieshou.entity.AppListEntity> viewModelEntityRef = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemLongClick = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves every reference null, and the null checks below carry
                // that through to null texts and commands.
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntityRef = viewModel.entity;
                    // read viewModel.itemLongClick
                    viewModelItemLongClick = viewModel.itemLongClick;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
                // Moves the listener to the current entity field, or removes it when the reference
                // is null, so a replaced view model no longer triggers rebinds.
                updateRegistration(0, viewModelEntityRef);


                if (viewModelEntityRef != null) {
                    // read viewModel.entity.get()
                    viewModelEntity = viewModelEntityRef.get();
                }


                if (viewModelEntity != null) {
                    // read viewModel.entity.get().dsc
                    viewModelEntityDsc = viewModelEntity.getDsc();
                    // read viewModel.entity.get().name
                    viewModelEntityName = viewModelEntity.getName();
                    // read viewModel.entity.get().downloadNum
                    viewModelEntityDownloadNum = viewModelEntity.getDownloadNum();
                    // read viewModel.entity.get().icon
                    viewModelEntityIcon = viewModelEntity.getIcon();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs for flags 0x2 or 0x4 only; an entity-only change, 0x1, gives 0x1 & 0x6 = 0 and
            // skips it, while 0x1 & 0x7 = 1 still runs the text and image updates.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemLongClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelEntityIcon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityDsc);
            // downloadNum is a String from the entity, shown as it is with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEntityDownloadNum);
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
