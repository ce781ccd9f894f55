/*
 * Connects four clickable rows of the layout to click commands held by a MainLiveViewModel.
 * setViewModel and invalidateAll each set a bit in mDirtyFlags and request a rebind, and
 * executeBindings clears the bits under the lock and reassigns all four commands when either bit
 * was set. The command fields are read once per pass and are not observed, so replacing a command
 * inside the same view model does not reach the rows until setViewModel or invalidateAll runs
 * again.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.ui.main.MainLiveViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentMainLiveBindingImpl extends FragmentMainLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-matched views, mapBindings fills every slot from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMainLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root LinearLayout and 1 to 4 are the rows that receive
        // commands.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMainLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so no registration slots are needed and
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 marks a full pass; either flag alone causes the same work, since both
                // checks use mask 0x3.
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
        // 7 is the id that setViewModel reports; any other id returns false, and an object that is
        // not a MainLiveViewModel throws ClassCastException at the cast.
        if (7 == variableId) {
            setViewModel((MainLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MainLiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a request that arrives during the pass
            // sets a new bit for a later pass.
            mDirtyFlags = 0;
        }
        BindingCommand viewModelOnSerachClickCommand = null;
        BindingCommand viewModelOnHistoryClickCommand = null;
        BindingCommand viewModelOnCollectClickCommand = null;
        BindingCommand viewModelOnServerClickCommand = null;
        MainLiveViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all four commands stay null, and those nulls are what the
                // rows receive below.
                if (viewModel != null) {
                    // read viewModel.onSerachClickCommand
                    viewModelOnSerachClickCommand = viewModel.onSerachClickCommand;
                    // read viewModel.onHistoryClickCommand
                    viewModelOnHistoryClickCommand = viewModel.onHistoryClickCommand;
                    // read viewModel.onCollectClickCommand
                    viewModelOnCollectClickCommand = viewModel.onCollectClickCommand;
                    // read viewModel.onServerClickCommand
                    viewModelOnServerClickCommand = viewModel.onServerClickCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot order fixes the pairing: row 1 gets onSerachClickCommand, 2
            // onHistoryClickCommand, 3 onCollectClickCommand and 4 onServerClickCommand.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnSerachClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelOnHistoryClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelOnCollectClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelOnServerClickCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
