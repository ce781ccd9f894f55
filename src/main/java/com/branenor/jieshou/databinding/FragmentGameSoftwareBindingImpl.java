/*
 * Binds a scrolling list screen to a GamneSoftwareViewModel and an optional
 * BindingRecyclerViewAdapter. executeBindings wires the model's observable list and item binding
 * into the EmptyRecyclerView, its back command to btnBack, and its refresh and load-more commands
 * to the TwinklingRefreshLayout. Setters and the list observer only set bits in mDirtyFlags and
 * request a rebind. executeBindings reads and clears those bits under lock and runs only the
 * blocks whose masks overlap them.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;

public class FragmentGameSoftwareBindingImpl extends FragmentGameSoftwareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes. titleView and emptyview are collected by id into slots 4 and 5, and the
        // bound views fill slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.emptyview, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGameSoftwareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in total: the root, btnBack, the refresh layout, the recycler view, titleView
        // and emptyview.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGameSoftwareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, used for the view model's observableList.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[2]
            , (com.branenor.jieshou.customview.EmptyRecyclerView) bindings[3]
            );
        // Tags are cleared only on the four views that receive bindings; titleView and emptyview
        // get no values in executeBindings.
        this.btnBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        this.videoTypeRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 still runs every block, because 0x8 overlaps 0xf, 0xc and 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no include here, pending work depends on the flags alone.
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
        // Id 8 goes to the adapter setter and id 7 to the view model setter; any other id returns
        // false.
        if (8 == variableId) {
            setVideoTypeAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.appcenter.GamneSoftwareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoTypeAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter VideoTypeAdapter) {
        this.mVideoTypeAdapter = VideoTypeAdapter;
        synchronized(this) {
                // Bit 0x2 falls inside 0xf but not 0xc, so a new adapter re-runs setAdapter
                // without rereading the commands.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.branenor.jieshou.ui.appcenter.GamneSoftwareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 overlaps both 0xf and 0xc, so a new view model rereads the list, the item
            // binding and all three commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the observableList registered in executeBindings with
                // updateRegistration(0, ...).
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.branenor.jieshou.ui.appcenter.GameSoftwareItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.branenor.jieshou.ui.appcenter.GameSoftwareItemViewModel> ViewModelObservableList, int fieldId) {
        // Sets 0x1, which re-runs the list read and setAdapter blocks (mask 0xf) but not the
        // command blocks (mask 0xc).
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
        // Snapshot and reset under one lock, so bits set during the pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter videoTypeAdapter = mVideoTypeAdapter;
        com.branenor.jieshou.ui.appcenter.GamneSoftwareViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnBackClickCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.branenor.jieshou.ui.appcenter.GameSoftwareItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableList<com.branenor.jieshou.ui.appcenter.GameSoftwareItemViewModel> viewModelObservableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;

        // Any flag overlaps 0xf, so every pass with work rereads itemBinding and observableList;
        // with a null view model both stay null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Observes the current list, or drops the observation when it is null, so a change
                // to that list comes back through onChangeViewModelObservableList.
                updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.onBackClickCommand
                    viewModelOnBackClickCommand = viewModel.onBackClickCommand;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
        }
        // The linear layout manager is installed only on full invalidation; other passes leave the
        // recycler's layout manager as it is.
        if ((dirtyFlags & 0x8L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.videoTypeRecyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // Passes the item binding, the list and the optional custom adapter together; item
                // ids, view holder factory and diff config are left null.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.videoTypeRecyclerView, viewModelItemBinding, viewModelObservableList, videoTypeAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnBack, viewModelOnBackClickCommand, false);
            // The refresh and load-more commands are bound in one call, so both are replaced
            // together whenever the view model changes.
            com.branenor.jieshou.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): videoTypeAdapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
