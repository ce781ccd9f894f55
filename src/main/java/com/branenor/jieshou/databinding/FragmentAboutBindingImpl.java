/*
 * Keeps the about screen's views in step with AboutViewModel. Nine views get BindingCommand click
 * handlers, one text view shows the about string, and three link views show URLs from a
 * ConfigEntity. The two observable fields, about and configEntity, are registered as local fields
 * 0 and 1, so their changes set dirty bits 0x1 and 0x2 through onFieldChange. setViewModel sets
 * 0x4 and invalidateAll sets 0x8. executeBindings takes the bits and reruns only the groups whose
 * mask they hit: 0xc for the commands, 0xd for the about text and 0xe for the URLs.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;

public class FragmentAboutBindingImpl extends FragmentAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // titleView and version are located by id into slots 11 and 12 of the thirteen-slot array.
        // Slots 0 to 10 are the tagged views that the expressions use.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 11);
        sViewsWithIds.put(R.id.version, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives one listener slot each to viewModel.about (0) and
        // viewModel.configEntity (1), matching the ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // The binding tags have served mapBindings and are reset to null now that each view is
        // held in a field.
        this.btnBack.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and overwrites the all-ones start value of
                // mDirtyFlags. It lies in all three masks (0xc, 0xd and 0xe), so the first bind
                // after construction fills every view.
                mDirtyFlags = 0x8L;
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
        // 7 is the binding id of the ViewModel variable. Other ids return false so a caller knows
        // the variable does not belong to this layout.
        if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.branenor.jieshou.ui.about.AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new model. It lies in every group mask, so all commands, the about
            // text and the URLs are re-read from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. An id
        // with no case returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAbout((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelConfigEntity((androidx.databinding.ObservableField<com.branenor.jieshou.entity.ConfigEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAbout(androidx.databinding.ObservableField<java.lang.String> ViewModelAbout, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its value is set. Returning true
        // makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfigEntity(androidx.databinding.ObservableField<com.branenor.jieshou.entity.ConfigEntity> ViewModelConfigEntity, int fieldId) {
        // Follows the same rule as for about, but sets bit 0x2, so of the three groups only the
        // URL group reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped to 0 under the lock, so a change arriving during this pass
            // sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branenor.jieshou.ui.about.AboutViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnBackClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnUpdateClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnUserClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAgreeMentClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnPrivacyClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnChannelEventClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCopyEventClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCopy2EventClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCopy3EventClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAbout = null;
        java.lang.String viewModelAboutGet = null;
        androidx.databinding.ObservableField<com.branenor.jieshou.entity.ConfigEntity> viewModelConfigEntity = null;
        com.branenor.jieshou.entity.ConfigEntity viewModelConfigEntityGet = null;
        java.lang.String viewModelConfigEntityOfficeUrl = null;
        java.lang.String viewModelConfigEntityGroupLink = null;
        java.lang.String viewModelConfigEntityWriterUrl = null;

        // 0xf is the union of every bit. If none is set, no reads happen here, and the later
        // groups are skipped too because their masks are subsets of it.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onBackClickCommand
                    viewModelOnBackClickCommand = viewModel.onBackClickCommand;
                    // read viewModel.onUpdateClickCommand
                    viewModelOnUpdateClickCommand = viewModel.onUpdateClickCommand;
                    // read viewModel.onUserClickCommand
                    viewModelOnUserClickCommand = viewModel.onUserClickCommand;
                    // read viewModel.onAgreeMentClickCommand
                    viewModelOnAgreeMentClickCommand = viewModel.onAgreeMentClickCommand;
                    // read viewModel.onPrivacyClickCommand
                    viewModelOnPrivacyClickCommand = viewModel.onPrivacyClickCommand;
                    // read viewModel.onChannelEventClickCommand
                    viewModelOnChannelEventClickCommand = viewModel.onChannelEventClickCommand;
                    // read viewModel.onCopyEventClickCommand
                    viewModelOnCopyEventClickCommand = viewModel.onCopyEventClickCommand;
                    // read viewModel.onCopy2EventClickCommand
                    viewModelOnCopy2EventClickCommand = viewModel.onCopy2EventClickCommand;
                    // read viewModel.onCopy3EventClickCommand
                    viewModelOnCopy3EventClickCommand = viewModel.onCopy3EventClickCommand;
                }
            }
            // For example, about.set(text) sets 0x1. 0x1 & 0xd is nonzero, so the string is
            // re-read. 0x1 & 0xc and 0x1 & 0xe are both 0, so the click listeners and URLs stay as
            // they were.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.about
                    viewModelAbout = viewModel.about;
                }
                // Registration happens even when viewModelAbout is null. It replaces any listener
                // on a previous model's field, so an old field stops triggering this binding.
                updateRegistration(0, viewModelAbout);

                if (viewModelAbout != null) {
                    // read viewModel.about.get()
                    viewModelAboutGet = viewModelAbout.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.configEntity
                    viewModelConfigEntity = viewModel.configEntity;
                }
                // Registering configEntity as slot 1 ties its later set calls to
                // onChangeViewModelConfigEntity and bit 0x2.
                updateRegistration(1, viewModelConfigEntity);

                if (viewModelConfigEntity != null) {
                    // read viewModel.configEntity.get()
                    viewModelConfigEntityGet = viewModelConfigEntity.get();
                }

                // If the model, the field or its value is null, the three URL strings stay null
                // and the three text views below are given null text.
                if (viewModelConfigEntityGet != null) {
                    // read viewModel.configEntity.get().getOfficeUrl()
                    viewModelConfigEntityOfficeUrl = viewModelConfigEntityGet.getOfficeUrl();
                    // read viewModel.configEntity.get().getGroupLink()
                    viewModelConfigEntityGroupLink = viewModelConfigEntityGet.getGroupLink();
                    // read viewModel.configEntity.get().getWriterUrl()
                    viewModelConfigEntityWriterUrl = viewModelConfigEntityGet.getWriterUrl();
                }
            }
        }
        // btnBack is slot 1. Slots 3 to 7 carry the update, user, agreement, privacy and channel
        // commands, and tv1 to tv3 (slots 8 to 10) carry the three copy commands.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnBack, viewModelOnBackClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnUpdateClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnUserClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnAgreeMentClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnPrivacyClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelOnChannelEventClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tv1, viewModelOnCopyEventClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tv2, viewModelOnCopy2EventClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tv3, viewModelOnCopy3EventClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Slot 2 shows the about string and is the only view in the 0xd group.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAboutGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // tv1 to tv3 take both a copy command above and a URL here, and each of the two is
            // refreshed under its own mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, viewModelConfigEntityOfficeUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, viewModelConfigEntityGroupLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, viewModelConfigEntityWriterUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.about
        flag 1 (0x2L): viewModel.configEntity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
