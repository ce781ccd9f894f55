/*
 * Maps the inflated register views into fields and keeps four of the view model's text fields in
 * step with the edit boxes in both directions. It also wires three click commands. Model changes
 * and setViewModel only set bits in mDirtyFlags under the object lock. A later executeBindings
 * takes and clears those bits together and refreshes only the views whose bits were set. Edits
 * flow back through four InverseBindingListener fields. The text watchers installed on the first
 * pass call these listeners, and they copy each box's text into the matching ObservableField.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;

public class AcvitityRegisterBindingImpl extends AcvitityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only titleView is found by its id and put at index 8 of the mapped array; the other
        // views take indices 0 to 7 from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the phone box's text changes and copies it into viewModel.mobile; while the
        // model or its mobile field is null the text is simply dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhone);
            // viewModel
            com.branenor.jieshou.ui.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.mobile
            androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;

            if (viewModel != null) {
                viewModelMobile = viewModel.mobile;

                if (viewModelMobile != null) {
                    // Once executeBindings has registered this field, the set comes back through
                    // onChangeViewModelMobile as flag 0x1 and schedules a rebind of tvPhone.
                    viewModelMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener codeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the verification code box, writing into viewModel.code and later
        // raising flag 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(code);
            // viewModel
            com.branenor.jieshou.ui.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;

            if (viewModel != null) {
                viewModelCode = viewModel.code;

                if (viewModelCode != null) {
                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the password box, writing into viewModel.password and later raising
        // flag 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // viewModel
            com.branenor.jieshou.ui.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

            if (viewModel != null) {
                viewModelPassword = viewModel.password;

                if (viewModelPassword != null) {
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the confirm box, writing into viewModel.passwordTWo and later raising
        // flag 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordTWo.get()
            //         is viewModel.passwordTWo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPassword);
            // viewModel
            com.branenor.jieshou.ui.register.RegisterViewModel viewModel = mViewModel;
            // viewModel.passwordTWo
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordTWo = null;

            if (viewModel != null) {
                viewModelPasswordTWo = viewModel.passwordTWo;

                if (viewModelPasswordTWo != null) {
                    viewModelPasswordTWo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public AcvitityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of nine views, indices 0 to 8, which the
        // private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AcvitityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots used here, matching ids 0 to 3 in updateRegistration
        // and onFieldChange; index 0 of the array is the root layout.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (com.branenor.jieshou.customview.CountdownTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[2]
            );
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.btnBack.setTag(null);
        this.btnRegister.setTag(null);
        this.code.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.etPassword.setTag(null);
        this.sendCode.setTag(null);
        this.tvPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later bind on the same view can return it.
        setRootTag(root);
        // Schedules the first full pass; without it no text, command or watcher would be set until
        // something else marked a flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x20, flag 5. Every mask in executeBindings contains
                // 0x20, so this refreshes every view and is the only flag that attaches the text
                // watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id this binding accepts for its view model; other ids are reported as not set,
        // and a value of the wrong type fails at the cast.
        if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.branenor.jieshou.ui.register.RegisterViewModel ViewModel) {
        // The model is stored before flag 0x10 is set, so the rebind reads the new reference. A
        // null model leads the next pass to pass null commands and null texts to the views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that property 7 changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 mobile, 1 code, 2 password, 3
        // passwordTWo; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordTWo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        // ObservableField.set reports fieldId 0, and only that counts; returning true lets the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        // Marks 0x2 so that only the code box is re-read and rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Marks 0x4 so that only the password box is re-read and rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordTWo(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordTWo, int fieldId) {
        // Marks 0x8 so that only the confirm box is re-read and rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under one lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every view in this pass sees the same reference even if
        // setViewModel runs meanwhile.
        com.branenor.jieshou.ui.register.RegisterViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnBackClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnSendCodeClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRegisterClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        java.lang.String viewModelMobileGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordTWo = null;
        java.lang.String viewModelPasswordTWoGet = null;

        // 0x3f covers flags 0 to 5; all values are read first and written to views afterward.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Commands are re-read only for a new model (0x10) or the full pass (0x20), never for
            // a text edit.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onBackClickCommand
                    viewModelOnBackClickCommand = viewModel.onBackClickCommand;
                    // read viewModel.onSendCodeClickCommand
                    viewModelOnSendCodeClickCommand = viewModel.onSendCodeClickCommand;
                    // read viewModel.onRegisterClickCommand
                    viewModelOnRegisterClickCommand = viewModel.onRegisterClickCommand;
                }
            }
            // Example: typing a phone number sets 0x1. The check 0x1 & 0x31 is nonzero, while
            // 0x30, 0x32, 0x34 and 0x38 all give zero, so only mobile is re-read and only tvPhone
            // is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile = viewModel.mobile;
                }
                // Puts the current mobile field in slot 0 and replaces any earlier one, so a new
                // model's field gets watched and a null one stops being watched.
                updateRegistration(0, viewModelMobile);

                if (viewModelMobile != null) {
                    // read viewModel.mobile.get()
                    viewModelMobileGet = viewModelMobile.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                // Slot 1 must stay in step with case 1 of onFieldChange.
                updateRegistration(1, viewModelCode);

                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                // Slot 2 must stay in step with case 2 of onFieldChange.
                updateRegistration(2, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordTWo
                    viewModelPasswordTWo = viewModel.passwordTWo;
                }
                // Slot 3 must stay in step with case 3 of onFieldChange.
                updateRegistration(3, viewModelPasswordTWo);

                if (viewModelPasswordTWo != null) {
                    // read viewModel.passwordTWo.get()
                    viewModelPasswordTWoGet = viewModelPasswordTWo.get();
                }
            }
        }
        // Applied whenever the model changes; a null model passes null commands to all three
        // views.
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnBack, viewModelOnBackClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sendCode, viewModelOnSendCodeClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnRegister, viewModelOnRegisterClickCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Writes the latest mobile value, or null when the model or field is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelMobileGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, viewModelPasswordTWoGet);
        }
        // Watchers are attached only on the pass started by invalidateAll; setViewModel alone sets
        // 0x10 and does not re-attach them.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the last listener argument is given, so text changes reach the model through
            // the inverse listener alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.passwordTWo
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
