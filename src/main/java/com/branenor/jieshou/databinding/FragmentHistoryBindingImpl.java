/*
 * Binds fragment_history to a HistoryViewModel by wiring three of its click commands: back, delete
 * and edit. setViewModel and invalidateAll set bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings then takes and clears those bits, reads the commands and
 * passes them to the click adapter. No observable is registered, so replacing a command field on
 * the view model has no effect until the model is set again or all bindings are invalidated.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 8 hold views that have ids but no binding expression. Slots 0 to 3 are found
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.video, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.rl_buttom, 7);
        sViewsWithIds.put(R.id.cb_all, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView deleteView;

    public FragmentHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the slot array, covering indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.btnBack.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 3 has no public field, and the delete command reaches it only through this private
        // reference.
        this.deleteView = (android.widget.TextView) bindings[3];
        this.deleteView.setTag(null);
        this.titleViewRight.setTag(null);
        // Links the root view to this binding so that it can be looked up again from the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 matches mask 0x3 in executeBindings, so a full invalidation rebinds all
                // three commands.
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
        // 7: viewModel
        if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.userinfo.HistoryViewModel) variable);
        }
        else {
            // Any id other than 7 is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.branenor.jieshou.ui.userinfo.HistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 also matches mask 0x3, so setting a new model, or null, rebinds the same
            // three commands.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps any change made during binding
            // for the next pass.
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDeleteClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelEditClickCommand = null;
        com.branenor.jieshou.ui.userinfo.HistoryViewModel viewModel = mViewModel;

        // The read step and the apply step both use mask 0x3, so every rebind refreshes all three
        // commands together. With a null model, each command is passed as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onDeleteClickCommand
                    viewModelDeleteClickCommand = viewModel.onDeleteClickCommand;
                    // read viewModel.onBackClickCommand
                    viewModelBackClickCommand = viewModel.onBackClickCommand;
                    // read viewModel.onEditClickCommand
                    viewModelEditClickCommand = viewModel.onEditClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onClickCommand(this.btnBack, viewModelBackClickCommand, false);
            ViewAdapter.onClickCommand(this.deleteView, viewModelDeleteClickCommand, false);
            // The edit command is attached to the right-hand title view, not to a separate button.
            ViewAdapter.onClickCommand(this.titleViewRight, viewModelEditClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
