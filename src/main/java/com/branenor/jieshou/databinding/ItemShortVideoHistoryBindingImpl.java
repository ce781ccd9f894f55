/*
 * Binds a short-video history row to a ShortVideoHistoryItemViewModel. The row has a checkbox
 * whose visibility and checked state come from the entity's isShowCb and isSelect, a thumbnail,
 * and text views for the title, the date and the nickname from the entity's user_info.
 * setViewModel and changes to the observable entity field set bits in mDirtyFlags, and
 * executeBindings takes and clears those bits under the object's lock, then refreshes the matching
 * views. Unlike a one-way row, it also writes back: a checked-state listener, installed on full
 * refresh, copies each toggle into the entity's select flag.
 */
package com.branenor.jieshou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.branenor.jieshou.ui.userinfo.ShortVideoHistoryItemViewModel;

public class ItemShortVideoHistoryBindingImpl extends ItemShortVideoHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views found only by id,
        // so every view comes from its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Visible only when the entity's isShowCb is true; its checked state follows isSelect and is
     * written back on toggle.
     */
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the nickname from the entity's user_info, or nothing when user_info is missing.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs after the user toggles the checkbox, through the listener that
        // CompoundButtonBindingAdapter.setListeners installs in executeBindings. The view model
        // and entity are read fresh on each call, so the toggle lands on whichever entity is
        // current.
        @Override
        public void onChange() {
            // Writes the checkbox state back into viewModel.entity.get().select
            boolean isChecked = mboundView1.isChecked();
            // viewModel
            ShortVideoHistoryItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity
            androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetShortPlayListEntity> viewModelEntity = null;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;



            // Each link in the chain is checked. If the view model, its entity field or the entity
            // value is null, the toggle is not recorded anywhere and only the checkbox shows the
            // new state.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.entity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {


                    com.branenor.jieshou.entity.GetShortPlayListEntity viewModelEntityGet = viewModelEntity.get();
                    if (viewModelEntityGet != null) {
                        // Writes into the object the field already holds, without calling set on
                        // the field itself.
                        viewModelEntityGet.setSelect(((boolean) (isChecked)));
                    }
                }
            }
        }
    };

    public ItemShortVideoHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array indexed by binding tag, matching the casts to
        // bindings[0] through bindings[5] below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemShortVideoHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables watched, which is the entity field at local id 0. No
        // views are handed to the base class.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so a later bind on it returns this instance.
        setRootTag(root);
        // The first full pass also installs the checkbox write-back listener, because that happens
        // only when the 0x4 bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x7 and 0x6 masks and is the only bit tested for
                // installing the checkbox listener, so a full refresh rebinds everything.
                mDirtyFlags = 0x4L;
        }
        // Defers executeBindings so several changes in a row are handled in one pass.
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
        // 7 is the id of the viewModel variable
        if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.userinfo.ShortVideoHistoryItemViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.branenor.jieshou.ui.userinfo.ShortVideoHistoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model. Since 0x2 & 0x6 = 0x2, the commands are read and
            // reapplied, and 0x2 & 0x7 also refreshes the entity views. 0x2 & 0x4 = 0, so the
            // checkbox listener is not reinstalled.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's viewModel property, id 7.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the entity field registered by updateRegistration in
                // executeBindings, and any other id is ignored.
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetShortPlayListEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetShortPlayListEntity> ViewModelEntity, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports when set. The resulting
        // 0x1 bit is inside 0x7 only, so the checkbox, image and texts refresh while the commands
        // and listener stay.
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
            // Zeroing under the lock keeps any bit set by another thread during this pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityGetDate = null;
        int viewModelEntityShowCbGoneViewVISIBLEViewGONE = 0;
        com.branenor.jieshou.entity.GetShortPlayListEntity.UserInfoBean viewModelEntityGetUser_info = null;
        boolean viewModelEntityGetIsSelect = false;
        java.lang.String viewModelEntityGetThumb = null;
        boolean viewModelEntityIsShowCb = false;
        java.lang.String viewModelEntityGetTitle = null;
        java.lang.String viewModelEntityGetUser_infoGetNickname = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemLongClick = null;
        com.branenor.jieshou.entity.GetShortPlayListEntity viewModelEntityGet = null;
        com.branenor.jieshou.ui.userinfo.ShortVideoHistoryItemViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetShortPlayListEntity> viewModelEntity = null;


        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Points local field 0 at the current entity field so its changes reach
                // onFieldChange. A null argument drops the previous watch.
                updateRegistration(0, viewModelEntity);

                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }

                // With no entity, the texts and thumb stay null and both flags stay false, so the
                // checkbox ends up hidden and unchecked.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().date
                    viewModelEntityGetDate = viewModelEntityGet.getDate();
                    // read viewModel.entity.get().isShowCb()
                    viewModelEntityIsShowCb = viewModelEntityGet.isShowCb();
                    // read viewModel.entity.get().user_info
                    viewModelEntityGetUser_info = viewModelEntityGet.getUser_info();
                    // read viewModel.entity.get().isSelect()
                    viewModelEntityGetIsSelect = viewModelEntityGet.isSelect();
                    // read viewModel.entity.get().thumb
                    viewModelEntityGetThumb = viewModelEntityGet.getThumb();
                    // read viewModel.entity.get().title
                    viewModelEntityGetTitle = viewModelEntityGet.getTitle();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEntityIsShowCb) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // For example, isShowCb true gives View.VISIBLE, while false or a missing entity
                // gives View.GONE, which also removes the checkbox from the layout.
                viewModelEntityShowCbGoneViewVISIBLEViewGONE = ((viewModelEntityIsShowCb) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // A missing user_info leaves the nickname null, so that text view is cleared.
                if (viewModelEntityGetUser_info != null) {
                    // read viewModel.entity.get().user_info.nickname
                    viewModelEntityGetUser_infoGetNickname = viewModelEntityGetUser_info.getNickname();
                }
        }
        // The commands are read only when the view model changed or on a full refresh. Otherwise
        // they stay null here but are not applied, because the next block uses the same mask.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemLongClick
                    viewModelItemLongClick = viewModel.itemLongClick;
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemLongClick);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility and checked state come from the same entity snapshot, so a hidden
            // checkbox still reflects isSelect.
            this.mboundView1.setVisibility(viewModelEntityShowCbGoneViewVISIBLEViewGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelEntityGetIsSelect);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, viewModelEntityGetThumb, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEntityGetDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEntityGetUser_infoGetNickname);
        }
        // The only bit tested here is 0x4, which is set by invalidateAll and by the initial field
        // value. A new view model or an entity change therefore does not reinstall the listener.
        if ((dirtyFlags & 0x4L) != 0) {

            // No plain checked-change listener is passed, so the write-back listener is the only
            // reaction to a toggle.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.entity.isShowCb() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.entity.isShowCb() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
