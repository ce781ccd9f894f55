/*
 * Binds the actor screen's layout to an ActorViewModel and a BindingRecyclerViewAdapter. Setters
 * and list-change callbacks OR a bit into mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, then updates only the views whose inputs changed. Bit 0x1 is
 * the view model's observable list, 0x2 the adapter, 0x4 the view model and 0x8 full invalidation.
 * The four LinearLayouts get the view model's click commands, the refresh layout gets its refresh
 * and load-more commands, and the EmptyRecyclerView gets the item list.
 */
package com.branenor.jieshou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;

public class FragmentMainActorBindingImpl extends FragmentMainActorBinding {

    /**
     * No included layouts, so mapBindings gets null and creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their index in the bindings array. Slots 7 to 12 are found by id, and
     * mapBindings fills slots 0 to 6 without an entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.statusbar, 7);
        sViewsWithIds.put(R.id.ll_right_tool, 8);
        sViewsWithIds.put(R.id.banner_guide_content, 9);
        sViewsWithIds.put(R.id.tv_banner_actor, 10);
        sViewsWithIds.put(R.id.ranking_viewpager, 11);
        sViewsWithIds.put(R.id.emptyview, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 to mboundView5 are the click targets: executeBindings wires the search, history,
     * collect and server commands to them in that order.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the view tree once and returns 13 view references, indices 0 to 12, which
     * the private constructor casts and stores.
     */
    public FragmentMainActorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMainActorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can watch; the view model's list uses
        // local id 0 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (com.branenor.jieshou.customview.WrapContentHeightViewPager) bindings[11]
            , (android.view.View) bindings[7]
            , (com.superluo.textbannerlibrary.TextBannerView) bindings[10]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            , (com.branenor.jieshou.customview.EmptyRecyclerView) bindings[6]
            );
        // Each bound view's tag is cleared once mapping has located it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        this.videoRecyclerView.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the all-ones start value is replaced by 0x8,
        // and the first executeBindings takes every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone passes every mask in executeBindings (0xf,
                // 0xc and 0x8), so this one bit forces a complete bind.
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
        // Returns false for an id this layout does not use, so the caller can tell the value was
        // ignored. 4 is the adapter and 7 the view model.
        boolean variableSet = true;
        // adapter
        if (4 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        // viewModel
        else if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.main.actor.ActorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of id 4 first, then schedules executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.branenor.jieshou.ui.main.actor.ActorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the observable list registered in executeBindings, is watched; any
        // other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.branenor.jieshou.ui.main.actor.ActorItemViewModel> ViewModelObservableList, int fieldId) {
        // A list change reported with field id 0 marks bit 0x1; returning true tells the base
        // class to schedule a rebind.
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
        // The flags are copied and cleared under the lock, so bits set by a setter while bindings
        // run are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        me.goldze.mvvmhabit.binding.command.BindingCommand onLoadMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onHistoryClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        com.branenor.jieshou.ui.main.actor.ActorViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnSerachClickCommand = null;
        androidx.databinding.ObservableList viewModelObservableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnCollectClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnServerClickCommand = null;

        // Example: after setAdapter alone the flags are 0x2. They pass 0xf but not 0xc, so the
        // commands stay null and the click bindings are skipped. itemBinding and the list are
        // still reread, and the recycler adapter is set again at the end.
        if ((dirtyFlags & 0xfL) != 0) {


            // Commands are read only when the view model changed or on full invalidation; a null
            // view model leaves every command null.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.onLoadMoreCommand
                    onLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.onHistoryClickCommand
                    onHistoryClickCommand = viewModel.onHistoryClickCommand;
                    // read viewModel.onRefreshCommand
                    onRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.onCollectClickCommand
                    viewModelOnCollectClickCommand = viewModel.onCollectClickCommand;
                    // read viewModel.onServerClickCommand
                    viewModelOnServerClickCommand = viewModel.onServerClickCommand;
                    // read viewModel.onSerachClickCommand
                    viewModelOnSerachClickCommand = viewModel.onSerachClickCommand;
            }
            // itemBinding and the list are read on any dirty bit because the final setAdapter call
            // needs them each time.
            if (viewModel != null) {
                    // read viewModel.itemBinding
                    itemBinding = viewModel.itemBinding;
            }
            if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
            }
            // Moves the list listener to the current list, or drops it when the list is null;
            // later list changes return through onFieldChange with id 0.
            updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnSerachClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, onHistoryClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnCollectClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnServerClickCommand, false);
            com.branenor.jieshou.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, onRefreshCommand, onLoadMoreCommand);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The layout manager is set only on full invalidation (0x8), which the constructor
            // triggers.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.videoRecyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Passes null for item ids, view-holder factory and async differ config.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.videoRecyclerView, itemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
}
