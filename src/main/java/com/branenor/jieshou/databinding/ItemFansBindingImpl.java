/*
 * Binds one fan row to a FansItemViewModel. The row shows an avatar image, a nickname, a signature
 * and a follow button, and carries click and long-click commands; the button's text and background
 * switch on the entity's hash_attention value. A long of dirty bits records what changed.
 * setViewModel, invalidateAll and entity change callbacks set those bits under the object lock and
 * ask for a rebind. executeBindings later takes and clears the bits in one locked step and
 * refreshes only the views they cover. The entity ObservableField is the one observed field,
 * registered in slot 0 on each bind.
 */
package com.branenor.jieshou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;

public class ItemFansBindingImpl extends ItemFansBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a change inside the observed entity, 0x2 a new view model, and 0x4 a full
     * invalidation. Starting at -1 sets every bit, so the first bind refreshes everything.
     */
    private long mDirtyFlags = -1L;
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

    public ItemFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the five tagged views, the root plus four children, into an array by index and
        // hands it to the private constructor. The null tables mean this layout has no included
        // layouts and no views picked out by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches, matching the single
        // registration slot used for the entity.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag mapBindings used to locate each view is cleared once that view is captured in
        // its final field.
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
        // Schedules the first full bind; without it the row would keep its layout defaults until
        // some value changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing is enough, because 0x4 falls inside both the 0x7
                // and 0x6 masks, so every value and command is read again.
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
        // 7 is the only variable id this binding accepts. Any other id leaves the binding
        // untouched and returns false, so the caller can tell the variable was not set.
        if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.userinfo.FansItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.branenor.jieshou.ui.userinfo.FansItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the entity field registered in executeBindings; no other slot is used, so any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetUserFansEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetUserFansEntity> ViewModelEntity, int fieldId) {
        // Only a change reported with field id 0 marks the entity dirty. Returning true lets the
        // base class schedule the rebind; any other id returns false and triggers nothing.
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
            // Reading and zeroing the flags under one lock means a change that arrives while
            // binding runs sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidJavaLangStringViewModelEntityAvatar = null;
        java.lang.String androidJavaLangStringViewModelEntityNickname = null;
        com.branenor.jieshou.ui.userinfo.FansItemViewModel viewModel = mViewModel;
        java.lang.Integer androidxDatabindingObservableFieldsGetValue = null;
        com.branenor.jieshou.entity.GetUserFansEntity viewModelEntityGet = null;
        java.lang.String androidJavaLangStringViewModelEntitySignature = null;
        android.graphics.drawable.Drawable mboundView4AndroidDrawableBgAttentionGrayMboundView4AndroidDrawableBgRegisterBtn = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClickCommand = null;
        androidx.databinding.ObservableField<com.branenor.jieshou.entity.GetUserFansEntity> viewModelEntity = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemLongClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAttentionClick = null;
        boolean viewModelEntityHashAttentionInt1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEntityHashAttention = 0;
        java.lang.String viewModelEntityHashAttentionInt1MboundView4AndroidStringFollowedMboundView4AndroidStringAttention = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Commands depend only on the view model object, so they are re-read only for bit
                // 0x2 or 0x4. An entity-only change (0x1) leaves the listeners already on the
                // views as they are.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.itemLongClick
                    viewModelItemLongClick = viewModel.itemLongClick;
                    // read viewModel.attentionClick
                    viewModelAttentionClick = viewModel.attentionClick;
                    // read viewModel.itemClick
                    viewModelItemClickCommand = viewModel.itemClick;
                }


                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Points slot 0 at the current entity field, replacing the earlier registration.
                // With a null view model this passes null, so the old field is no longer watched.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                if (viewModelEntityGet != null) {
                    // read viewModel.entity.getAvatar()
                    androidJavaLangStringViewModelEntityAvatar = viewModelEntityGet.getAvatar();
                    // read viewModel.entity.getSignature()
                    androidJavaLangStringViewModelEntitySignature = viewModelEntityGet.getSignature();
                    // read viewModel.entity.getNickname()
                    androidJavaLangStringViewModelEntityNickname = viewModelEntityGet.getNickname();
                    // read viewModel.entity.getHash_attention()
                    androidxDatabindingObservableFieldsGetValue = viewModelEntityGet.getHash_attention();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.entity.getHash_attention())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEntityHashAttention = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingObservableFieldsGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.entity.getHash_attention()) == 1
                viewModelEntityHashAttentionInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelEntityHashAttention) == (1);
            // safeUnbox turns a null hash_attention, or a missing entity, into 0, so only an exact
            // 1 counts as followed. For example, 1 picks @string/followed with bg_attention_gray,
            // while 0, 2 or null pick @string/attention with bg_register_btn.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEntityHashAttentionInt1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                if (viewModelEntityHashAttentionInt1) {
                    // read @string/followed
                    viewModelEntityHashAttentionInt1MboundView4AndroidStringFollowedMboundView4AndroidStringAttention = mboundView4.getResources().getString(R.string.followed);
                }
                else {
                    // read @string/attention
                    viewModelEntityHashAttentionInt1MboundView4AndroidStringFollowedMboundView4AndroidStringAttention = mboundView4.getResources().getString(R.string.attention);
                }


                if (viewModelEntityHashAttentionInt1) {
                    // read @drawable/bg_attention_gray
                    mboundView4AndroidDrawableBgAttentionGrayMboundView4AndroidDrawableBgRegisterBtn = getDrawableFromResource(mboundView4, R.drawable.bg_attention_gray);
                }
                else {
                    // read @drawable/bg_register_btn
                    mboundView4AndroidDrawableBgAttentionGrayMboundView4AndroidDrawableBgRegisterBtn = getDrawableFromResource(mboundView4, R.drawable.bg_register_btn);
                }
        }
        // The root row gets the item click and long-click commands, and the follow button (view 4)
        // gets attentionClick. With a null view model all three receive null.
        if ((dirtyFlags & 0x6L) != 0) {

                    me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemLongClick);
                    me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClickCommand, false);
                    me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelAttentionClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Runs for any of the three bits, so an entity change alone refreshes the avatar,
                // the texts and the follow button. With no entity the texts and image get null,
                // and the button shows the not-followed text and background.
                me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, androidJavaLangStringViewModelEntityAvatar, 0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidJavaLangStringViewModelEntityNickname);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidJavaLangStringViewModelEntitySignature);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4AndroidDrawableBgAttentionGrayMboundView4AndroidDrawableBgRegisterBtn);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEntityHashAttentionInt1MboundView4AndroidStringFollowedMboundView4AndroidStringAttention);
        }
    }
}
