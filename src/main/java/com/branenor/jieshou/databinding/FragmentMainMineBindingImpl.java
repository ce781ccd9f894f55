/*
 * Binds a layout to a MainMineViewModel. Eighteen views receive the view model's click commands.
 * An avatar image, three counter texts and the nickname text are filled from the UserEntity held
 * in the view model's entity event. Pending work is kept as bits in mDirtyFlags: setViewModel sets
 * 0x2, a change reported by the observed entity sets 0x1, and invalidateAll sets 0x4. Each of
 * these requests a rebind. executeBindings then takes and clears the bits under the lock and
 * refreshes only the groups those bits select. The constructor maps the views, clears their tags
 * and then forces a full bind.
 */
package com.branenor.jieshou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentMainMineBindingImpl extends FragmentMainMineBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and every slot comes from this
     * layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are located by resource id rather than by tag. The value is the slot
        // in the bindings array, so the status bar view ends up at index 22, the last of the 23
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusbar, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the view tree under root once and returns 23 slots, indexes 0 to 22, which
     * the private constructor casts into fields. A layout whose views don't match these types and
     * positions fails with a ClassCastException there.
     */
    public FragmentMainMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMainMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields and matches the single registration, id 0,
        // used for viewModel.entity. Slot 3 is the nickname text view and slot 22 the status bar
        // view, both kept as public fields of the base class.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view is captured, since mapBindings has
        // already used the tags to place each view in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nickname.setTag(null);
        // Links the root view to this binding. invalidateAll then replaces the all-ones initial
        // value of mDirtyFlags with 0x4, so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This resets the mask rather than ORing into it. 0x4 alone already passes both the 0x7 and
     * 0x6 checks in executeBindings, so every group is refreshed even if 0x1 or 0x2 were pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, meaning executeBindings has not yet consumed the last
     * change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 7 belongs to this layout. For any other id the value is ignored and false
     * is returned, so the caller can tell it was not applied. A value of the wrong type under id 7
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.main.MainMineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.branenor.jieshou.ui.main.MainMineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 0x2 is marked before notifying, so a rebind started by the notification or by
        // requestRebind already sees the new view model. Passing null is allowed: the click views
        // then get null commands and the texts show what they show for a missing user.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Local field 0 is the entity event registered in executeBindings. No other field id is
     * observed, so every other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.branenor.jieshou.entity.UserEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks 0x1. Returning true tells the base class a rebind is needed.
     */
    private boolean onChangeViewModelEntity(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.branenor.jieshou.entity.UserEntity> ViewModelEntity, int fieldId) {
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
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being set re-marks mDirtyFlags and is picked up by the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branenor.jieshou.ui.main.MainMineViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.branenor.jieshou.entity.UserEntity> viewModelEntity = null;
        com.branenor.jieshou.entity.UserEntity viewModelEntityGetValue = null;
        boolean viewModelEntityGetValueJavaLangObjectNull = false;
        java.lang.String viewModelEntityGetValueNickname = null;
        java.lang.String viewModelEntityGetValueJavaLangObjectNullViewModelEntityNicknameNicknameAndroidStringLoginTip = null;
        java.lang.String viewModelEntityAvatar = null;
        int viewModelEntityFens = 0;
        int viewModelEntityAttention = 0;
        int viewModelEntityPraise = 0;
        java.lang.String viewModelEntityFensToStringMboundView9AndroidStringTostring = null;
        java.lang.String viewModelEntityAttentionToStringMboundView7AndroidStringTostring = null;
        java.lang.String viewModelEntityPraiseToStringMboundView10AndroidStringTostring = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnSettingsClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoginClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnNameClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnEditInfoClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnHomePageClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAttentionClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnFansClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnHistoryClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnMyDownloadClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCollectClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCreationCenterClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAppCenterClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnOfficialClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnGroupClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCooperationClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnFeedbackClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCustomerServiceClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAboutClickCommand = null;

        // Any of the three bits leads here, so the entity, its value and the counter texts are
        // recomputed even when only the view model's commands changed.
        if ((dirtyFlags & 0x7L) != 0) {

            // Commands are re-read only when the view model was replaced or everything was
            // invalidated. A change of the entity alone (0x1) skips them, and the matching apply
            // step further down is skipped too, so the views keep their existing listeners.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onSettingsClickCommand
                    viewModelOnSettingsClickCommand = viewModel.onSettingsClickCommand;
                    // read viewModel.onLoginClickCommand
                    viewModelOnLoginClickCommand = viewModel.onLoginClickCommand;
                    // read viewModel.onNameClickCommand
                    viewModelOnNameClickCommand = viewModel.onNameClickCommand;
                    // read viewModel.onEditInfoClickCommand
                    viewModelOnEditInfoClickCommand = viewModel.onEditInfoClickCommand;
                    // read viewModel.onHomePageClickCommand
                    viewModelOnHomePageClickCommand = viewModel.onHomePageClickCommand;
                    // read viewModel.onAttentionClickCommand
                    viewModelOnAttentionClickCommand = viewModel.onAttentionClickCommand;
                    // read viewModel.onFansClickCommand
                    viewModelOnFansClickCommand = viewModel.onFansClickCommand;
                    // read viewModel.onHistoryClickCommand
                    viewModelOnHistoryClickCommand = viewModel.onHistoryClickCommand;
                    // read viewModel.onMyDownloadClickCommand
                    viewModelOnMyDownloadClickCommand = viewModel.onMyDownloadClickCommand;
                    // read viewModel.onCollectClickCommand
                    viewModelOnCollectClickCommand = viewModel.onCollectClickCommand;
                    // read viewModel.onCreationCenterClickCommand
                    viewModelOnCreationCenterClickCommand = viewModel.onCreationCenterClickCommand;
                    // read viewModel.onAppCenterClickCommand
                    viewModelOnAppCenterClickCommand = viewModel.onAppCenterClickCommand;
                    // read viewModel.onOfficialClickCommand
                    viewModelOnOfficialClickCommand = viewModel.onOfficialClickCommand;
                    // read viewModel.onGroupClickCommand
                    viewModelOnGroupClickCommand = viewModel.onGroupClickCommand;
                    // read viewModel.onCooperationClickCommand
                    viewModelOnCooperationClickCommand = viewModel.onCooperationClickCommand;
                    // read viewModel.onFeedbackClickCommand
                    viewModelOnFeedbackClickCommand = viewModel.onFeedbackClickCommand;
                    // read viewModel.onCustomerServiceClickCommand
                    viewModelOnCustomerServiceClickCommand = viewModel.onCustomerServiceClickCommand;
                    // read viewModel.onAboutClickCommand
                    viewModelOnAboutClickCommand = viewModel.onAboutClickCommand;
                }
            }

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Re-registers local field 0 on every pass. This moves the observation to the
                // current entity, or drops it when the view model or its entity is null.
                updateLiveDataRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.getValue()
                    viewModelEntityGetValue = viewModelEntity.getValue();
                }


                // read viewModel.entity.getValue() != null
                viewModelEntityGetValueJavaLangObjectNull = (viewModelEntityGetValue) != (null);
            // The extra bits go only into the local copy and pick which branch of the nickname
            // choice is needed: 0x10 when a user value is present, 0x8 when not.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEntityGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // With no user value the counters stay 0 and the avatar null, so each counter text
                // below becomes 0 followed by the R.string.tostring text. For a user whose
                // getFens() returns 12, the fans text is 12 followed by that same resource text.
                if (viewModelEntityGetValue != null) {
                    // read viewModel.entity.getValue().getAvatar()
                    viewModelEntityAvatar = viewModelEntityGetValue.getAvatar();
                    // read viewModel.entity.getValue().getFens()
                    viewModelEntityFens = viewModelEntityGetValue.getFens();
                    // read viewModel.entity.getValue().getAttention()
                    viewModelEntityAttention = viewModelEntityGetValue.getAttention();
                    // read viewModel.entity.getValue().getPraise()
                    viewModelEntityPraise = viewModelEntityGetValue.getPraise();
                }


                // read (viewModel.entity.getValue().getFens()) + (@string/tostring)
                viewModelEntityFensToStringMboundView9AndroidStringTostring = (viewModelEntityFens) + (mboundView9.getResources().getString(R.string.tostring));
                // read (viewModel.entity.getValue().getAttention()) + (@string/tostring)
                viewModelEntityAttentionToStringMboundView7AndroidStringTostring = (viewModelEntityAttention) + (mboundView7.getResources().getString(R.string.tostring));
                // read (viewModel.entity.getValue().getPraise()) + (@string/tostring)
                viewModelEntityPraiseToStringMboundView10AndroidStringTostring = (viewModelEntityPraise) + (mboundView10.getResources().getString(R.string.tostring));
        }
        // batch finished

        if ((dirtyFlags & 0x10L) != 0) {

                // This is only reached through 0x10, which is set only when the value was
                // non-null, so getNickname is never called on a missing user.
                if (viewModelEntityGetValue != null) {
                    // read viewModel.entity.getValue().getNickname()
                    viewModelEntityGetValueNickname = viewModelEntityGetValue.getNickname();
                }
        }

        // Picks the nickname, or the R.string.login_tip text when there is no user. A user whose
        // getNickname returns null still takes the first branch and leaves the nickname view with
        // a null text.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.entity.getValue() != null ? viewModel.entity.getValue().getNickname() : @string/login_tip
                viewModelEntityGetValueJavaLangObjectNullViewModelEntityNicknameNicknameAndroidStringLoginTip = ((viewModelEntityGetValueJavaLangObjectNull) ? (viewModelEntityGetValueNickname) : (nickname.getResources().getString(R.string.login_tip)));
        }
        // This uses the same 0x6 condition as the read above, so the command locals are applied
        // only after they have been read. With a null view model every view gets a null command.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnSettingsClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView11, viewModelOnHistoryClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView12, viewModelOnMyDownloadClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView13, viewModelOnCollectClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView14, viewModelOnCreationCenterClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView15, viewModelOnAppCenterClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView16, viewModelOnOfficialClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView17, viewModelOnGroupClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView18, viewModelOnCooperationClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView19, viewModelOnFeedbackClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelOnLoginClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView20, viewModelOnCustomerServiceClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView21, viewModelOnAboutClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelOnEditInfoClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelOnHomePageClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelOnAttentionClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelOnFansClickCommand, false);
            ViewAdapter.onClickCommand(this.nickname, viewModelOnNameClickCommand, false);
        }
        // Runs on any pending bit and pushes the three counter texts, the avatar address and the
        // chosen nickname text together.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelEntityPraiseToStringMboundView10AndroidStringTostring);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, viewModelEntityAvatar, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEntityAttentionToStringMboundView7AndroidStringTostring);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelEntityFensToStringMboundView9AndroidStringTostring);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, viewModelEntityGetValueJavaLangObjectNullViewModelEntityNicknameNicknameAndroidStringLoginTip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.entity.getValue() != null ? viewModel.entity.getValue().getNickname() : @string/login_tip
        flag 4 (0x10L): viewModel.entity.getValue() != null ? viewModel.entity.getValue().getNickname() : @string/login_tip
    flag mapping end*/
}
