/*
 * Binds the explanation screen's layout to a MainExplanationViewModel and two recycler adapters,
 * one for a topic list and one for a video list. Setters and list callbacks OR bits into
 * mDirtyFlags and request a rebind, and executeBindings snapshots and clears them. The bits are
 * 0x1 topic list contents, 0x2 video list contents, 0x4 adapter, 0x8 topic adapter, 0x20 view
 * model and 0x40 full invalidation. Mask 0x69 gathers the topic inputs and 0x66 the video inputs,
 * so a change to one list or its adapter leaves the other recycler as it is.
 */
package com.branenor.jieshou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branenor.jieshou.R;

public class FragmentMainExplanationBindingImpl extends FragmentMainExplanationBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 12 of the bindings array are found by view id; mapBindings fills slots 0 to 7
     * without an entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.statusbar, 8);
        sViewsWithIds.put(R.id.ll_right_tool, 9);
        sViewsWithIds.put(R.id.banner_guide_content, 10);
        sViewsWithIds.put(R.id.tv_banner, 11);
        sViewsWithIds.put(R.id.emptyview, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 to mboundView5 receive the search, history, collect and server click commands in
     * that order.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    /**
     * Maps the tree into 13 slots, indices 0 to 12, which the private constructor casts to view
     * types.
     */
    public FragmentMainExplanationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMainExplanationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables can be watched: local id 0 is the topic list and id 1 is the video list.
        super(bindingComponent, root, 2
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[8]
            , (com.superluo.textbannerlibrary.TextBannerView) bindings[11]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            , (com.branenor.jieshou.customview.EmptyRecyclerView) bindings[7]
            );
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
        // Tags on the bound views are cleared once mapping has located them.
        this.recyclerviewTopic.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        this.videoRecyclerView.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the all-ones start value becomes 0x40 before
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 passes every mask in executeBindings (0x6f, 0x66, 0x69 and 0x40) except
                // 0x60, which it reaches through its 0x40 bit as well, so every branch runs.
                mDirtyFlags = 0x40L;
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
        // Ids 4, 5, 8 and 7 select the adapter, topic adapter, video type adapter and view model;
        // any other id returns false.
        boolean variableSet = true;
        // adapter
        if (4 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        // topicAdapter
        else if (5 == variableId) {
            setTopicAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        // videoTypeAdapter
        else if (8 == variableId) {
            setVideoTypeAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        // viewModel
        else if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.main.MainExplanationViewModel) variable);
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
            // 0x4 matches only the video mask 0x66, so only the video recycler's adapter is reset.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVideoTypeAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter VideoTypeAdapter) {
        // Only stores the reference: it sets no dirty bit, notifies nothing and requests no
        // rebind.
        this.mVideoTypeAdapter = VideoTypeAdapter;
    }
    @Override
    public void setTopicAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter TopicAdapter) {
        this.mTopicAdapter = TopicAdapter;
        synchronized(this) {
            // 0x8 matches only the topic mask 0x69, so the topic recycler is rebound and the video
            // recycler is left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.branenor.jieshou.ui.main.MainExplanationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of 0x60, 0x66, 0x69 and 0x6f, so a new view model rereads the commands
            // and both lists but does not reset the layout managers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls: 0 for the topic list and 1 for the
        // video list; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableTopicList((androidx.databinding.ObservableList) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableTopicList(androidx.databinding.ObservableList<com.branenor.jieshou.ui.main.MainExplanationTopicItemViewModel> ViewModelObservableTopicList, int fieldId) {
        // Field id 0 from the topic list sets 0x1, and true schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.branenor.jieshou.ui.main.MainExplanationItemViewModel> ViewModelObservableList, int fieldId) {
        // Field id 0 from the video list sets 0x2, and true schedules a rebind.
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
        // The flags are copied and cleared under the lock, so setters that run meanwhile leave
        // their bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        me.goldze.mvvmhabit.binding.command.BindingCommand onLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter topicAdapter = mTopicAdapter;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemTopicBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onHistoryClickCommand = null;
        androidx.databinding.ObservableList viewModelObservableTopicList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.branenor.jieshou.ui.main.MainExplanationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList viewModelObservableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onSerachClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onServerClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onCollectClickCommand = null;

        // Example: a topic list change gives flags 0x1. They pass 0x6f, fail 0x60 and 0x66, and
        // pass 0x69. So only the topic list is reread and re-registered, and only the topic
        // recycler's setAdapter runs.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Commands are read on a view model change or full invalidation; a null view model
            // leaves them null.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                    // read viewModel.onLoadMoreCommand
                    onLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.onHistoryClickCommand
                    onHistoryClickCommand = viewModel.onHistoryClickCommand;
                    // read viewModel.onRefreshCommand
                    onRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.onCollectClickCommand
                    onCollectClickCommand = viewModel.onCollectClickCommand;
                    // read viewModel.onServerClickCommand
                    onServerClickCommand = viewModel.onServerClickCommand;
                    // read viewModel.onSerachClickCommand
                    onSerachClickCommand = viewModel.onSerachClickCommand;
            }
            // 0x66 covers the video list, adapter, view model and full invalidation.
            if ((dirtyFlags & 0x66L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Moves the listener for local id 1 to the current video list, or drops it if the
                // list is null.
                updateRegistration(1, viewModelObservableList);
            }
            // 0x69 covers the topic list, topic adapter, view model and full invalidation.
            if ((dirtyFlags & 0x69L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemTopicBinding
                    viewModelItemTopicBinding = viewModel.itemTopicBinding;
                    // read viewModel.observableTopicList
                    viewModelObservableTopicList = viewModel.observableTopicList;
                }
                // Moves the listener for local id 0 to the current topic list, or drops it if the
                // list is null.
                updateRegistration(0, viewModelObservableTopicList);
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, onSerachClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, onHistoryClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, onCollectClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, onServerClickCommand, false);
            com.branenor.jieshou.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, onRefreshCommand, onLoadMoreCommand);
        }
        // Both layout managers are set only on full invalidation, which the constructor triggers.
        if ((dirtyFlags & 0x40L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerviewTopic, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.videoRecyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x69L) != 0) {
            // The topic recycler uses mTopicAdapter with null item ids, view-holder factory and
            // differ config.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerviewTopic, viewModelItemTopicBinding, viewModelObservableTopicList, topicAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            // The video recycler uses mAdapter with the view model's itemBinding and
            // observableList.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.videoRecyclerView, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
