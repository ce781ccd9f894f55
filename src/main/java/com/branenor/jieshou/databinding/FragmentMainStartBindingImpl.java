/*
 * Binds a start-screen layout to a StartViewModel and a BindingRecyclerViewAdapter. The setters
 * and the list-change callback set bits in mDirtyFlags and request a rebind. executeBindings then
 * copies and clears those bits and uses them to decide which views to update. The refresh layout
 * receives the view model's refresh and load-more commands, and the EmptyRecyclerView gets a
 * four-column grid. The item binding, observable list and adapter are pushed to the recycler view
 * together. The view model's list is registered under local field id 0, so its change
 * notifications come back through onFieldChange.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.branenor.jieshou.R;
import com.branenor.jieshou.customview.EmptyRecyclerView;
import com.branenor.jieshou.ui.main.home.StartVideoTypeViewModel;
import com.branenor.jieshou.ui.main.home.StartViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentMainStartBindingImpl extends FragmentMainStartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the view with id emptyview at slot 3 of the bindings array, which the
        // private constructor casts to ImageView.
        sViewsWithIds.put(R.id.emptyview, 3);
    }

    /**
     * -1L sets every bit so a binding is pending from construction; the constructor's
     * invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMainStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array, covering slots 0 to 3 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMainStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields, matching the single list registration at id
        // 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (TwinklingRefreshLayout) bindings[1]
            , (EmptyRecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // These tags were only needed by mapBindings to locate the views and are cleared
        // afterwards.
        this.mboundView0.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        this.videoTypeRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes all three masks in executeBindings (0x8 & 0xf, 0x8 & 0xc and 0x8 &
                // 0x8 are all nonzero), so the next pass rebinds every view.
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
        // 8 and 7 are the variable ids for videoTypeAdapter and viewModel; any other id returns
        // false to show the variable does not belong to this layout.
        if (8 == variableId) {
            setVideoTypeAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (7 == variableId) {
            setViewModel((StartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoTypeAdapter(@Nullable BindingRecyclerViewAdapter VideoTypeAdapter) {
        this.mVideoTypeAdapter = VideoTypeAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the adapter property change to observers of this binding, then schedules
        // executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable StartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<StartVideoTypeViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<StartVideoTypeViewModel> ViewModelObservableList, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 marks the list as changed; returning true tells the base class a
                    // rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        BindingRecyclerViewAdapter videoTypeAdapter = mVideoTypeAdapter;
        ItemBinding<StartVideoTypeViewModel> viewModelItemBinding = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        ObservableList<StartVideoTypeViewModel> viewModelObservableList = null;
        BindingCommand viewModelOnRefreshCommand = null;
        StartViewModel viewModel = mViewModel;

        // Any of the four bits can affect the adapter binding. For example, with dirtyFlags 0x2
        // (only the adapter changed), itemBinding and observableList are still re-read so
        // setAdapter gets the full set.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Runs even when viewModel is null; a null list drops the listener on the
                // previously registered list.
                updateRegistration(0, viewModelObservableList);

                // Commands are read only when the view model changed or on full invalidation. A
                // list or adapter change alone leaves them null, but it also skips the
                // refresh-layout call below.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both commands are null when no view model is set.
            com.branenor.jieshou.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Four-column grid, installed only under flag 0x8, which invalidateAll sets.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.videoTypeRecyclerView, LayoutManagers.grid((int) 4));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Null ItemIds, ViewHolderFactory and AsyncDifferConfig leave those adapter options
            // unset.
            BindingRecyclerViewAdapters.setAdapter(this.videoTypeRecyclerView, viewModelItemBinding, viewModelObservableList, videoTypeAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): videoTypeAdapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
