/*
 * Binds one home-page list row to a HomePageItemViewModel: a rounded image shows the entity's
 * thumb, the name TextView shows its user's nickname, the sub TextView shows its title, and the
 * root LinearLayout gets the item click and long-click commands. Setting the view model, a change
 * to its entity ObservableField, or invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and writes only the views the bits call
 * for.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.ui.userinfo.HomePageItemViewModel;

public class ItemHomePageBindingImpl extends ItemHomePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings looks for no included layouts and no extra id-mapped
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;

    public ItemHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views, indices 0 to 3, which the private constructor
        // casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding listens to; the only one is
        // viewModel.entity, registered as local field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found each view by its tag; clearing the tags leaves them free once the
        // views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.sub.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass writes every view even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone still passes both masks 0x6 and 0x7, so every
                // view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7, the same id setViewModel notifies, is accepted; any other id returns
        // false so the caller knows nothing was set.
        if (7 == variableId) {
            setViewModel((HomePageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomePageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass re-read itemClick, itemLongClick and entity from the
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
                // Local field 0 is the entity ObservableField; any other id returns false and
                // requests no rebind.
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.branenor.jieshou.entity.ShortVideoEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.branenor.jieshou.entity.ShortVideoEntity> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what an ObservableField reports when its value is set; only flag 0x1
            // is raised, so the next pass refreshes the image and texts but not the click
            // commands.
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
        // Copying and zeroing under the lock means a change arriving while views are written sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityUserInfoNickname = null;
        com.branenor.jieshou.ui.userinfo.HomePageItemViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityThumb = null;
        com.branenor.jieshou.entity.ShortVideoEntity viewModelEntity = null;
        com.branenor.jieshou.entity.ShortVideoEntity.UserInfoBean viewModelEntityUserInfo = null;
        java.lang.String viewModelEntityTitle = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemLongClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        androidx.databinding.ObservableField<com.branenor.jieshou.entity.ShortVideoEntity> viewModelEntityRef = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Each read below is behind a null check, so a null view model, entity field,
                // entity or userInfo leaves the later values null instead of throwing.
                if (viewModel != null) {
                    // read viewModel.itemLongClick
                    viewModelItemLongClick = viewModel.itemLongClick;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.entity
                    viewModelEntityRef = viewModel.entity;
                }
                // Attaches a listener to the current entity field, or drops it when the reference
                // is null, so replacing the view model moves the listener to the new field.
                updateRegistration(0, viewModelEntityRef);


                if (viewModelEntityRef != null) {
                    // read viewModel.entity.get()
                    viewModelEntity = viewModelEntityRef.get();
                }


                if (viewModelEntity != null) {
                    // read viewModel.entity.get().userInfo
                    viewModelEntityUserInfo = viewModelEntity.getUser_info();
                    // read viewModel.entity.get().thumb
                    viewModelEntityThumb = viewModelEntity.getThumb();
                    // read viewModel.entity.get().title
                    viewModelEntityTitle = viewModelEntity.getTitle();
                }


                if (viewModelEntityUserInfo != null) {
                    // read viewModel.entity.get().userInfo.nickname
                    viewModelEntityUserInfoNickname = viewModelEntityUserInfo.getNickname();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Reached only for flags 0x2 or 0x4; with just 0x1 set, 0x1 & 0x6 is 0 and the
            // commands stay as they were, while 0x1 & 0x7 still runs the updates below.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemLongClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelEntityThumb, 0);
            // A null userInfo gives a null nickname, which is passed to setText as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelEntityUserInfoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sub, viewModelEntityTitle);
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
