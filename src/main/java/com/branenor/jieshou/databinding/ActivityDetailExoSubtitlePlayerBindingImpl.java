/*
 * Binds the video detail screen's views to a GSYExoSubTitleDetailPlayerViewModel and to three
 * BindingRecyclerViewAdapter values. Each of the four setters, and each whole-object change from
 * the view model's entity field or its three observable lists, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits under the object lock and updates
 * only the view groups whose masks match. Bits 0x1, 0x2, 0x4 and 0x8 mark the actor video list,
 * the RandVideoItemViewModel list, the entity and observableLableList; bits 0x10 to 0x80 mark the
 * lable, actor video, view model and main adapters; 0x100 marks a full invalidation. The
 * constructor ends with invalidateAll, so the first pass binds every group, including the layout
 * managers that only a full invalidation sets.
 */
package com.branenor.jieshou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.branenor.jieshou.R;
import com.branenor.jieshou.customview.EmptyRecyclerView;
import com.branenor.jieshou.entity.CommentaryVideoDetailEntity;
import com.branenor.jieshou.entity.GetCommentaryActorListEntity;
import com.branenor.jieshou.ui.video.VideoDetailLableItemViewModel;
import com.branenor.jieshou.ui.video.exosubtitle.ActorVideoItemViewModel;
import com.branenor.jieshou.ui.video.exosubtitle.GSYExoSubTitleDetailPlayerViewModel;
import com.branenor.jieshou.ui.video.exosubtitle.GSYExoSubTitleVideoView;
import com.branenor.jieshou.ui.video.exosubtitle.RandVideoItemViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityDetailExoSubtitlePlayerBindingImpl extends ActivityDetailExoSubtitlePlayerBinding {

    /**
     * Null, so mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to fixed slots 34 to 52 in the
     * bindings array. This lets mapBindings place them after the views found by tag in slots 0 to
     * 33.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 34);
        sViewsWithIds.put(R.id.post_detail_nested_scroll, 35);
        sViewsWithIds.put(R.id.ll_content, 36);
        sViewsWithIds.put(R.id.ll_introduction, 37);
        sViewsWithIds.put(R.id.banner, 38);
        sViewsWithIds.put(R.id.video_thumb, 39);
        sViewsWithIds.put(R.id.emptyview, 40);
        sViewsWithIds.put(R.id.ll_detail, 41);
        sViewsWithIds.put(R.id.ll_comment, 42);
        sViewsWithIds.put(R.id.container, 43);
        sViewsWithIds.put(R.id.rl_tools, 44);
        sViewsWithIds.put(R.id.input, 45);
        sViewsWithIds.put(R.id.ll_tools, 46);
        sViewsWithIds.put(R.id.iv_praise, 47);
        sViewsWithIds.put(R.id.iv_collect, 48);
        // detail_player lands in slot 49, and the private constructor casts that slot to
        // GSYExoSubTitleVideoView. The slot numbers here and the casts there must stay in step, or
        // construction fails with a ClassCastException.
        sViewsWithIds.put(R.id.detail_player, 49);
        sViewsWithIds.put(R.id.iv_ads, 50);
        sViewsWithIds.put(R.id.videoView, 51);
        sViewsWithIds.put(R.id.tv_countdown, 52);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Each mboundView field is filled from the bindings slot its suffix names. These views are
     * reached only through these private fields, and executeBindings writes to them.
     */
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows observableActorVideoList through actorVideoAdapter, rebound under mask 0x161.
     */
    @NonNull
    private final com.branenor.jieshou.customview.EmptyRecyclerView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.ImageView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows observableLableList through lableAdapter, rebound under mask 0x158.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;

    /**
     * Inflation entry point. mapBindings walks the root view and fills a 53-slot array, one slot
     * for each index 0 to 52, then passes it to the private constructor.
     */
    public ActivityDetailExoSubtitlePlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type. Slot 0 is the root RelativeLayout, also exposed as
     * activityDetailPlayer.
     */
    private ActivityDetailExoSubtitlePlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 reserves the observable slots 0 to 3 that updateRegistration and
        // onFieldChange share. The views that follow go to the base class in the order its
        // constructor declares, so reordering them mismatches fields.
        super(bindingComponent, root, 4
            , (RelativeLayout) bindings[0]
            , (Banner) bindings[38]
            , (LinearLayout) bindings[43]
            , (GSYExoSubTitleVideoView) bindings[49]
            , (ImageView) bindings[40]
            , (EditText) bindings[45]
            , (ImageView) bindings[50]
            , (ImageView) bindings[48]
            , (ImageView) bindings[47]
            , (LinearLayout) bindings[34]
            , (RelativeLayout) bindings[42]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[46]
            , (NestedScrollView) bindings[35]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[33]
            , (RelativeLayout) bindings[44]
            , (TextView) bindings[2]
            , (TextView) bindings[52]
            , (TextView) bindings[1]
            , (EmptyRecyclerView) bindings[25]
            , (RoundedImageView) bindings[39]
            , (JzvdStd) bindings[51]
            );
        // Each bound view's tag is cleared after mapBindings has used it to find the view.
        // setRootTag then links the root to this binding.
        this.activityDetailPlayer.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (RoundedImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (EmptyRecyclerView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.rating.setTag(null);
        this.rlAds.setTag(null);
        this.tvComment.setTag(null);
        this.tvIntroduction.setTag(null);
        this.videoRecyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with the single full-invalidation bit and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Every mask in executeBindings includes 0x100, so this one bit makes the next pass rebind
     * every group, layout managers included.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The plain assignment discards any bits already pending, which loses nothing
                // because 0x100 already selects every group.
                mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and field listeners write under, so a bit set on
        // another thread is visible here.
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
        if (6 == variableId) {
            setLableAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (11 == variableId) {
            setActorVideoAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.branenor.jieshou.ui.video.exosubtitle.GSYExoSubTitleDetailPlayerViewModel) variable);
        }
        else if (4 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit under the lock, announces its property id and
     * requests a rebind, so views change in a later executeBindings pass, not here. Bit 0x10
     * appears only in mask 0x158, so a new lable adapter re-runs just the mboundView9 adapter
     * binding.
     */
    @Override
    public void setLableAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter LableAdapter) {
        this.mLableAdapter = LableAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x20 appears only in mask 0x161, so this rereads the actor video list and rebinds
     * mboundView14 alone.
     */
    @Override
    public void setActorVideoAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter ActorVideoAdapter) {
        this.mActorVideoAdapter = ActorVideoAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in every mask except the layout-manager one, so a new view model rereads all
     * commands, lists and entity text. Passing null makes every command, list and text passed on
     * in the next pass null.
     */
    @Override
    public void setViewModel(@Nullable com.branenor.jieshou.ui.video.exosubtitle.GSYExoSubTitleDetailPlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x80 appears only in mask 0x1c2, so only videoRecyclerView gets rebound.
     */
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Dispatches on the slot that updateRegistration assigned in executeBindings: 0 actor video
     * list, 1 RandVideoItemViewModel list, 2 entity, 3 observableLableList. Returning true makes
     * the base class request a rebind; unknown slots return false and change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableActorVideoList((androidx.databinding.ObservableList<com.branenor.jieshou.ui.video.exosubtitle.ActorVideoItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.branenor.jieshou.ui.video.exosubtitle.RandVideoItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.branenor.jieshou.entity.CommentaryVideoDetailEntity>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableLableList((androidx.databinding.ObservableList<com.branenor.jieshou.ui.video.VideoDetailLableItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change that list listeners and ObservableField report,
     * marks a bit. Any other property id is ignored and returns false.
     */
    private boolean onChangeViewModelObservableActorVideoList(androidx.databinding.ObservableList<com.branenor.jieshou.ui.video.exosubtitle.ActorVideoItemViewModel> ViewModelObservableActorVideoList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, which re-runs mask 0x1c2 and rebinds videoRecyclerView with the current list.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.branenor.jieshou.ui.video.exosubtitle.RandVideoItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4. Mask 0x144 then rereads entity.get() and refreshes the avatar, every entity text
     * and the video info fields.
     */
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.branenor.jieshou.entity.CommentaryVideoDetailEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, which re-runs mask 0x158 for mboundView9.
     */
    private boolean onChangeViewModelObservableLableList(androidx.databinding.ObservableList<com.branenor.jieshou.ui.video.VideoDetailLableItemViewModel> ViewModelObservableLableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the dirty bits and clears them under the lock. A change that arrives mid-pass
     * therefore sets fresh bits and causes another pass instead of being lost. The member fields
     * are copied to locals once, so every group in this pass sees the same view model and adapters
     * even if a setter runs concurrently.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingRecyclerViewAdapter lableAdapter = mLableAdapter;
        BindingRecyclerViewAdapter actorVideoAdapter = mActorVideoAdapter;
        GSYExoSubTitleDetailPlayerViewModel viewModel = mViewModel;
        BindingRecyclerViewAdapter adapter = mAdapter;
        // These locals stay null unless the view model is set and their group's mask matches. Each
        // is used only inside a later block guarded by that same mask.
        BindingCommand onAdsClickCommand = null;
        BindingCommand onGraphicClickCommand = null;
        BindingCommand introductionClick = null;
        BindingCommand onShareClickCommand = null;
        BindingCommand commentClick = null;
        BindingCommand onDownloadClickCommand = null;
        BindingCommand closeDetailClick = null;
        BindingCommand onManClickCommand = null;
        BindingCommand onActorClickCommand = null;
        BindingCommand onFemaleClickCommand = null;
        BindingCommand onLikeClickCommand = null;
        BindingCommand onCollectClickCommand = null;
        ObservableList observableActorVideoList = null;
        ItemBinding itemActorVideoBinding = null;
        ObservableList observableList = null;
        ItemBinding itemBinding = null;
        ObservableList observableLableList = null;
        ItemBinding itemLableBinding = null;
        List<CommentaryVideoDetailEntity.VideoInfoBean> entityVideoInfo = null;
        boolean videoInfoListSizeGt0 = false;
        String entityActors = null;
        String entityRating = null;
        String entityTitle = null;
        String entityAnchorAvatar = null;
        String entityAnchorName = null;
        String playTimeText = null;
        String commentText = null;
        String praiseText = null;
        String anchorCountText = null;

        // 0x1ff covers all nine bits that setters, field listeners and invalidateAll can set, so
        // this block runs on any pending change.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // Commands are plain fields on the view model, not observables, so they are reread
                // only when the view model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x140L) != 0) {

                        if (viewModel != null) {
                            onAdsClickCommand = viewModel.onAdsClickCommand;
                            onGraphicClickCommand = viewModel.onGraphicClickCommand;
                            introductionClick = viewModel.introductionClick;
                            onShareClickCommand = viewModel.onShareClickCommand;
                            commentClick = viewModel.commentClick;
                            onDownloadClickCommand = viewModel.onDownloadClickCommand;
                            closeDetailClick = viewModel.closeDetailClick;
                            onManClickCommand = viewModel.onManClickCommand;
                            onActorClickCommand = viewModel.onActorClickCommand;
                            onFemaleClickCommand = viewModel.onFemaleClickCommand;
                            onLikeClickCommand = viewModel.onLikeClickCommand;
                            onCollectClickCommand = viewModel.onCollectClickCommand;
                        }
                }
                // updateRegistration runs even when viewModel is null, so slot 0 stops following
                // the previous list. With a new list it attaches a listener whose changes return
                // through onFieldChange as slot 0.
                if ((dirtyFlags & 0x161L) != 0) {


                        if (viewModel != null) {
                            observableActorVideoList = viewModel.observableActorVideoList;
                            itemActorVideoBinding = viewModel.itemActorVideoBinding;
                        }
                        updateRegistration(0, observableActorVideoList);
                }
                // Same pattern in slot 1 for the RandVideoItemViewModel list and its itemBinding
                // shown in videoRecyclerView.
                if ((dirtyFlags & 0x1c2L) != 0) {


                        if (viewModel != null) {
                            observableList = viewModel.observableList;
                            itemBinding = viewModel.itemBinding;
                        }
                        updateRegistration(1, observableList);
                }
                // Slot 3 follows observableLableList; itemLableBinding supplies the item layout
                // for mboundView9.
                if ((dirtyFlags & 0x158L) != 0) {


                        if (viewModel != null) {
                            itemLableBinding = viewModel.itemLableBinding;
                            observableLableList = viewModel.observableLableList;
                        }
                        updateRegistration(3, observableLableList);
                }
                // Slot 2 follows the entity field itself, so the binding reacts when the field
                // reports a change. The entity's getters are read once per pass, not watched.
                if ((dirtyFlags & 0x144L) != 0) {

                        ObservableField<CommentaryVideoDetailEntity> entity = null;
                        if (viewModel != null) {
                            entity = viewModel.entity;
                        }
                        updateRegistration(2, entity);

                        CommentaryVideoDetailEntity viewModelEntityGetValue = null;
                        if (entity != null) {
                            viewModelEntityGetValue = entity.get();
                        }

                        Integer entityPlayNum = null;
                        Integer entityComments = null;
                        Integer entityPraise = null;
                        GetCommentaryActorListEntity entityAnchor = null;
                        // With no entity value, every string and count stays null and the video
                        // info list counts as absent.
                        if (viewModelEntityGetValue != null) {
                            entityPlayNum = viewModelEntityGetValue.getPlay_num();
                            entityActors = viewModelEntityGetValue.getActors();
                            entityComments = viewModelEntityGetValue.getComments();
                            entityPraise = viewModelEntityGetValue.getPraise();
                            entityTitle = viewModelEntityGetValue.getTitle();
                            entityVideoInfo = viewModelEntityGetValue.getVideo_info();
                            entityAnchor = viewModelEntityGetValue.getAnchor();
                            entityRating = viewModelEntityGetValue.getRating();
                        }

                        // Each count is joined to a string resource by plain concatenation. For
                        // example, with play_num 12 the text is the play_time string followed by
                        // 12. Praise puts its number before the tostring resource instead.
                        playTimeText = mboundView8.getResources().getString(R.string.play_time) + entityPlayNum;
                        commentText = tvComment.getResources().getString(R.string.comment) + entityComments;
                        praiseText = entityPraise + mboundView29.getResources().getString(R.string.tostring);

                        // A null video info list counts as size 0, so videoInfoListSizeGt0 is
                        // false and no entry is ever read.
                        int videoInfoListSize = 0;
                        if (entityVideoInfo != null) {
                            videoInfoListSize = entityVideoInfo.size();
                        }

                        // Without an anchor, the avatar, name and count stay null, so the avatar
                        // view gets a null URI.
                        Integer entityAnchorCount = null;
                        if (entityAnchor != null) {
                            entityAnchorCount = entityAnchor.getCount();
                            entityAnchorAvatar = entityAnchor.getAvatar();
                            entityAnchorName = entityAnchor.getName();
                        }

                        videoInfoListSizeGt0 = (videoInfoListSize) > (0);
                        anchorCountText = entityAnchorCount + mboundView13.getResources().getString(R.string.tip5);
                        // Picks per-field bits for this pass only; they live in the local copy and
                        // never reach mDirtyFlags. A non-empty list sets 0x400, 0x1000, 0x4000,
                        // 0x10000 and 0x40000, which together make up mask 0x55400 below. An empty
                        // list sets 0x200, 0x800, 0x2000, 0x8000 and 0x20000, none of which that
                        // mask contains.
                        if((dirtyFlags & 0x144L) != 0) {
                            if(videoInfoListSizeGt0) {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x20000L;
                            }
                        }
                }
        }

        String entityVideoInfoGetProducer = null;
        String entityVideoInfoGetPubDate = null;
        String entityVideoInfoGetTitle = null;
        String entityVideoInfoGetCode = null;
        String entityVideoInfoGetDirector = null;
        // the first video info entry is only read when the list is not empty
        if ((dirtyFlags & 0x55400L) != 0) {

                // Example: a video_info list of three entries sets all five bits, so entry 0's
                // producer, pub date, title, code and director are each read. Entries after the
                // first are never shown.
                CommentaryVideoDetailEntity.VideoInfoBean videoInfoGetResult = null;
                if (entityVideoInfo != null) {
                    videoInfoGetResult = entityVideoInfo.get(0);
                }
                if ((dirtyFlags & 0x400L) != 0 && videoInfoGetResult != null) {
                        entityVideoInfoGetProducer = videoInfoGetResult.getProducer();
                }
                if ((dirtyFlags & 0x4000L) != 0 && videoInfoGetResult != null) {
                        entityVideoInfoGetPubDate = videoInfoGetResult.getPub_date();
                }
                if ((dirtyFlags & 0x40000L) != 0 && videoInfoGetResult != null) {
                        entityVideoInfoGetTitle = videoInfoGetResult.getTitle();
                }
                if ((dirtyFlags & 0x1000L) != 0 && videoInfoGetResult != null) {
                        entityVideoInfoGetCode = videoInfoGetResult.getCode();
                }
                if ((dirtyFlags & 0x10000L) != 0 && videoInfoGetResult != null) {
                        entityVideoInfoGetDirector = videoInfoGetResult.getDirector();
                }
        }

        String entityVideoInfoTitleText = null;
        if ((dirtyFlags & 0x144L) != 0) {

                // An empty or missing list fills the code, pub date, director and producer views
                // with the tostring resource instead of leaving them null.
                if (!videoInfoListSizeGt0) {
                    entityVideoInfoGetProducer = mboundView19.getResources().getString(R.string.tostring);
                    entityVideoInfoGetCode = mboundView16.getResources().getString(R.string.tostring);
                    entityVideoInfoGetPubDate = mboundView17.getResources().getString(R.string.tostring);
                    entityVideoInfoGetDirector = mboundView18.getResources().getString(R.string.tostring);
                }
                // The title follows the same rule: entry 0's title when the list has entries,
                // otherwise the tostring resource from mboundView15.
                entityVideoInfoTitleText = videoInfoListSizeGt0 ? entityVideoInfoGetTitle : mboundView15.getResources().getString(R.string.tostring);
        }
        else {
                // Without entity bits these locals are reset, and the text block below does not
                // run because it is guarded by the same 0x144 mask.
                entityVideoInfoGetCode = null;
                entityVideoInfoGetPubDate = null;
                entityVideoInfoGetDirector = null;
                entityVideoInfoGetProducer = null;
        }
        // batch finished
        if ((dirtyFlags & 0x140L) != 0) {

            // One command may serve several views. onDownloadClickCommand goes to mboundView21,
            // 22, 23 and 30, and onCollectClickCommand goes to mboundView24 and 31. Replacing a
            // command on the view model therefore changes every view that shares it, after the
            // next view model rebind.
            ViewAdapter.onClickCommand(this.mboundView10, onActorClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView21, onDownloadClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView22, onDownloadClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView23, onDownloadClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView24, onCollectClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView26, closeDetailClick, false);
            ViewAdapter.onClickCommand(this.mboundView28, onLikeClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, onManClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView30, onDownloadClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView31, onCollectClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView32, onShareClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, onFemaleClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, onGraphicClickCommand, false);
            ViewAdapter.onClickCommand(this.rlAds, onAdsClickCommand, false);
            ViewAdapter.onClickCommand(this.tvComment, commentClick, false);
            ViewAdapter.onClickCommand(this.tvIntroduction, introductionClick, false);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // The avatar URL goes through the mvvmhabit image adapter. Names, counts, rating and
            // video info go to TextViews, and entityTitle fills both mboundView6 and mboundView27.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView11, entityAnchorAvatar, 0);
            TextViewBindingAdapter.setText(this.mboundView12, entityAnchorName);
            TextViewBindingAdapter.setText(this.mboundView13, anchorCountText);
            TextViewBindingAdapter.setText(this.mboundView15, entityVideoInfoTitleText);
            TextViewBindingAdapter.setText(this.mboundView16, entityVideoInfoGetCode);
            TextViewBindingAdapter.setText(this.mboundView17, entityVideoInfoGetPubDate);
            TextViewBindingAdapter.setText(this.mboundView18, entityVideoInfoGetDirector);
            TextViewBindingAdapter.setText(this.mboundView19, entityVideoInfoGetProducer);
            TextViewBindingAdapter.setText(this.mboundView20, entityActors);
            TextViewBindingAdapter.setText(this.mboundView27, entityTitle);
            TextViewBindingAdapter.setText(this.mboundView29, praiseText);
            TextViewBindingAdapter.setText(this.mboundView6, entityTitle);
            TextViewBindingAdapter.setText(this.mboundView8, playTimeText);
            TextViewBindingAdapter.setText(this.rating, entityRating);
            TextViewBindingAdapter.setText(this.tvComment, commentText);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Only invalidateAll sets 0x100, so the layout managers are created after construction
            // and on later full invalidations, never on data changes. mboundView14 and mboundView9
            // get linear managers with orientation 0 and no reversal; videoRecyclerView gets a
            // grid of 2.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView14, LayoutManagers.linear(0, false));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView9, LayoutManagers.linear(0, false));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.videoRecyclerView, LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x161L) != 0) {

            // The item binding, the list and the adapter are passed together, so a change to any
            // of them repeats this call. Item ids, the view holder factory and the diff config
            // stay null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView14, itemActorVideoBinding, observableActorVideoList, actorVideoAdapter, (BindingRecyclerViewAdapter.ItemIds) (null), (BindingRecyclerViewAdapter.ViewHolderFactory) (null), (AsyncDifferConfig) (null));
        }
        if ((dirtyFlags & 0x158L) != 0) {

            // Same call for mboundView9 with the lable list, its item binding and lableAdapter.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView9, itemLableBinding, observableLableList, lableAdapter, (BindingRecyclerViewAdapter.ItemIds) (null), (BindingRecyclerViewAdapter.ViewHolderFactory) (null), (AsyncDifferConfig) (null));
        }
        if ((dirtyFlags & 0x1c2L) != 0) {

            // Same call for videoRecyclerView with the RandVideoItemViewModel list and the main
            // adapter.
            BindingRecyclerViewAdapters.setAdapter(this.videoRecyclerView, itemBinding, observableList, adapter, (BindingRecyclerViewAdapter.ItemIds) (null), (BindingRecyclerViewAdapter.ViewHolderFactory) (null), (AsyncDifferConfig) (null));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
