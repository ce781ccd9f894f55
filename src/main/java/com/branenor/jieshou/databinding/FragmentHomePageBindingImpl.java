/*
 * Binds a home page layout to a HomePageViewModel. Setters and observed-data callbacks set bits in
 * mDirtyFlags and request a rebind, and executeBindings later snapshots those bits and pushes only
 * the affected values into the views. The bits are 0x1 for the viewModel.entity LiveData, 0x2 for
 * viewModel.observableList, 0x4 for the adapter, 0x10 for the view model and 0x20 for a full
 * invalidation. Two local fields are observed, id 0 for the entity and id 1 for the list, and
 * onFieldChange routes their change events to the matching bit.
 */
package com.branenor.jieshou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branenor.jieshou.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentHomePageBindingImpl extends FragmentHomePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get the fixed slots 13 and 14, after the
        // tagged views in slots 0 to 12, which gives the 15-slot array the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 13);
        sViewsWithIds.put(R.id.emptyview, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 15-slot array: tagged views go in by
        // their tag index, and titleView and emptyview go in at 13 and 14 as given by
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields (entity and observableList); the casts fix
        // which array slot feeds each public view field of the superclass, so the slot order must
        // match the layout.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[3]
            , (com.branenor.jieshou.customview.EmptyRecyclerView) bindings[12]
            );
        // Clearing each tag after lookup removes the marker that mapBindings used to locate the
        // view.
        this.btnBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.makeramen.roundedimageview.RoundedImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        this.videoRecyclerView.setTag(null);
        // setRootTag lets the root view be mapped back to this binding, and invalidateAll then
        // sets only the 0x20 bit so the first executeBindings applies every binding, including the
        // one-time grid layout manager.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x20 instead of OR-ing it in is enough, because every mask tested in
        // executeBindings (0x37, 0x30, 0x36, 0x31, 0x20) contains 0x20.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work; there are no included layouts
            // whose pending state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (8 == variableId) {
            setVideoTypeAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.userinfo.HomePageViewModel) variable);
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
            mDirtyFlags |= 0x4L;
        }
        // The 0x4 bit reaches only the adapter block: flags of 0x4 pass the 0x37 and 0x36 masks
        // but not 0x30 or 0x31, so click handlers and texts are left untouched.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVideoTypeAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter VideoTypeAdapter) {
        this.mVideoTypeAdapter = VideoTypeAdapter;
    }
    @Override
    public void setViewModel(@Nullable com.branenor.jieshou.ui.userinfo.HomePageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every view-model mask (0x30, 0x36, 0x31), so a new view model
            // re-reads the commands, list, item binding and entity and re-registers both
            // observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration: 0 is
        // the entity LiveData and 1 the observable list. Returning true means a bit was set and a
        // rebind will follow.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.branenor.jieshou.entity.UserEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.branenor.jieshou.ui.userinfo.HomePageItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.branenor.jieshou.entity.UserEntity> ViewModelEntity, int fieldId) {
        // fieldId 0 is the whole-value change id that a LiveData update is reported with; it sets
        // 0x1, so only the user texts and avatar are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.branenor.jieshou.ui.userinfo.HomePageItemViewModel> ViewModelObservableList, int fieldId) {
        // A list change arrives with fieldId 0 and sets 0x2, which only the 0x36 adapter block
        // reacts to.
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
        // The flags are copied and cleared under the lock before any view work, so a change that
        // lands while the views are being updated sets fresh bits for the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        com.branenor.jieshou.ui.userinfo.HomePageViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityNicknameToString = null;
        int viewModelEntityFens = 0;
        java.lang.String viewModelEntityAvatar = null;
        java.lang.String viewModelEntitySignature = null;
        int viewModelEntityAttention = 0;
        androidx.databinding.ObservableList<com.branenor.jieshou.ui.userinfo.HomePageItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.branenor.jieshou.ui.userinfo.HomePageItemViewModel> viewModelItemBinding = null;
        me.goldze.mvvmhabit.bus.event.SingleLiveEvent<com.branenor.jieshou.entity.UserEntity> viewModelEntity = null;
        com.branenor.jieshou.entity.UserEntity viewModelEntityGetValue = null;
        java.lang.String viewModelEntityFensToStringMboundView6AndroidStringTostring = null;
        java.lang.String viewModelEntityAttentionToStringMboundView8AndroidStringTostring = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnFansClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnEditInfoClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnAttentionClickCommand = null;
        int viewModelEntityPraise = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnBackClickCommand = null;
        java.lang.String viewModelEntityPraiseToStringMboundView9AndroidStringTostring = null;

        // When none of the view-model-related bits is set, every local keeps its null or 0 default
        // and no view-model field is read.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {

                // With a null view model the commands stay null and are passed on as null to the
                // click and refresh adapters below.
                if (viewModel != null) {
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.onFansClickCommand
                    viewModelOnFansClickCommand = viewModel.onFansClickCommand;
                    // read viewModel.onBackClickCommand
                    viewModelOnBackClickCommand = viewModel.onBackClickCommand;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.onEditInfoClickCommand
                    viewModelOnEditInfoClickCommand = viewModel.onEditInfoClickCommand;
                    // read viewModel.onAttentionClickCommand
                    viewModelOnAttentionClickCommand = viewModel.onAttentionClickCommand;
                }
            }
            if ((dirtyFlags & 0x36L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Re-registering local field 1 moves the list observer to the current list, or
                    // drops it when the view model or its list is null.
                    updateRegistration(1, viewModelObservableList);
            }
            // The counts are turned into text by appending the tostring resource to the number: a
            // count of 12 gives "12" followed by that string, and a missing user gives "0"
            // followed by it.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Observes the entity LiveData through local field 0; a null value removes the
                // previous registration.
                updateLiveDataRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.getValue()
                    viewModelEntityGetValue = viewModelEntity.getValue();
                }


                // If the LiveData holds no user yet, the nickname, signature and avatar stay null
                // and the three counts stay 0.
                if (viewModelEntityGetValue != null) {
                    // read viewModel.entity.getValue().getFens()
                    viewModelEntityFens = viewModelEntityGetValue.getFens();
                    // read viewModel.entity.getValue().getAvatar()
                    viewModelEntityAvatar = viewModelEntityGetValue.getAvatar();
                    // read viewModel.entity.getValue().getSignature()
                    viewModelEntitySignature = viewModelEntityGetValue.getSignature();
                    // read viewModel.entity.getValue().getNickname()
                    viewModelEntityNicknameToString = viewModelEntityGetValue.getNickname();
                    // read viewModel.entity.getValue().getAttention()
                    viewModelEntityAttention = viewModelEntityGetValue.getAttention();
                    // read viewModel.entity.getValue().getPraise()
                    viewModelEntityPraise = viewModelEntityGetValue.getPraise();
                }


                    // read (viewModel.entity.getValue().getFens()) + (@string/tostring)
                    viewModelEntityFensToStringMboundView6AndroidStringTostring = (viewModelEntityFens) + (mboundView6.getResources().getString(R.string.tostring));
                    // read (viewModel.entity.getValue().getAttention()) + (@string/tostring)
                    viewModelEntityAttentionToStringMboundView8AndroidStringTostring = (viewModelEntityAttention) + (mboundView8.getResources().getString(R.string.tostring));
                    // read (viewModel.entity.getValue().getPraise()) + (@string/tostring)
                    viewModelEntityPraiseToStringMboundView9AndroidStringTostring = (viewModelEntityPraise) + (mboundView9.getResources().getString(R.string.tostring));
            }
        }
        // Commands come only from the view model, so entity or list updates (0x1, 0x2) leave the
        // click and refresh or load-more handlers as they were.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.btnBack, viewModelOnBackClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelOnEditInfoClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelOnFansClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelOnAttentionClickCommand, false);
            com.branenor.jieshou.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        // Nickname goes to mboundView2, signature to mboundView11, the avatar to the rounded image
        // mboundView4 with 0 as the placeholder argument, and the three count strings to
        // mboundView6, 8 and 9.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelEntitySignature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityNicknameToString);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView4, viewModelEntityAvatar, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEntityFensToStringMboundView6AndroidStringTostring);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelEntityAttentionToStringMboundView8AndroidStringTostring);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelEntityPraiseToStringMboundView9AndroidStringTostring);
        }
        // Only a full invalidation sets the two-column grid, so it is applied once after
        // construction and not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.videoRecyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // Item binding, list and the optional adapter are handed over together; no item ids,
            // view holder factory or diff config are supplied.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.videoRecyclerView, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
