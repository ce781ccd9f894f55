/*
 * Gives typed access to the views of the activity_detail_exo_subtitle_player layout and to the
 * three list adapters and the view model that its layout expressions read. A caller gets an
 * instance in one of two ways: an inflate overload builds a new view tree from that layout, while
 * bind wraps a tree already built from it. Both paths go through DataBindingUtil or
 * ViewDataBinding with a binding component, and DataBindingUtil.getDefaultComponent() is used when
 * none is given. The view fields are fixed when the object is built. The four bindable fields are
 * written by abstract setters that a concrete subclass must implement, and plain getters read them
 * back.
 */
package com.branenor.jieshou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

import com.branenor.jieshou.R;
import com.branenor.jieshou.customview.EmptyRecyclerView;
import com.branenor.jieshou.ui.video.exosubtitle.GSYExoSubTitleDetailPlayerViewModel;
import com.branenor.jieshou.ui.video.exosubtitle.GSYExoSubTitleVideoView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Generated data binding class.
 */
public abstract class ActivityDetailExoSubtitlePlayerBinding extends ViewDataBinding {

    /**
     * The view references are final and set once in the constructor, so each stays tied to the one
     * inflated tree for the life of the binding, and the non-null marking lets callers use them
     * without checks.
     */
    @NonNull
    public final RelativeLayout activityDetailPlayer;

    @NonNull
    public final Banner banner;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final GSYExoSubTitleVideoView detailPlayer;

    @NonNull
    public final ImageView emptyview;

    @NonNull
    public final EditText input;

    @NonNull
    public final ImageView ivAds;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final ImageView ivPraise;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final RelativeLayout llComment;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llDetail;

    @NonNull
    public final LinearLayout llIntroduction;

    @NonNull
    public final LinearLayout llTools;

    @NonNull
    public final NestedScrollView postDetailNestedScroll;

    @NonNull
    public final TextView rating;

    @NonNull
    public final RelativeLayout rlAds;

    @NonNull
    public final RelativeLayout rlTools;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvCountdown;

    @NonNull
    public final TextView tvIntroduction;

    @NonNull
    public final EmptyRecyclerView videoRecyclerView;

    @NonNull
    public final RoundedImageView videoThumb;

    @NonNull
    public final JzvdStd videoView;

    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;

    @Bindable
    protected BindingRecyclerViewAdapter mLableAdapter;

    @Bindable
    protected BindingRecyclerViewAdapter mActorVideoAdapter;

    @Bindable
    protected GSYExoSubTitleDetailPlayerViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
     * fields read by the layout expressions; every other argument is stored unchanged in the final
     * field of the same name.
     */
    protected ActivityDetailExoSubtitlePlayerBinding(DataBindingComponent _bindingComponent, View _root,
                                                     int _localFieldCount, RelativeLayout activityDetailPlayer, Banner banner,
                                                     LinearLayout container, GSYExoSubTitleVideoView detailPlayer, ImageView emptyview, EditText input,
                                                     ImageView ivAds, ImageView ivCollect, ImageView ivPraise, LinearLayout ll,
                                                     RelativeLayout llComment, LinearLayout llContent, LinearLayout llDetail,
                                                     LinearLayout llIntroduction, LinearLayout llTools, NestedScrollView postDetailNestedScroll,
                                                     TextView rating, RelativeLayout rlAds, RelativeLayout rlTools, TextView tvComment,
                                                     TextView tvCountdown, TextView tvIntroduction, EmptyRecyclerView videoRecyclerView,
                                                     RoundedImageView videoThumb, JzvdStd videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityDetailPlayer = activityDetailPlayer;
        this.banner = banner;
        this.container = container;
        this.detailPlayer = detailPlayer;
        this.emptyview = emptyview;
        this.input = input;
        this.ivAds = ivAds;
        this.ivCollect = ivCollect;
        this.ivPraise = ivPraise;
        this.ll = ll;
        this.llComment = llComment;
        this.llContent = llContent;
        this.llDetail = llDetail;
        this.llIntroduction = llIntroduction;
        this.llTools = llTools;
        this.postDetailNestedScroll = postDetailNestedScroll;
        this.rating = rating;
        this.rlAds = rlAds;
        this.rlTools = rlTools;
        this.tvComment = tvComment;
        this.tvCountdown = tvCountdown;
        this.tvIntroduction = tvIntroduction;
        this.videoRecyclerView = videoRecyclerView;
        this.videoThumb = videoThumb;
        this.videoView = videoView;
    }

    /**
     * A subclass supplies the body, which must store the value in mAdapter or getAdapter will not
     * see it; the annotation allows null.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        // Returns whatever setAdapter last stored, or null if it has never been called, because
        // the field starts out null.
        return mAdapter;
    }

    public abstract void setLableAdapter(@Nullable BindingRecyclerViewAdapter lableAdapter);

    @Nullable
    public BindingRecyclerViewAdapter getLableAdapter() {
        return mLableAdapter;
    }

    public abstract void setActorVideoAdapter(@Nullable BindingRecyclerViewAdapter actorVideoAdapter);

    @Nullable
    public BindingRecyclerViewAdapter getActorVideoAdapter() {
        return mActorVideoAdapter;
    }

    public abstract void setViewModel(@Nullable GSYExoSubTitleDetailPlayerViewModel viewModel);

    @Nullable
    public GSYExoSubTitleDetailPlayerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDetailExoSubtitlePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component means the three-argument and four-argument forms share one
        // inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDetailExoSubtitlePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true, the new tree is added to root; when it is false, root only
        // supplies layout parameters and the caller must attach the returned root view.
        return (ActivityDetailExoSubtitlePlayerBinding)DataBindingUtil.<ActivityDetailExoSubtitlePlayerBinding>inflate(inflater, R.layout.activity_detail_exo_subtitle_player, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDetailExoSubtitlePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDetailExoSubtitlePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null root with attachToRoot false builds a detached tree with no parent layout
        // parameters, which suits a call like setContentView(binding.getRoot()).
        return (ActivityDetailExoSubtitlePlayerBinding)DataBindingUtil.<ActivityDetailExoSubtitlePlayerBinding>inflate(inflater, R.layout.activity_detail_exo_subtitle_player, null, false, component);
    }
    public static ActivityDetailExoSubtitlePlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDetailExoSubtitlePlayerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of a tree built from activity_detail_exo_subtitle_player,
        // because that layout id decides which binding implementation wraps it.
        return (ActivityDetailExoSubtitlePlayerBinding)bind(component, view, R.layout.activity_detail_exo_subtitle_player);
    }
}
