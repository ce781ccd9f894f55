/*
 * Connects two text views of the destroy-account dialog to the onCancelClickCommand and
 * onDestoryAccountClickCommand of DestoryAccountDialogViewModel. setViewModel and invalidateAll
 * only set bits in mDirtyFlags under the object lock. executeBindings later clears those bits and
 * re-applies both click commands from the current model. No observable field is watched, so the
 * views change only when the model reference is replaced or everything is invalidated.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogDestoryAccountBindingImpl extends DialogDestoryAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all three views come from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogDestoryAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views: index 0 the root layout, and indices 1 and 2 the two
        // text views that get click commands.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogDestoryAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root so a later bind on the same view can return it.
        setRootTag(root);
        // Schedules the first pass; without it no click command would be applied until
        // setViewModel runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, flag 1; the 0x3 mask in executeBindings includes it, so the first
                // pass reads and applies both commands.
                mDirtyFlags = 0x2L;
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
        // 7 is the only variable id accepted; others return false, and a value of the wrong type
        // fails at the cast.
        if (7 == variableId) {
            setViewModel((com.branenor.jieshou.dialog.DestoryAccountDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.branenor.jieshou.dialog.DestoryAccountDialogViewModel ViewModel) {
        // The model is stored before flag 0x1 is set, so the rebind sees the new reference.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under one lock lets a change made during this pass
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branenor.jieshou.dialog.DestoryAccountDialogViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCancelClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnDestoryAccountClickCommand = null;

        // The same 0x3 mask guards both reading and writing, so any new model or invalidation
        // refreshes both commands; a null model gives null commands.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.onCancelClickCommand
                viewModelOnCancelClickCommand = viewModel.onCancelClickCommand;
                // read viewModel.onDestoryAccountClickCommand
                viewModelOnDestoryAccountClickCommand = viewModel.onDestoryAccountClickCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 gets the cancel command and mboundView2 the account command; swapping
            // the indices would swap the buttons' actions.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnCancelClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnDestoryAccountClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
