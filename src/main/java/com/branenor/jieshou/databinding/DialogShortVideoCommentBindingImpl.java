/*
 * Wires the five clickable views of the short-video comment dialog to the BindingCommand fields of
 * the view model. setViewModel sets flag 0x1 and requests a rebind, and the constructor's
 * invalidateAll sets 0x2. executeBindings then takes the flags, reads the commands when either bit
 * is set, and hands each command to ViewAdapter.onClickCommand. No observable field is tracked, so
 * only a new view model or a full invalidation refreshes the listeners.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class DialogShortVideoCommentBindingImpl extends DialogShortVideoCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag and land in slots 6 and 7 of the
        // eight-slot array from mapBindings. Slots 0 to 5 hold the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.input, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public DialogShortVideoCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogShortVideoCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is read, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings used these tags to find the views, and they are reset to null once the views
        // are held in fields.
        this.ivCollect.setTag(null);
        this.ivPraise.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAttention.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and replaces the all-ones start value of
                // mDirtyFlags. Assigning instead of or-ing is enough because 0x2 alone passes the
                // 0x3 test in executeBindings.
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
        // 7 is the binding id of the ViewModel variable. Any other id is reported as not set by
        // returning false.
        if (7 == variableId) {
            setViewModel((com.branenor.jieshou.dialog.ShortVideoCommentDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.branenor.jieshou.dialog.ShortVideoCommentDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A setViewModel call that arrives during
        // binding then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelOnAttentionClickCommand = null;
        BindingCommand viewModelOnCancelClickCommand = null;
        BindingCommand viewModelOnLikeClickCommand = null;
        BindingCommand viewModelOnCollectClickCommand = null;
        BindingCommand viewModelOnShareClickCommand = null;
        com.branenor.jieshou.dialog.ShortVideoCommentDialogViewModel viewModel = mViewModel;

        // Right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, but viewModel is
        // null, so all five views receive null commands. A later setViewModel sets 0x1, and then
        // the real commands are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onAttentionClickCommand
                    viewModelOnAttentionClickCommand = viewModel.onAttentionClickCommand;
                    // read viewModel.onCancelClickCommand
                    viewModelOnCancelClickCommand = viewModel.onCancelClickCommand;
                    // read viewModel.onLikeClickCommand
                    viewModelOnLikeClickCommand = viewModel.onLikeClickCommand;
                    // read viewModel.onCollectClickCommand
                    viewModelOnCollectClickCommand = viewModel.onCollectClickCommand;
                    // read viewModel.onShareClickCommand
                    viewModelOnShareClickCommand = viewModel.onShareClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tvAttention is slot 1, the cancel image is slot 2, ivPraise is slot 3, ivCollect is
            // slot 4 and the share image is slot 5.
            ViewAdapter.onClickCommand(this.tvAttention, viewModelOnAttentionClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelOnCancelClickCommand, false);
            ViewAdapter.onClickCommand(this.ivPraise, viewModelOnLikeClickCommand, false);
            ViewAdapter.onClickCommand(this.ivCollect, viewModelOnCollectClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelOnShareClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
