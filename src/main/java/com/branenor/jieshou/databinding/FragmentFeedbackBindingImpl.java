/*
 * Keeps the feedback screen's views in step with a FeedbackViewModel in both directions.
 * executeBindings puts the view model's three click commands on the back button, the right-hand
 * title text and the submit button, and copies its content and mobile fields into the two
 * EditTexts. Text watchers installed on the first pass write user edits back into those same
 * fields. A dirty-flag word shared by every method decides which groups a pass rebuilds:
 * setViewModel, a change in either observed field, and invalidateAll each set their own bit and
 * request a rebind, and executeBindings consumes the bits under the object lock.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only titleView is matched by its id, into bindings slot 6; mapBindings fills the other
        // slots from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etContent: reads its current text and stores it in
        // viewModel.content. When no view model or no content field is set, the edit is dropped
        // and nothing in the view model changes.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // viewModel
            com.branenor.jieshou.ui.feedback.FeedbackViewModel viewModel = mViewModel;
            // viewModel.content
            androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;

            if (viewModel != null) {
                viewModelContent = viewModel.content;

                if (viewModelContent != null) {
                    // Setting the field notifies its observers, including this binding through
                    // registration slot 0, so flag 0 is set and a rebind writes that text into
                    // etContent.
                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the content watcher, for etMobile and viewModel.mobile; a null view model or
        // mobile field drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
            // viewModel
            com.branenor.jieshou.ui.feedback.FeedbackViewModel viewModel = mViewModel;
            // viewModel.mobile
            androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;

            if (viewModel != null) {
                viewModelMobile = viewModel.mobile;

                if (viewModelMobile != null) {
                    viewModelMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root LinearLayout, 1 to 5 are the tagged views, and 6 is the
        // id-matched titleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves registration slot 0 for viewModel.content and slot 1 for
        // viewModel.mobile, matching updateRegistration and onFieldChange below. The indexes fix
        // which view is which: for example bindings[2] becomes titleViewRight, not titleView.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings read; titleView was matched by id, so its tag is not
        // touched.
        this.btnBack.setTag(null);
        this.btnSubmit.setTag(null);
        this.etContent.setTag(null);
        this.etMobile.setTag(null);
        this.titleViewRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root tag lets a later lookup of the binding from the root view find this instance.
        setRootTag(root);
        // Schedules the first full pass; apart from later invalidateAll calls, it is the only pass
        // that installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: flag 3 alone is enough because every mask tested in
                // executeBindings (0xc, 0xd, 0xe, 0x8) includes 0x8, so the next pass redoes
                // commands, both texts and the watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by setViewModel, a field change or invalidateAll means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id that setViewModel also reports through notifyPropertyChanged; any other id
        // leaves the binding unchanged and returns false. The cast throws ClassCastException if
        // the object is not a FeedbackViewModel.
        if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.branenor.jieshou.ui.feedback.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 makes the next pass re-read the commands and both text fields (masks 0xc,
            // 0xd, 0xe), but it does not reinstall the watchers.
            mDirtyFlags |= 0x4L;
        }
        // Notifies callbacks registered on this binding that its view-model property changed, then
        // requests the rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration: 0 is content and 1 is
        // mobile; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // Only field id 0 sets the content flag and returns true, which leads to a rebind; any
        // other id changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        // Same rule for the mobile field, setting flag 1 (0x2).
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
        // Copying and clearing under the lock means a change that arrives mid-pass sets a fresh
        // bit and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branenor.jieshou.ui.feedback.FeedbackViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnBackClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnFeedbackHistoryClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnSubmitClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        java.lang.String viewModelMobileGet = null;

        // 0xf covers all four flags, so this block runs whenever anything is dirty; with no view
        // model, every value read below stays null.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc is the view-model flag or the first-pass flag: the commands are plain fields and
            // are not observed, so only those events refresh them.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onBackClickCommand
                    viewModelOnBackClickCommand = viewModel.onBackClickCommand;
                    // read viewModel.onFeedbackHistoryClickCommand
                    viewModelOnFeedbackHistoryClickCommand = viewModel.onFeedbackHistoryClickCommand;
                    // read viewModel.onSubmitClickCommand
                    viewModelOnSubmitClickCommand = viewModel.onSubmitClickCommand;
                }
            }
            // 0xd is content, view model or first pass. Example: after an edit sets only 0x1, this
            // block and the etContent setText run, while the command and mobile blocks are
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                // Points slot 0 at the current content field, even when it is null, so the fields
                // of a replaced view model stop feeding changes into this binding.
                updateRegistration(0, viewModelContent);

                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile = viewModel.mobile;
                }
                // Same for slot 1 and the mobile field.
                updateRegistration(1, viewModelMobile);

                if (viewModelMobile != null) {
                    // read viewModel.mobile.get()
                    viewModelMobileGet = viewModelMobile.get();
                }
            }
        }
        // Each value is applied only under the same mask that was used to read it, so a skipped
        // read never writes its null default onto a view.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnBack, viewModelOnBackClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleViewRight, viewModelOnFeedbackHistoryClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSubmit, viewModelOnSubmitClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelContentGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, viewModelMobileGet);
        }
        // Only flag 3, set at start and by invalidateAll, installs the watchers. setViewModel does
        // not, so the watchers stay attached across view-model swaps and read mViewModel again on
        // each change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.mobile
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
