/*
 * Binds a video list layout to a VideoListViewModel and a BindingRecyclerViewAdapter. The setters
 * and the list-change callback set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits and pushes the view model's commands, item binding and list into the
 * back button, the refresh layout and the recycler view. The constructor calls invalidateAll so
 * that the first pass applies every binding, including the two-column grid that is only set on a
 * full invalidation.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;

public class FragmentVideoListBindingImpl extends FragmentVideoListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are looked up by id into slots 4, 5 and
        // 6, after the tagged views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.titleView_right, 5);
        sViewsWithIds.put(R.id.emptyview, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array that mapBindings fills, covering slots 0 through 6
        // read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only field 0, the view model's
        // observableList, is ever registered.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[2]
            , (com.branenor.jieshou.customview.EmptyRecyclerView) bindings[3]
            );
        // Tags on the bound views are cleared once the views have been mapped into the bindings
        // array.
        this.btnBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        this.videoRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full invalidation; it is the only bit the grid layout-manager
                // block tests, so only this path sets that layout.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x8 left by the constructor, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 7 select the adapter and the view model; any other id returns false, so the
        // variable does not belong to this layout.
        if (4 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.main.home.VideoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 falls only within the 0xf mask, so a new adapter reapplies the recycler
            // adapter but leaves the commands alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.branenor.jieshou.ui.main.home.VideoListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls within both the 0xf and 0xc masks, so the commands, the refresh
            // handlers and the recycler adapter are all reapplied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.branenor.jieshou.ui.main.home.VideoListItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.branenor.jieshou.ui.main.home.VideoListItemViewModel> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which reapplies the recycler adapter; returning true
        // reports that a rebind is needed.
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
        // Flags are copied and reset under the lock, so bits set by a setter during this pass
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        me.goldze.mvvmhabit.binding.command.BindingCommand onRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.branenor.jieshou.ui.main.home.VideoListItemViewModel> viewModelItemBinding = null;
        com.branenor.jieshou.ui.main.home.VideoListViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand onBackClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onLoadMoreCommand = null;
        androidx.databinding.ObservableList<com.branenor.jieshou.ui.main.home.VideoListItemViewModel> viewModelObservableList = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // With a null view model every local stays null, so the click and refresh bindings
                // get null commands and the recycler gets a null list.
                if (viewModel != null) {
                    // read viewModel.onLoadMoreCommand
                    onLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.onBackClickCommand
                    onBackClickCommand = viewModel.onBackClickCommand;
                    // read viewModel.onRefreshCommand
                    onRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Registering the current list, or null, moves slot 0's listener off any list from
                // an earlier view model.
                updateRegistration(0, viewModelObservableList);
        }
        // Mask 0xc means a view model change or a full invalidation. For example, dirtyFlags 0x1 &
        // 0xc is 0, so a list-only change skips rewiring the commands.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnBack, onBackClickCommand, false);
            com.branenor.jieshou.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, onRefreshCommand, onLoadMoreCommand);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.videoRecyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on any dirty bit; item ids, the view holder factory and the async differ config
            // are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.videoRecyclerView, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
