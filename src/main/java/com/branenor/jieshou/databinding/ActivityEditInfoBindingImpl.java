/*
 * Binds EditInfoViewModel to the edit-info layout: eight click commands go to the back button,
 * titleViewRight and six other views, the nickname, mobile and signtrue fields are shown as text,
 * and the signtrue EditText also writes edits back to the model. The model and each of the three
 * ObservableFields have their own bit in mDirtyFlags, with 0x10 meaning rebind everything.
 * executeBindings reads only what the set bits cover and registers a listener on each field it
 * reads, so a later set() on a field marks just its bit and refreshes just its view.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;

public class ActivityEditInfoBindingImpl extends ActivityEditInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 12);
        // Only the title view and avatar are found by id, at indices 12 and 13; every other bound
        // view comes from indices 0 to 11 of the bindings array.
        sViewsWithIds.put(R.id.avatar, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.EditText mboundView11;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs as the signtrue EditText's text changes: copies the current text into
        // viewModel.signtrue, and does nothing when the model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.signtrue.get()
            //         is viewModel.signtrue.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // viewModel
            com.branenor.jieshou.ui.editinfo.EditInfoViewModel viewModel = mViewModel;
            // viewModel.signtrue
            androidx.databinding.ObservableField<java.lang.String> viewModelSigntrue = null;

            if (viewModel != null) {
                viewModelSigntrue = viewModel.signtrue;

                if (viewModelSigntrue != null) {
                    viewModelSigntrue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityEditInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-element array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEditInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can register, matching the local ids 0
        // to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The views from indices 0 to 11 have their tags cleared; the avatar and title view, found
        // by id, keep theirs.
        this.btnBack.setTag(null);
        this.titleViewRight.setTag(null);
        this.tvNickname.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which also installs the text watcher on the signtrue
        // EditText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x10, so this single bit rebinds
                // all views and reinstalls the watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set dirty bit, including one from a field change not yet bound, counts as pending.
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
        // 7 is the viewModel variable id, also used by notifyPropertyChanged below; other ids
        // leave the binding unchanged and return false.
        if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.editinfo.EditInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.branenor.jieshou.ui.editinfo.EditInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of the command mask and all three field masks, so a new model
            // rereads every command and field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 nickname, 1
        // mobile, 2 signtrue; a true result marks the change as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSigntrue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set(); any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        // Same rule as for the nickname, for slot 1 and bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSigntrue(androidx.databinding.ObservableField<java.lang.String> ViewModelSigntrue, int fieldId) {
        // Same rule for slot 2 and bit 0x4; this is the bit set after the inverse listener copies
        // typed text into signtrue.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change arriving during this pass sets
        // new bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branenor.jieshou.ui.editinfo.EditInfoViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnBackClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCompleteClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAvatarClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnNicknameClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnManClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnFamleClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnBindMobileClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnResetPwdClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;
        java.lang.String viewModelNicknameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        java.lang.String viewModelMobileGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSigntrue = null;
        java.lang.String viewModelSigntrueGet = null;

        // 0x1f covers all five bits, so any pending change enters here; the inner masks choose
        // what is read again.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Commands are read only for a new model or a full rebind, because field changes
            // cannot replace them.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onBackClickCommand
                    viewModelOnBackClickCommand = viewModel.onBackClickCommand;
                    // read viewModel.onCompleteClickCommand
                    viewModelOnCompleteClickCommand = viewModel.onCompleteClickCommand;
                    // read viewModel.onAvatarClickCommand
                    viewModelOnAvatarClickCommand = viewModel.onAvatarClickCommand;
                    // read viewModel.onNicknameClickCommand
                    viewModelOnNicknameClickCommand = viewModel.onNicknameClickCommand;
                    // read viewModel.onManClickCommand
                    viewModelOnManClickCommand = viewModel.onManClickCommand;
                    // read viewModel.onFamleClickCommand
                    viewModelOnFamleClickCommand = viewModel.onFamleClickCommand;
                    // read viewModel.onBindMobileClickCommand
                    viewModelOnBindMobileClickCommand = viewModel.onBindMobileClickCommand;
                    // read viewModel.onResetPwdClickCommand
                    viewModelOnResetPwdClickCommand = viewModel.onResetPwdClickCommand;
                }
            }
            // 0x19 joins the nickname bit with the model and full-rebind bits. Example: after
            // nickname.set(...), the flags are 0x1, so only this read and the nickname setText
            // run.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.nickname;
                }
                // Registration follows the current field, dropping the listener on a field of a
                // replaced model; a null field unregisters slot 0.
                updateRegistration(0, viewModelNickname);

                if (viewModelNickname != null) {
                    // read viewModel.nickname.get()
                    viewModelNicknameGet = viewModelNickname.get();
                }
            }
            // 0x1a joins the mobile bit 0x2 with the model and full-rebind bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile = viewModel.mobile;
                }
                updateRegistration(1, viewModelMobile);

                if (viewModelMobile != null) {
                    // read viewModel.mobile.get()
                    viewModelMobileGet = viewModelMobile.get();
                }
            }
            // 0x1c joins the signtrue bit 0x4 with the model and full-rebind bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.signtrue
                    viewModelSigntrue = viewModel.signtrue;
                }
                updateRegistration(2, viewModelSigntrue);

                if (viewModelSigntrue != null) {
                    // read viewModel.signtrue.get()
                    viewModelSigntrueGet = viewModelSigntrue.get();
                }
            }
        }
        // Uses the same 0x18 test as the read above, so commands are applied exactly when they
        // were reread, and are null when the model is.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnBack, viewModelOnBackClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleViewRight, viewModelOnCompleteClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnAvatarClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnNicknameClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnManClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelOnFamleClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelOnBindMobileClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelOnResetPwdClickCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null nickname, from a null model or field, reaches the adapter as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelMobileGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // This also writes the user's own edits back after they reach signtrue;
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so typing and the cursor are not disturbed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelSigntrueGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on a full rebind, so the watcher is set once per invalidation rather
            // than on each field change; its inverse listener is what feeds edits into signtrue.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nickname
        flag 1 (0x2L): viewModel.mobile
        flag 2 (0x4L): viewModel.signtrue
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
