/*
 * Backs a video detail screen. It loads a commentary video's details, fills observable lists of
 * label, actor-video and random-video item view models for data binding, and pages through the
 * video's comments. Requests go through the BaseRepository model and answer through
 * DisposableObserver callbacks. Those callbacks update the observable fields or fire
 * SingleLiveEvents in uc for the view to act on, and they close the loading dialog on error or
 * completion. getVideoDetail must succeed first, because it stores the entity that the comment,
 * like, collect and actor-page actions read, and it starts the first comment fetch itself. The
 * inherited mPage and mRows fields are the paging state shared by refresh, getComment and
 * loadMore.
 */
package com.branenor.jieshou.ui.video.exosubtitle;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.branenor.jieshou.R;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.CommentaryGetComments;
import com.branenor.jieshou.entity.CommentaryVideoDetailEntity;
import com.branenor.jieshou.entity.ConfigEntity;
import com.branenor.jieshou.entity.GetDataListEntity;
import com.branenor.jieshou.entity.SetCollectEntity;
import com.branenor.jieshou.entity.SetCommentEntity;
import com.branenor.jieshou.entity.SetPraiseEntity;
import com.branenor.jieshou.entity.VideoSysPlayEntity;
import com.branenor.jieshou.ui.login.LoginActivity;
import com.branenor.jieshou.ui.main.actor.ActorHomeFragment;
import com.branenor.jieshou.ui.video.VideoDetailLableItemViewModel;
import com.branenor.jieshou.ui.videoexplanation.GraphicExplanationFragment;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GSYExoSubTitleDetailPlayerViewModel extends BaseViewModel<BaseRepository> {
    /**
     * Holds the one-shot events the view observes. The callbacks below set or call these events
     * instead of touching views directly.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * The loaded video detail. It stays null until getVideoDetail gets its first successful
     * response, and the collect, like, comment and actor-page actions read it.
     */
    public ObservableField<CommentaryVideoDetailEntity> entity = new ObservableField<>();
    /**
     * The first play slide from the cached config. onCreate sets it only when that list is
     * non-empty, and it stays null otherwise.
     */
    public ObservableField<ConfigEntity.SlideListBean.PlayBean> mPlayBean = new ObservableField<>();

    /**
     * Random-video items. getRandVideoList appends to this list and itemBinding binds it.
     */
    public ObservableList<RandVideoItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Label items built from the detail's label_formatter strings, one item for each string.
     */
    public ObservableList<VideoDetailLableItemViewModel> observableLableList = new ObservableArrayList<>();
    /**
     * Pairs each label item with the item_video_detail_lable layout for the binding adapter.
     */
    public ItemBinding<VideoDetailLableItemViewModel> itemLableBinding = ItemBinding.of(7, R.layout.item_video_detail_lable);

    /**
     * Items for the videos in the detail's anchor list, one for each entry, bound with
     * item_actors_video.
     */
    public ObservableList<ActorVideoItemViewModel> observableActorVideoList = new ObservableArrayList<>();
    public ItemBinding<ActorVideoItemViewModel> itemActorVideoBinding = ItemBinding.of(7, R.layout.item_actors_video);

    public ItemBinding<RandVideoItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_rand_video);
    /**
     * The entity handed to the graphic explanation page. Only setGetDataListEntity writes it.
     */
    private GetDataListEntity mGetDataListEntity;
    public GSYExoSubTitleDetailPlayerViewModel(@NonNull Application application) {
        super(application);
    }

    public GSYExoSubTitleDetailPlayerViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }

    public void setGetDataListEntity(GetDataListEntity mGetDataListEntity){
        this.mGetDataListEntity = mGetDataListEntity;
    }

    /**
     * Passes the entity to the view through explanationEvent and does no other work itself.
     */
    public void onExplanation(GetDataListEntity entity){
        uc.explanationEvent.setValue(entity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each link of the config chain is checked before indexing. A missing config, a missing
        // slide list or an empty play list therefore leaves mPlayBean unset instead of throwing.
        if(BaseRepository.getConfigEntity() != null &&  BaseRepository.getConfigEntity().getSlide_list() != null
                && BaseRepository.getConfigEntity().getSlide_list().getPlay() != null
                && BaseRepository.getConfigEntity().getSlide_list().getPlay().size() > 0) {
            mPlayBean.set(BaseRepository.getConfigEntity().getSlide_list().getPlay().get(0));
        }
    }

    /**
     * Loads the detail for id and picks the request by login state. A nonzero stored user id with
     * a non-empty token sends both with the request, and anything else uses the overload that
     * takes only the video id. Both branches handle the response in the same way.
     */
    public void getVideoDetail(int id){
        if(BaseRepository.getId() != 0 && !TextUtils.isEmpty(BaseRepository.getToken())) {
            model.getCommentaryVideoDetail(id, BaseRepository.getId(), BaseRepository.getToken(), this).subscribe(new DisposableObserver<BaseResponse<CommentaryVideoDetailEntity>>() {
                @Override
                public void onNext(BaseResponse<CommentaryVideoDetailEntity> response) {
                    KLog.e("onNext");
                    // Only code 0 with non-null info is used. Any other response is dropped
                    // without a toast, and only onComplete closes the dialog.
                    if (response.getCode() == 0) {
                        if (response.getInfo() != null) {
                            // The view gets the detail both as the event value and through the
                            // bound entity field.
                            uc.setVideoDetailEvent.setValue(response.getInfo());
                            entity.set(response.getInfo());
                            if (response.getInfo().getLabel_formatter() != null) {
                                String[] actors = response.getInfo().getActors().split(",");
                                // Items are appended without clearing the list, so a second load
                                // of a detail adds its labels a second time.
                                for (String lable : response.getInfo().getLabel_formatter()) {
                                    VideoDetailLableItemViewModel viewModel = new VideoDetailLableItemViewModel(GSYExoSubTitleDetailPlayerViewModel.this, lable);
                                    observableLableList.add(viewModel);
                                }


                            }
                            if (response.getInfo().getAnchor() != null) {
                                if (response.getInfo().getAnchor().getList() != null) {
                                    String[] actors = response.getInfo().getActors().split(",");
                                    // Each anchor video becomes an item view model that keeps a
                                    // reference back to this view model, so the item can reach the
                                    // shared lists and commands.
                                    for (GetDataListEntity entity : response.getInfo().getAnchor().getList()) {
                                        ActorVideoItemViewModel viewModel = new ActorVideoItemViewModel(GSYExoSubTitleDetailPlayerViewModel.this, entity);
                                        observableActorVideoList.add(viewModel);
                                    }
                                }
                            }
                            // The comment fetch starts only after entity is set, because
                            // getComment reads entity.get().getId(). It asks for whatever page
                            // mPage holds at that moment.
                            getComment();
                            KLog.e("setVideoDetailEvent");
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    KLog.e("onError" + e.getMessage());
                    // A network failure shows the exception message as a short toast and closes
                    // the loading dialog.
                    ToastUtils.showShort(e.getMessage());
                    dismissDialog();
                }

                @Override
                public void onComplete() {
                    KLog.e("onComplete");
                    dismissDialog();
                }
            });
        }else {
            // Request without a user id or token, used when the login check above fails.
            model.getCommentaryVideoDetail(id,this).subscribe(new DisposableObserver<BaseResponse<CommentaryVideoDetailEntity>>() {
                @Override
                public void onNext(BaseResponse<CommentaryVideoDetailEntity> response) {
                    KLog.e("onNext");
                    if (response.getCode() == 0) {
                        if (response.getInfo() != null) {
                            uc.setVideoDetailEvent.setValue(response.getInfo());
                            entity.set(response.getInfo());
                            KLog.e("getCommentaryVideoDetail thumb:"+entity.get().getVideo_info().get(0).getThumb());
                            if (response.getInfo().getLabel_formatter() != null) {
                                for (String lable : response.getInfo().getLabel_formatter()) {
                                    VideoDetailLableItemViewModel viewModel = new VideoDetailLableItemViewModel(GSYExoSubTitleDetailPlayerViewModel.this, lable);
                                    observableLableList.add(viewModel);
                                }
                            }
                            if(response.getInfo().getAnchor() != null) {
                                if (response.getInfo().getAnchor().getList() != null) {
                                    String[] actors = response.getInfo().getActors().split(",");
                                    for (GetDataListEntity entity : response.getInfo().getAnchor().getList()) {
                                        ActorVideoItemViewModel viewModel = new ActorVideoItemViewModel(GSYExoSubTitleDetailPlayerViewModel.this, entity);
                                        observableActorVideoList.add(viewModel);
                                    }
                                }
                            }
                            getComment();
                            KLog.e("setVideoDetailEvent");
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    KLog.e("onError" + e.getMessage());
                    ToastUtils.showShort(e.getMessage());
                    dismissDialog();
                }

                @Override
                public void onComplete() {
                    KLog.e("onComplete");
                    dismissDialog();
                }
            });
        }
    }

    /**
     * Reports a play of the given type for the stored user. The response body is ignored, and both
     * terminal callbacks only close the dialog.
     */
    public void videoSysPlay(int type){
        model.commentarySysPlay(BaseRepository.getId(),BaseRepository.getToken(),type,this).subscribe(new DisposableObserver<BaseResponse<VideoSysPlayEntity>>() {
            @Override
            public void onNext(BaseResponse<VideoSysPlayEntity> response) {

            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }

    /**
     * 获取 item 在列表中的位置
     */
    public int getItemPosition(RandVideoItemViewModel item) {
        // List.indexOf compares with equals and returns -1 when the item is not in the list.
        return observableList.indexOf(item);
    }

    /**
     * The same lookup over the actor-video list, returning -1 if the item is absent.
     */
    public int getItemPosition(ActorVideoItemViewModel item) {
        return observableActorVideoList.indexOf(item);
    }

    /**
     * The same lookup over the label list.
     */
    public int getItemPosition(VideoDetailLableItemViewModel item) {
        return observableLableList.indexOf(item);
    }

    public void getRandVideoList(){
       // Requests one page of random videos using the inherited mPage and mRows and appends each
       // entry. The list is never cleared here, so each call adds another page of items.
       model.getRandDataList(BaseRepository.getId(),BaseRepository.getToken(),mPage,mRows,this).subscribe(new DisposableObserver<BaseResponse<List<GetDataListEntity>>>() {
            @Override
            public void onNext(BaseResponse<List<GetDataListEntity>> response) {
                KLog.e("onNext");
                if(response.getCode() == 0){
                    if(response.getInfo() != null){
                        for(GetDataListEntity temp :response.getInfo()){
                            RandVideoItemViewModel viewModel = new RandVideoItemViewModel(GSYExoSubTitleDetailPlayerViewModel.this,temp);
                            observableList.add(viewModel);
                        }
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                KLog.e("onError"+e.getMessage());
                ToastUtils.showShort(e.getMessage());
                dismissDialog();
            }

            @Override
            public void onComplete() {
                KLog.e("onComplete");
                dismissDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Event hub for the view. The untyped events are fired with call() and carry no payload. The
     * typed ones carry the value the view needs.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<GetDataListEntity> explanationEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<CommentaryVideoDetailEntity> setVideoDetailEvent = new SingleLiveEvent<>();
        public SingleLiveEvent introductionEvent = new SingleLiveEvent<>();
        public SingleLiveEvent commentEvent = new SingleLiveEvent<>();
        public SingleLiveEvent openDetailEvent = new SingleLiveEvent<>();
        public SingleLiveEvent closeDetailEvent = new SingleLiveEvent<>();

        public SingleLiveEvent sendCommentSuccessEvent = new SingleLiveEvent<>();

        /**
         * Set to true when the last comment page came back shorter than mRows, and false
         * otherwise.
         */
        public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();
        /**
         * These three events each carry a comment page from a different request: setCommentEvent
         * from loadMore, refreshEvent from refresh and loadDataEvent from getComment. The view can
         * tell which request produced a page by the event it arrives on.
         */
        public SingleLiveEvent<CommentaryGetComments> setCommentEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<CommentaryGetComments> refreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<CommentaryGetComments> loadDataEvent = new SingleLiveEvent<>();
        /**
         * Fired when any comment request ends, on completion or on error.
         */
        public SingleLiveEvent loadDataFinishEvent = new SingleLiveEvent<>();
        //点赞
        public SingleLiveEvent<Integer> setPraiseEvent = new SingleLiveEvent<>();

        /**
         * Carries the server's hash_collect value after a collect request succeeds.
         */
        public SingleLiveEvent<Integer> setCollectEvent = new SingleLiveEvent<>();
        //下载
        public SingleLiveEvent downloadEvent = new SingleLiveEvent<>();
        //分享
        public SingleLiveEvent shareEvent = new SingleLiveEvent<>();

        /**
         * onManClickCommand and onFemaleClickCommand fire these two events without a payload.
         */
        public SingleLiveEvent manEvent = new SingleLiveEvent<>();
        public SingleLiveEvent femaleEvent = new SingleLiveEvent<>();

        //广告
        public SingleLiveEvent adsEvent = new SingleLiveEvent<>();
    }

    //简介
    public BindingCommand introductionClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.introductionEvent.call();
        }
    });
    //评论
    public BindingCommand commentClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.commentEvent.call();
        }
    });
    //关闭简介
    public BindingCommand closeDetailClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.closeDetailEvent.call();
        }
    });
    /**
     * Counterpart of closeDetailClick. Like the other plain commands, it only fires its uc event
     * and leaves the work to the view.
     */
    public BindingCommand openDetailClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.openDetailEvent.call();
        }
    });

    //下载
    public BindingCommand onDownloadClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.downloadEvent.call();
        }
    });
    //收藏
    public BindingCommand onCollectClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A nonzero user id plus a non-empty token counts as logged in, and anyone else is
            // sent to LoginActivity. The null check skips the request when the detail has not
            // loaded yet.
            if(BaseRepository.getId() != 0 && !TextUtils.isEmpty(BaseRepository.getToken())) {
                if (entity.get() == null) return;
                model.commentarySetCollect(BaseRepository.getId(), BaseRepository.getToken(), entity.get().getId(), GSYExoSubTitleDetailPlayerViewModel.this).subscribe(new DisposableObserver<BaseResponse<SetCollectEntity>>() {
                    @Override
                    public void onNext(BaseResponse<SetCollectEntity> response) {
                        KLog.e("onNext");
                        if (response.getCode() == 0 && response.getInfo() != null) {
                            // The server returns the new collect state. It is stored on the entity
                            // and forwarded to the view, and unlike the like action no
                            // notifyChange follows.
                            entity.get().setHash_collect(response.getInfo().getHash_collect());
                            uc.setCollectEvent.setValue(response.getInfo().getHash_collect());
                        } else {
                            // A nonzero code shows the server's message instead.
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e("onError" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        KLog.e("onComplete");
                        dismissDialog();
                    }
                });
            }else {
                startActivity(LoginActivity.class);
            }
        }
    });
    //分享
    public BindingCommand onShareClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.shareEvent.call();
        }
    });



    public BindingCommand onManClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.manEvent.call();
        }
    });
    public BindingCommand onFemaleClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.femaleEvent.call();
        }
    });
    //演员主页
    public BindingCommand onActorClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes the detail's anchor under the key getActorListEntity. entity is read without
            // a null check, so the detail must already be loaded when this runs.
            Bundle bundle = new Bundle();
            bundle.putSerializable("getActorListEntity", entity.get().getAnchor());
            startContainerActivity(ActorHomeFragment.class.getCanonicalName(), bundle);
        }
    });
    //广告点击
    public BindingCommand onAdsClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.adsEvent.call();
        }
    });
    //讲解点击
    public BindingCommand onGraphicClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sends whatever setGetDataListEntity last stored, which is null if it was never
            // called.
            Bundle bundle = new Bundle();
            bundle.putSerializable("getDataListEntity", mGetDataListEntity);
            startContainerActivity(GraphicExplanationFragment.class.getCanonicalName(), bundle);

        }
    });
    //点赞
    public BindingCommand onLikeClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Uses the same login check and loaded-detail guard as the collect command.
            if(BaseRepository.getId() != 0 && !TextUtils.isEmpty(BaseRepository.getToken())) {
                if (entity.get() == null) return;
                model.commentarySetPraise(BaseRepository.getId(), BaseRepository.getToken(), entity.get().getId(), GSYExoSubTitleDetailPlayerViewModel.this).subscribe(new DisposableObserver<BaseResponse<SetPraiseEntity>>() {
                    @Override
                    public void onNext(BaseResponse<SetPraiseEntity> response) {
                        KLog.e("onNext");
                        if (response.getCode() == 0 && response.getInfo() != null) {
                            // The local praise count moves by one to match the new state instead
                            // of being fetched again. For example, with praise at 10, a
                            // hash_praise of 1 makes it 11, and any other value makes it 9.
                            entity.get().setHash_praise(response.getInfo().getHash_praise());
                            if (response.getInfo().getHash_praise() == 1) {
                                entity.get().setPraise(entity.get().getPraise() + 1);
                            } else {
                                entity.get().setPraise(entity.get().getPraise() - 1);
                            }
                            // Changing fields inside the held object does not notify by itself, so
                            // notifyChange makes the bindings on entity read the new count.
                            entity.notifyChange();
                            uc.setPraiseEvent.setValue(response.getInfo().getHash_praise());
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e("onError" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        KLog.e("onComplete");
                        dismissDialog();
                    }
                });
            }else {
                startActivity(LoginActivity.class);
            }
        }
    });
    //刷新
    public void refresh(){
        // Reloads from the first page. It dereferences entity and the returned list, so call it
        // only after the detail has loaded.
        mPage = 1;
        model.commentaryGetComments(BaseRepository.getId(),BaseRepository.getToken(),entity.get().getId(),mPage,mRows,GSYExoSubTitleDetailPlayerViewModel.this).subscribe(new DisposableObserver<BaseResponse<CommentaryGetComments>>() {
            @Override
            public void onNext(BaseResponse<CommentaryGetComments> response) {
                KLog.e("onNext");
                if(response.getCode() == 0){
                    if(response.getInfo() != null){
                        // Fewer rows than requested marks the last page. With mRows 10 and 7
                        // comments returned, noMoreDataEvent gets true. Exactly 10 gives false,
                        // and a later empty page then gives true.
                        if(response.getInfo().getList().size() < mRows){
                            uc.noMoreDataEvent.setValue(true);
                        }else {
                            uc.noMoreDataEvent.setValue(false);
                        }
                        uc.refreshEvent.setValue(response.getInfo());

                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                KLog.e("onError"+e.getMessage());
                ToastUtils.showShort(e.getMessage());
                dismissDialog();
                // loadDataFinishEvent fires on both error and completion, so whatever the view is
                // waiting on ends either way.
                uc.loadDataFinishEvent.call();
                // Rolls back a page increment so that a retry asks for the same page again, and
                // the page never drops below 1. After refresh, mPage is 1, so this changes
                // nothing.
                if(mPage > 1){
                    mPage--;
                }
            }

            @Override
            public void onComplete() {
                KLog.e("onComplete");
                uc.loadDataFinishEvent.call();
                dismissDialog();
            }
        });
    }

    /**
     * Fetches the page in mPage without changing it, and getVideoDetail calls it once the detail
     * arrives. Unlike refresh and loadMore, its errors are logged without a toast.
     */
    public void getComment(){
        model.commentaryGetComments(BaseRepository.getId(),BaseRepository.getToken(),entity.get().getId(),mPage,mRows,GSYExoSubTitleDetailPlayerViewModel.this).subscribe(new DisposableObserver<BaseResponse<CommentaryGetComments>>() {
            @Override
            public void onNext(BaseResponse<CommentaryGetComments> response) {
                KLog.e("onNext");
                if(response.getCode() == 0){
                    if(response.getInfo() != null){
                        if(response.getInfo().getList().size() < mRows){
                            uc.noMoreDataEvent.setValue(true);
                        }else {
                            uc.noMoreDataEvent.setValue(false);
                        }
                        uc.loadDataEvent.setValue(response.getInfo());
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                KLog.e("onError"+e.getMessage());
                dismissDialog();
                uc.loadDataFinishEvent.call();
                if(mPage > 1){
                    mPage--;
                }
            }

            @Override
            public void onComplete() {
                KLog.e("onComplete");
                uc.loadDataFinishEvent.call();
                dismissDialog();
            }
        });
    }

    public void loadMore(){
        // The page advances before the request, and onError undoes it. A failed load of page 3
        // therefore leaves mPage at 2.
        mPage += 1;
        model.commentaryGetComments(BaseRepository.getId(),BaseRepository.getToken(),entity.get().getId(),mPage,mRows,GSYExoSubTitleDetailPlayerViewModel.this).subscribe(new DisposableObserver<BaseResponse<CommentaryGetComments>>() {
            @Override
            public void onNext(BaseResponse<CommentaryGetComments> response) {
                KLog.e("onNext");
                if(response.getCode() == 0){
                    if(response.getInfo() != null){
                        // The same last-page test as in refresh, so an empty page also sets
                        // noMoreDataEvent to true.
                        if(response.getInfo().getList().size() < mRows){
                            uc.noMoreDataEvent.setValue(true);
                        }else {
                            uc.noMoreDataEvent.setValue(false);
                        }
                        uc.setCommentEvent.setValue(response.getInfo());

                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                KLog.e("onError"+e.getMessage());
                ToastUtils.showShort(e.getMessage());
                dismissDialog();
                uc.loadDataFinishEvent.call();
                if(mPage > 1){
                    mPage--;
                }
            }

            @Override
            public void onComplete() {
                KLog.e("onComplete");
                uc.loadDataFinishEvent.call();
                dismissDialog();
            }
        });
    }

    /**
     * Posts content as a comment on the loaded video after the same login check as like and
     * collect. Without a nonzero id and a token, it opens LoginActivity instead of sending.
     */
    public void sendComment(String content){
        if(BaseRepository.getId() != 0 && !TextUtils.isEmpty(BaseRepository.getToken())) {
            if (entity.get() == null) return;
            model.commentarySetComment(BaseRepository.getId(), BaseRepository.getToken(), entity.get().getId(), content, GSYExoSubTitleDetailPlayerViewModel.this).subscribe(new DisposableObserver<BaseResponse<List<SetCommentEntity>>>() {
                @Override
                public void onNext(BaseResponse<List<SetCommentEntity>> response) {
                    KLog.e("onNext");
                    if (response.getCode() == 0 && response.getInfo() != null) {
                        // refresh sets mPage back to 1 and emits refreshEvent, so comment paging
                        // starts over from the first page before the view is told the send
                        // succeeded.
                        refresh();
                        uc.sendCommentSuccessEvent.call();
                    } else {
                        // A nonzero code or null info shows the server's message, and no refresh
                        // happens.
                        ToastUtils.showShort(response.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    KLog.e("onError" + e.getMessage());
                    ToastUtils.showShort(e.getMessage());
                    dismissDialog();
                }

                @Override
                public void onComplete() {
                    KLog.e("onComplete");
                    dismissDialog();
                }
            });
        }else {
            startActivity(LoginActivity.class);
        }
    }
}
