/*
 * Implements the settings binding: it attaches nine click commands, read from the view model, to
 * nine views, and shows the view model's cacheSize text in one TextView. Every state change sets a
 * bit in mDirtyFlags and requests a rebind: 0x1 means the cache size value changed, 0x2 means the
 * model was replaced, and 0x4 means a full invalidation. executeBindings later copies and clears
 * the bits under the lock, then refreshes only the groups whose bits are set. The cacheSize
 * ObservableField is registered as local field 0, so its change notices come back through
 * onFieldChange and set bit 0x1.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // titleView and version take slots 11 and 12 of the bindings array by view id; mapBindings
        // fills slots 0 to 10 without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 11);
        sViewsWithIds.put(R.id.version, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views have no public field and are kept for executeBindings. Slots 2, 3, 4, 6, 7 and 9
     * receive click commands, slot 5 receives the cache size text, and slot 0, declared above, is
     * the root.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 13-entry array indexed by slot. The private
        // constructor then casts each slot to its view type, so a view of another type fails here
        // with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the observed cacheSize. Slot 10 becomes llLogout and
        // slot 8 becomes tvDeleteUser.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        this.btnBack.setTag(null);
        this.llLogout.setTag(null);
        this.tvDeleteUser.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag marks the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings binds every group even before a view model
        // exists, passing null commands and null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; 0x4 alone is enough because both
                // masks tested in executeBindings, 0x6 and 0x7, include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after any
            // setter or observed change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is handled; it goes to setViewModel through an unchecked cast, so a value of
        // another type throws ClassCastException. Any other id is ignored and reported by
        // returning false.
        if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.branenor.jieshou.ui.settings.SettingsViewModel ViewModel) {
        // The model is written before the bit is set, so an executeBindings that sees the bit also
        // reads the new mViewModel.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps any pending 0x1 or 0x4 bit. A model change alone gives 0x2, which passes
            // both the 0x6 and the 0x7 test in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's property 7 before the rebind is scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; executeBindings registers it for
        // viewModel.cacheSize. Any other id returns false, reporting no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCacheSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCacheSize(androidx.databinding.ObservableField<java.lang.String> ViewModelCacheSize, int fieldId) {
        // Only field id 0 marks the text dirty; ObservableField sends that id when its value is
        // set. The true result tells the base class the binding changed and needs a rebind.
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
        // Reading and clearing under one lock means a bit set by another thread during this pass
        // is kept for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local. If it is null, every command and the text stay null
        // and are bound as null.
        com.branenor.jieshou.ui.settings.SettingsViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnBackClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnEditInfoClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnBindMobileClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClearCacheClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAboutClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnFeedbackClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnDeletUserClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnZhuxiaoClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLogoutClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCacheSize = null;
        java.lang.String viewModelCacheSizeGet = null;

        // Worked case: if only the cache size changed, dirtyFlags is 0x1. Then 0x1 & 0x7 is
        // non-zero but 0x1 & 0x6 is zero, so the commands are neither read nor reattached and only
        // the text is refreshed. After setViewModel, dirtyFlags is 0x2 and both groups run.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onBackClickCommand
                    viewModelOnBackClickCommand = viewModel.onBackClickCommand;
                    // read viewModel.onEditInfoClickCommand
                    viewModelOnEditInfoClickCommand = viewModel.onEditInfoClickCommand;
                    // read viewModel.onBindMobileClickCommand
                    viewModelOnBindMobileClickCommand = viewModel.onBindMobileClickCommand;
                    // read viewModel.onClearCacheClickCommand
                    viewModelOnClearCacheClickCommand = viewModel.onClearCacheClickCommand;
                    // read viewModel.onAboutClickCommand
                    viewModelOnAboutClickCommand = viewModel.onAboutClickCommand;
                    // read viewModel.onFeedbackClickCommand
                    viewModelOnFeedbackClickCommand = viewModel.onFeedbackClickCommand;
                    // read viewModel.onDeletUserClickCommand
                    viewModelOnDeletUserClickCommand = viewModel.onDeletUserClickCommand;
                    // read viewModel.onZhuxiaoClickCommand
                    viewModelOnZhuxiaoClickCommand = viewModel.onZhuxiaoClickCommand;
                    // read viewModel.onLogoutClickCommand
                    viewModelOnLogoutClickCommand = viewModel.onLogoutClickCommand;
                }
            }
            // Runs whenever the text group is dirty, so the registration always follows the
            // current model's cacheSize field.
            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cacheSize
                    viewModelCacheSize = viewModel.cacheSize;
                }
                // Points local field 0 at the current field, or at nothing when it is null, so a
                // previous model's field no longer marks this binding dirty.
                updateRegistration(0, viewModelCacheSize);

                if (viewModelCacheSize != null) {
                    // read viewModel.cacheSize.get()
                    viewModelCacheSizeGet = viewModelCacheSize.get();
                }
            }
        }
        // Commands are reattached to all nine views only on a model change or a full invalidation;
        // with a null model, each view receives a null command.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnBack, viewModelOnBackClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnEditInfoClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnBindMobileClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnClearCacheClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnAboutClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelOnFeedbackClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvDeleteUser, viewModelOnDeletUserClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelOnZhuxiaoClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llLogout, viewModelOnLogoutClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model, a null field or an unset value all pass null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCacheSizeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cacheSize
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
