/*
 * Binds the recommend fragment's layout to a RecommendViewModel and five
 * BindingRecyclerViewAdapter variables, wiring six RecyclerViews, five click targets and a refresh
 * layout. Setters and observable-list callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits. For each affected group it re-reads the view
 * model, moves the list listeners, and pushes commands, layout managers and adapters to the views.
 * Each RecyclerView group has its own mask made of its list bit, its adapter bit, the view-model
 * bit and the initial-setup bit, so a change to one list rebinds only that group's views.
 */
package com.branenor.jieshou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.branenor.jieshou.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Concrete binding that reads and writes the view fields and bindable variables held by its
 * superclass.
 */
public class FragmentMainRecommendBindingImpl extends FragmentMainRecommendBinding  {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no expressions to fixed slots 13 to 19 of the bindings array, so
     * the constructor can pick those views out by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusbar, 13);
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.ll_right_tool, 15);
        sViewsWithIds.put(R.id.banner_guide_content, 16);
        sViewsWithIds.put(R.id.tv_banner, 17);
        sViewsWithIds.put(R.id.ll_content, 18);
        sViewsWithIds.put(R.id.emptyview, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The containers in slots 2 to 5 and the text view in slot 6 have no id-based fields; they are
     * kept here only to receive click commands from the view model in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // dirty flags: bits 0-4 observable lists, 5-10 variables, 11 initial layout setup
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks root and fills a 20-slot array (indices 0 to 19),
     * which the private constructor unpacks by position.
     */
    public FragmentMainRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMainRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count, matching the five observable-list slots 0 to 4 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.view.View) bindings[13]
            , (com.superluo.textbannerlibrary.TextBannerView) bindings[17]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.branenor.jieshou.customview.EmptyRecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Each view taken from the array has its tag cleared, since the tag was only needed by
        // mapBindings to find it; the root is then tagged with this binding.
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        this.videoActorsRecyclerView.setTag(null);
        this.videoActorsTopRecyclerView.setTag(null);
        this.videoChileTypeRecyclerView.setTag(null);
        this.videoRecyclerView.setTag(null);
        this.videoReleaseRecyclerView.setTag(null);
        this.videoTypeRecyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which applies everything through the initial-setup bit.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 11 rather than OR-ing into them. Every mask checked in
     * executeBindings includes 0x800, so this one bit makes the next pass apply commands, layout
     * managers and all adapters.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from a setter or list change until the next
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 3 actors adapter, 9 child-type adapter, 4 main adapter,
     * 8 type adapter, 10 release adapter, 7 view model. Any other id returns false and leaves
     * state unchanged. A value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVideoActirsAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (9 == variableId) {
            setVideoTypeChildAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (4 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (8 == variableId) {
            setVideoTypeAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (10 == variableId) {
            setVideoReleaseAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.main.home.RecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value and sets its own bit under the lock: 0x20 here, then 0x40,
     * 0x80, 0x100, 0x200 and 0x400. It then notifies observers under the same id that setVariable
     * maps to it and asks for a rebind. Views change only in the later executeBindings.
     */
    public void setVideoActirsAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter VideoActirsAdapter) {
        this.mVideoActirsAdapter = VideoActirsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setVideoTypeChildAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter VideoTypeChildAdapter) {
        this.mVideoTypeChildAdapter = VideoTypeChildAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVideoTypeAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter VideoTypeAdapter) {
        this.mVideoTypeAdapter = VideoTypeAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setVideoReleaseAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter VideoReleaseAdapter) {
        this.mVideoReleaseAdapter = VideoReleaseAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x400 appears in every group mask and in the command mask. Replacing the view model
     * therefore refreshes the commands and all six RecyclerViews, but not their layout managers.
     */
    public void setViewModel(@Nullable com.branenor.jieshou.ui.main.home.RecommendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Called when a registered observable list reports a change. localFieldId is the slot given to
     * updateRegistration: 0 type list, 1 child-type list, 2 main list, 3 actors list, 4 new-video
     * list. Returning true lets the base class request a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableVideoTypeList((androidx.databinding.ObservableList<com.branenor.jieshou.ui.main.home.RecommendVideoTypeViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableVideoChildTypeList((androidx.databinding.ObservableList<com.branenor.jieshou.ui.main.home.RecommendVideoChildTypeViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.branenor.jieshou.ui.main.home.RecommendItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableActorsList((androidx.databinding.ObservableList<com.branenor.jieshou.ui.main.home.RecommendActorsItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableVideoNewList((androidx.databinding.ObservableList<com.branenor.jieshou.ui.main.home.VideoNewItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the list dirty; any other id returns false and causes no rebind. The
     * four handlers below follow the same rule with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelObservableVideoTypeList(androidx.databinding.ObservableList<com.branenor.jieshou.ui.main.home.RecommendVideoTypeViewModel> ViewModelObservableVideoTypeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableVideoChildTypeList(androidx.databinding.ObservableList<com.branenor.jieshou.ui.main.home.RecommendVideoChildTypeViewModel> ViewModelObservableVideoChildTypeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.branenor.jieshou.ui.main.home.RecommendItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableActorsList(androidx.databinding.ObservableList<com.branenor.jieshou.ui.main.home.RecommendActorsItemViewModel> ViewModelObservableActorsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableVideoNewList(androidx.databinding.ObservableList<com.branenor.jieshou.ui.main.home.VideoNewItemViewModel> ViewModelObservableVideoNewList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setter or list change arriving during
        // this pass then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so the whole pass works from one set of values even
        // if a setter runs meanwhile.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter videoActirsAdapter = mVideoActirsAdapter;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter videoTypeChildAdapter = mVideoTypeChildAdapter;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter videoTypeAdapter = mVideoTypeAdapter;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter videoReleaseAdapter = mVideoReleaseAdapter;
        com.branenor.jieshou.ui.main.home.RecommendViewModel viewModel = mViewModel;

        // Commands, item bindings and lists start as null and stay null when the view model is
        // null; in that case the views receive null for them.
        BindingCommand viewModelOnLoadMoreCommand = null;
        BindingCommand viewModelOnHistoryClickCommand = null;
        BindingCommand viewModelOnRefreshCommand = null;
        BindingCommand viewModelOnCollectClickCommand = null;
        BindingCommand viewModelOnServerClickCommand = null;
        BindingCommand viewModelOnMoreCommand = null;
        BindingCommand viewModelOnSerachClickCommand = null;
        ItemBinding viewModelItemVideoActorsBindingViewModel = null;
        ObservableList viewModelObservableActorsList = null;
        ItemBinding viewModelItemVideoChildTypeBindingViewModel = null;
        ObservableList viewModelObservableVideoChildTypeList = null;
        ItemBinding viewModelItemBindingViewModel = null;
        ObservableList viewModelObservableList = null;
        ItemBinding viewModelItemVideoTypeBindingViewModel = null;
        ObservableList viewModelObservableVideoTypeList = null;
        ItemBinding viewModelItemVideoNewBindingViewModel = null;
        ObservableList viewModelObservableVideoNewList = null;

        // Each mask is one group's list bit, adapter bit, 0x400 and 0x800. For example, 0xc28 =
        // 0x800 + 0x400 + 0x20 (actors adapter) + 0x8 (actors list). A change to the actors list
        // alone gives 0x8, which is nonzero against 0xc28 but zero against 0xc42, 0xc84, 0xd01 and
        // 0xe10, so only the actors views rebind.
        long dirtyFlagsForIf = dirtyFlags & 0xc28L;
        long dirtyFlagsForIfChild = dirtyFlags & 0xc42L;
        long dirtyFlagsForAdapter = dirtyFlags & 0xc84L;
        long dirtyFlagsForIfType = dirtyFlags & 0xd01L;
        long dirtyFlagsForIfother = dirtyFlags & 0xe10L;

        // Skips all view-model reads when none of the twelve known bits is set.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Commands depend only on the view model, so they are re-read just when it changes or
            // on the first pass.
            if ((dirtyFlags & 0xc00L) != 0) {
                if (viewModel != null) {
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    viewModelOnHistoryClickCommand = viewModel.onHistoryClickCommand;
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    viewModelOnCollectClickCommand = viewModel.onCollectClickCommand;
                    viewModelOnServerClickCommand = viewModel.onServerClickCommand;
                    viewModelOnMoreCommand = viewModel.onMoreCommand;
                    viewModelOnSerachClickCommand = viewModel.onSerachClickCommand;
                }
            }
            if (dirtyFlagsForIfChild != 0) {
                if (viewModel != null) {
                    viewModelItemVideoChildTypeBindingViewModel = viewModel.itemVideoChildTypeBinding;
                    viewModelObservableVideoChildTypeList = viewModel.observableVideoChildTypeList;
                }
                // Slot 1 matches case 1 in onFieldChange. Re-registering points the listener at
                // the view model's current list, or clears it when the view model is null, so
                // changes from a replaced list no longer mark this binding dirty.
                updateRegistration(1, viewModelObservableVideoChildTypeList);
            }
            if (dirtyFlagsForAdapter != 0) {
                if (viewModel != null) {
                    viewModelItemBindingViewModel = viewModel.itemBinding;
                    viewModelObservableList = viewModel.observableList;
                }
                // Slot 2 is the main list; its changes arrive as case 2 and set bit 0x4.
                updateRegistration(2, viewModelObservableList);
            }
            if (dirtyFlagsForIfType != 0) {
                if (viewModel != null) {
                    viewModelItemVideoTypeBindingViewModel = viewModel.itemVideoTypeBinding;
                    viewModelObservableVideoTypeList = viewModel.observableVideoTypeList;
                }
                // Slot 0 is the type list; its changes set bit 0x1, which only the 0xd01 mask
                // contains.
                updateRegistration(0, viewModelObservableVideoTypeList);
            }
            if (dirtyFlagsForIf != 0) {
                if (viewModel != null) {
                    viewModelItemVideoActorsBindingViewModel = viewModel.itemVideoActorsBinding;
                    viewModelObservableActorsList = viewModel.observableActorsList;
                }
                // Slot 3 is the actors list, which feeds both actors RecyclerViews.
                updateRegistration(3, viewModelObservableActorsList);
            }
            if (dirtyFlagsForIfother != 0) {
                if (viewModel != null) {
                    viewModelItemVideoNewBindingViewModel = viewModel.itemVideoNewBinding;
                    viewModelObservableVideoNewList = viewModel.observableVideoNewList;
                }
                // Slot 4 is the new-video list; its bit 0x10 pairs with the release adapter bit
                // 0x200 in mask 0xe10.
                updateRegistration(4, viewModelObservableVideoNewList);
            }
        }

        // Uses the same 0xc00 condition as the command reads above, so these views always get the
        // values read in this pass.
        if ((dirtyFlags & 0xc00L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView2, viewModelOnSerachClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelOnHistoryClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelOnCollectClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelOnServerClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelOnMoreCommand, false);
            // Refresh and load-more commands are handed to the refresh layout through the
            // project's own adapter method in one call.
            com.branenor.jieshou.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand
            , viewModelOnLoadMoreCommand);
        }

        // initial binding: layout managers are set only once
        if ((dirtyFlags & 0x800L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.videoActorsRecyclerView, LayoutManagers.linear(LinearLayoutManager.HORIZONTAL, false));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.videoActorsTopRecyclerView, LayoutManagers.linear(LinearLayoutManager.HORIZONTAL, false));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.videoChileTypeRecyclerView, LayoutManagers.linear(LinearLayoutManager.HORIZONTAL, false));
            // The main list is the only one laid out as a two-column grid; the other five scroll
            // horizontally without reversed order.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.videoRecyclerView, LayoutManagers.grid(2));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.videoReleaseRecyclerView, LayoutManagers.linear(LinearLayoutManager.HORIZONTAL, false));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.videoTypeRecyclerView, LayoutManagers.linear(LinearLayoutManager.HORIZONTAL, false));
        }

        if ((dirtyFlags & 0xc28L) != 0) {
            // Both actors views receive the same item binding, list and adapter value and are
            // updated together on any 0xc28 bit. The three trailing nulls leave item ids, the view
            // holder factory and async diffing unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.videoActorsRecyclerView, viewModelItemVideoActorsBindingViewModel, viewModelObservableActorsList, videoActirsAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.videoActorsTopRecyclerView, viewModelItemVideoActorsBindingViewModel, viewModelObservableActorsList, videoActirsAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        // 0xc42 covers the child-type list (bit 1) and its adapter (bit 6), plus the view-model
        // and initial bits.
        if ((dirtyFlags & 0xc42L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.videoChileTypeRecyclerView, viewModelItemVideoChildTypeBindingViewModel, viewModelObservableVideoChildTypeList, videoTypeChildAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        // 0xc84 covers the main list (bit 2) and the main adapter (bit 7).
        if ((dirtyFlags & 0xc84L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.videoRecyclerView, viewModelItemBindingViewModel, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        // 0xe10 covers the new-video list (bit 4) and the release adapter (bit 9).
        if ((dirtyFlags & 0xe10L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.videoReleaseRecyclerView, viewModelItemVideoNewBindingViewModel, viewModelObservableVideoNewList, videoReleaseAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        // 0xd01 covers the type list (bit 0) and the type adapter (bit 8).
        if ((dirtyFlags & 0xd01L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.videoTypeRecyclerView, viewModelItemVideoTypeBindingViewModel, viewModelObservableVideoTypeList, videoTypeAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
}
