/*
 * Backs a screen that shows one graphic explanation item, its actor labels and its comment list.
 * getVideoDetail loads the item into entity, splits its actors into label rows, then starts the
 * first comment fetch. refresh, getComment and loadMore page through comments using mPage and
 * mRows. The like and collect commands and sendComment act on the loaded entity, and only when a
 * user id and token are present; otherwise they open the login screen. Results go to the view
 * through the SingleLiveEvents in uc, so onCreate must run before any request is made, and a
 * detail load must succeed before any comment paging.
 */
package com.branenor.jieshou.ui.videoexplanation;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.branenor.jieshou.R;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.CommentaryGetComments;
import com.branenor.jieshou.entity.GetGraphicDetailEntit;
import com.branenor.jieshou.entity.SetCollectEntity;
import com.branenor.jieshou.entity.SetCommentEntity;
import com.branenor.jieshou.entity.SetPraiseEntity;
import com.branenor.jieshou.ui.login.LoginActivity;
import com.branenor.jieshou.ui.video.GraphicDetailLableItemViewModel;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Callers must call getVideoDetail and wait for it to succeed before refresh, getComment or
 * loadMore, because those three read entity.get().getId() without a null check.
 */
public class GraphicExplanationViewModel extends BaseViewModel<BaseRepository> {
    //界面状态UC
    public UIChangeObservable uc;

    /**
     * Holds the loaded detail. The like and collect handlers change this object in place, so the
     * view sees the new values only after entity.notifyChange() or through the matching uc event.
     */
    public ObservableField<GetGraphicDetailEntit> entity = new ObservableField<>();

    //标签列表数据
    public ObservableList<GraphicDetailLableItemViewModel> observableLableList = new ObservableArrayList<>();
    //标签列表适配器
    public ItemBinding<GraphicDetailLableItemViewModel> itemLableBinding = ItemBinding.of(7, R.layout.item_graphic_detail_lable);

    public GraphicExplanationViewModel(@NonNull Application application) {
        super(application);
    }

    public GraphicExplanationViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        uc = new UIChangeObservable();
    }

    /**
     * Both branches send the same detail request with the repository's current id and token; the
     * branch only decides which copy of the observer code runs. A successful response (code 0 with
     * non-null info) is published to setVideoDetailEvent and to entity, turned into labels, and
     * then triggers the first comment page. A non-zero code is dropped without a toast.
     */
    public void getVideoDetail(int id){
        if (BaseRepository.getId()!=0 && !TextUtils.isEmpty(BaseRepository.getToken())){
            model.getGraphicDetail(BaseRepository.getId(),BaseRepository.getToken(),id,GraphicExplanationViewModel.this)
                    .subscribe(new DisposableObserver<BaseResponse<GetGraphicDetailEntit>>() {
                        @Override
                        public void onNext(BaseResponse<GetGraphicDetailEntit> graphicBaseResponse) {
                            KLog.e("onNext");
                            // The event is posted before entity is set, so an observer of
                            // setVideoDetailEvent that reads entity.get() synchronously may still
                            // see the previous value.
                            if (graphicBaseResponse.getCode() == 0 && graphicBaseResponse.getInfo() != null){
                                uc.setVideoDetailEvent.setValue(graphicBaseResponse.getInfo());
                                entity.set(graphicBaseResponse.getInfo());
                                // Labels are appended and the list is never cleared here, so
                                // loading a detail twice adds a second set of labels. String.split
                                // removes trailing empty strings, so "a,b," gives two labels and
                                // "a,,b" gives three, with an empty middle label.
                                if (!TextUtils.isEmpty(graphicBaseResponse.getInfo().getActors())){
                                    String[] strs = graphicBaseResponse.getInfo().getActors().split(",");
                                    for (String str : strs){
                                        GraphicDetailLableItemViewModel viewModel = new GraphicDetailLableItemViewModel(GraphicExplanationViewModel.this,str);
                                        observableLableList.add(viewModel);
                                    }
                                }

                                // Runs only after entity has been set, which keeps getComment from
                                // dereferencing a null entity. It uses the current mPage without
                                // resetting it.
                                getComment();

                                KLog.e("setVideoDetailEvent");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            KLog.e("onError" + e.getMessage());
                            ToastUtils.showShort(e.getMessage());
                            // Both the error path and the completion path close the loading
                            // dialog. Only one of them runs for a request, so the dialog is
                            // dismissed exactly once per request.
                            dismissDialog();
                        }

                        @Override
                        public void onComplete() {
                            KLog.e("onComplete");
                            dismissDialog();
                        }
                    });
        } else {
            // This is the same request and handling as the logged-in branch, reached when the id
            // is 0 or the token is empty.
            model.getGraphicDetail(BaseRepository.getId(),BaseRepository.getToken(),id,GraphicExplanationViewModel.this)
                    .subscribe(new DisposableObserver<BaseResponse<GetGraphicDetailEntit>>() {
                        @Override
                        public void onNext(BaseResponse<GetGraphicDetailEntit> graphicBaseResponse) {
                            KLog.e("onNext");
                            if (graphicBaseResponse.getCode() == 0 && graphicBaseResponse.getInfo() != null){
                                uc.setVideoDetailEvent.setValue(graphicBaseResponse.getInfo());
                                entity.set(graphicBaseResponse.getInfo());
                                if (!TextUtils.isEmpty(graphicBaseResponse.getInfo().getActors())){
                                    String[] strs = graphicBaseResponse.getInfo().getActors().split(",");
                                    for (String str : strs){
                                        GraphicDetailLableItemViewModel viewModel = new GraphicDetailLableItemViewModel(GraphicExplanationViewModel.this,str);
                                        observableLableList.add(viewModel);
                                    }
                                }

                                getComment();
                                KLog.e("setVideoDetailEvent");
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

    //选择性别
    public BindingCommand<IKeyAndValue> onSexSelectorCommand = new BindingCommand<>(new BindingConsumer<IKeyAndValue>() {
        @Override
        public void call(IKeyAndValue key) {
        }

    });

    //选择出生日期
    public BindingCommand onBirClickCommand = new BindingCommand(new BindingAction(){
        @Override
        public void call() {
        }
    });

    //选择结婚状态
    public BindingCommand<Boolean> onMarryCheckedChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean marry) {
        }
    });

    //完成
    public BindingCommand onCmtClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    //返回上一页
    public BindingCommand onBackClickCommand = new BindingCommand(new BindingAction(){
        // Closes the current screen through the base view model.
        @Override
        public void call() {
            finish();
        }
    });

    //评论
    public BindingCommand commentClick = new BindingCommand(new BindingAction(){
        // The view model does no work here; the view decides what a comment tap does by observing
        // commentEvent.
        @Override
        public void call() {
            uc.commentEvent.call();
        }
    });

    //下载
    public BindingCommand onDownloadClickCommand = new BindingCommand(new BindingAction(){
        // Downloading is left to the view, which receives this event.
        @Override
        public void call() {
            uc.downloadEvent.call();
        }
    });

    //收藏/取消收藏
    public BindingCommand onCollectClickCommand = new BindingCommand(new BindingAction(){
        // Requires a non-zero user id and a non-empty token; otherwise it opens LoginActivity. If
        // nothing is loaded yet, the tap is ignored.
        @Override
        public void call() {
            if (BaseRepository.getId()!=0 && !TextUtils.isEmpty(BaseRepository.getToken())){
                if (entity.get() == null) return;
                model.commentarySetCollect(BaseRepository.getId(),BaseRepository.getToken(),entity.get().getId(),GraphicExplanationViewModel.this)
                        .subscribe(new DisposableObserver<BaseResponse<SetCollectEntity>>() {
                            @Override
                            public void onNext(BaseResponse<SetCollectEntity> listBaseResponse) {
                                KLog.e("onNext");
                                if (listBaseResponse.getCode() == 0 && listBaseResponse.getInfo() != null){
                                    // The server's hash_collect value is written into the entity
                                    // and posted to setCollectEvent. No notifyChange follows, so
                                    // views bound to entity do not refresh their collect state;
                                    // the view must take the new value from the event.
                                    entity.get().setHash_collect(listBaseResponse.getInfo().getHash_collect());
                                    uc.setCollectEvent.setValue(listBaseResponse.getInfo().getHash_collect());
                                } else {
                                    // A non-zero code or a null info shows the server message, and
                                    // the entity stays unchanged.
                                    ToastUtils.showShort(listBaseResponse.getMsg());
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
            } else {
                startActivity(LoginActivity.class);
            }
        }
    });

    //分享
    public BindingCommand onShareClickCommand = new BindingCommand(new BindingAction(){
        // Sharing is left to the view, which receives this event.
        @Override
        public void call() {
            uc.shareEvent.call();
        }
    });

    //点赞/取消点赞
    public BindingCommand onLikeClickCommand = new BindingCommand(new BindingAction(){
        // Uses the same login gate and null-entity guard as the collect command.
        @Override
        public void call() {
            if (BaseRepository.getId()!=0 && !TextUtils.isEmpty(BaseRepository.getToken())){
                if (entity.get() == null) return;
                model.commentarySetPraise(BaseRepository.getId(),BaseRepository.getToken(),entity.get().getId(),GraphicExplanationViewModel.this)
                        .subscribe(new DisposableObserver<BaseResponse<SetPraiseEntity>>() {
                            @Override
                            public void onNext(BaseResponse<SetPraiseEntity> listBaseResponse) {
                                KLog.e("onNext");
                                if (listBaseResponse.getCode() == 0 && listBaseResponse.getInfo() != null){
                                    entity.get().setHash_praise(listBaseResponse.getInfo().getHash_praise());
                                    // The local count is adjusted instead of reloaded. A value of
                                    // 1 means the item is now liked and adds one; any other value
                                    // subtracts one. For example, praise 10 with a returned 1
                                    // becomes 11, and with a returned 0 becomes 9.
                                    if (listBaseResponse.getInfo().getHash_praise() == 1){
                                        entity.get().setPraise(entity.get().getPraise()+1);
                                    } else {
                                        entity.get().setPraise(entity.get().getPraise()-1);
                                    }
                                    // This call is needed because changing fields of the held
                                    // object does not make the ObservableField tell its bindings
                                    // anything.
                                    entity.notifyChange();
                                    uc.setPraiseEvent.setValue(listBaseResponse.getInfo().getHash_praise());
                                } else {

                                    ToastUtils.showShort(listBaseResponse.getMsg());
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
            } else {
                startActivity(LoginActivity.class);
            }
        }
    });

    //获取item的position
    public int getItemPosition(GraphicDetailLableItemViewModel item) {
        // Matching uses equals, so an item that is not in the list gives -1.
        return observableLableList.indexOf(item);
    }

    /**
     * Loads page 1 again and publishes it on refreshEvent, which the view treats as a replacement
     * for its comment list. Because mPage is set to 1 before the request, a failure leaves it at
     * 1, and the mPage>1 rollback in onError does nothing.
     */
    public void refresh(){
        mPage = 1;
        model.commentaryGetComments(BaseRepository.getId(),BaseRepository.getToken(),entity.get().getId(),mPage,mRows,GraphicExplanationViewModel.this)
                .subscribe(new DisposableObserver<BaseResponse<CommentaryGetComments>>() {
                    @Override
                    public void onNext(BaseResponse<CommentaryGetComments> listBaseResponse) {
                        KLog.e("onNext");
                        if (listBaseResponse.getCode() == 0 && listBaseResponse.getInfo() != null){
                            // A page shorter than mRows means the list is exhausted. With mRows
                            // 10, a page of 7 sets noMoreData to true. A full page of 10 sets it
                            // to false even when nothing is left, so the next loadMore may return
                            // an empty page.
                            if (listBaseResponse.getInfo().getList().size() < mRows){
                                uc.noMoreDataEvent.setValue(true);
                            } else {
                                uc.noMoreDataEvent.setValue(false);
                            }
                            uc.refreshEvent.setValue(listBaseResponse.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e("onError" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                        dismissDialog();
                        // loadDataFinishEvent fires on both failure and completion, so the view
                        // can stop its refresh or load-more spinner either way.
                        uc.loadDataFinishEvent.call();
                        // This rollback matters only for loadMore, which increments before
                        // requesting. Keeping it in every comment request means a failed page can
                        // be requested again with the same number.
                        if (mPage>1){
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
     * Fetches the page mPage currently points at and publishes it on loadDataEvent. getVideoDetail
     * uses it for the first load after the detail arrives.
     */
    public void getComment(){
        model.commentaryGetComments(BaseRepository.getId(),BaseRepository.getToken(),entity.get().getId(),mPage,mRows,GraphicExplanationViewModel.this)
                .subscribe(new DisposableObserver<BaseResponse<CommentaryGetComments>>() {
                    @Override
                    public void onNext(BaseResponse<CommentaryGetComments> listBaseResponse) {
                        KLog.e("onNext");
                        if (listBaseResponse.getCode() == 0 && listBaseResponse.getInfo() != null){
                            if (listBaseResponse.getInfo().getList().size() < mRows){
                                uc.noMoreDataEvent.setValue(true);
                            } else {
                                uc.noMoreDataEvent.setValue(false);
                            }
                            uc.loadDataEvent.setValue(listBaseResponse.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e("onError" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                        dismissDialog();
                        uc.loadDataFinishEvent.call();
                        if (mPage>1){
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
     * Increments mPage before the request so the next page is asked for; results go to
     * setCommentEvent for appending. Example: at page 2, a call requests page 3, and if it fails
     * onError restores mPage to 2.
     */
    public void loadMore() {
        mPage++;
        model.commentaryGetComments(BaseRepository.getId(),BaseRepository.getToken(),entity.get().getId(),mPage,mRows,GraphicExplanationViewModel.this)
                .subscribe(new DisposableObserver<BaseResponse<CommentaryGetComments>>() {
                    @Override
                    public void onNext(BaseResponse<CommentaryGetComments> listBaseResponse) {
                        KLog.e("onNext");
                        if (listBaseResponse.getCode() == 0 && listBaseResponse.getInfo() != null){
                            if (listBaseResponse.getInfo().getList().size() < mRows){
                                uc.noMoreDataEvent.setValue(true);
                            } else {
                                uc.noMoreDataEvent.setValue(false);
                            }
                            uc.setCommentEvent.setValue(listBaseResponse.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e("onError" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                        dismissDialog();
                        uc.loadDataFinishEvent.call();
                        if (mPage>1){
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
     * Requires a non-zero user id and a non-empty token, and does nothing when no entity is
     * loaded. The comment text is sent unchanged.
     */
    public void sendComment(String comment){
        if (BaseRepository.getId()!=0 && !TextUtils.isEmpty(BaseRepository.getToken())){
            if (entity.get() == null) return;
            model.commentarySetComment(BaseRepository.getId(),BaseRepository.getToken(),entity.get().getId(),comment,GraphicExplanationViewModel.this)
                    .subscribe(new DisposableObserver<BaseResponse<List<SetCommentEntity>>>() {
                        @Override
                        public void onNext(BaseResponse<List<SetCommentEntity>> listBaseResponse) {
                            KLog.e("onNext");
                            // A non-null info list counts as success even when it is empty. The
                            // comment list is then reloaded from page 1 so the new comment
                            // appears, while the success event lets the view react, for example by
                            // clearing its input.
                            if (listBaseResponse.getCode() == 0 && listBaseResponse.getInfo()!=null){
                                refresh();
                                uc.sendCommentSuccessEvent.call();
                            } else {
                                // Server-side rejections show the server message; the comment list
                                // is not reloaded.
                                ToastUtils.showShort(listBaseResponse.getMsg());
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
        } else {
            startActivity(LoginActivity.class);
        }
    }

    //将非页面相关的ViewModel与View的生命周期同步
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Carries one-shot events from the view model to the view. SingleLiveEvent delivers each value
     * once, so a value is not replayed to an observer that resubscribes later.
     */
    public class UIChangeObservable {
        public ObservableBoolean showDateDialogObservable = new ObservableBoolean(false);

        public SingleLiveEvent sendCommentSuccessEvent = new SingleLiveEvent();

        /**
         * True when the last comment page held fewer than mRows items.
         */
        public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent();

        /**
         * Carries a page from loadMore, which the view appends to its list.
         */
        public SingleLiveEvent<CommentaryGetComments> setCommentEvent = new SingleLiveEvent();

        /**
         * Carries page 1 from refresh, which replaces the comment list.
         */
        public SingleLiveEvent<CommentaryGetComments> refreshEvent = new SingleLiveEvent();

        /**
         * Carries the page fetched by getComment after a detail load.
         */
        public SingleLiveEvent<CommentaryGetComments> loadDataEvent = new SingleLiveEvent();

        /**
         * Fires after every comment request ends, whether it completes or fails.
         */
        public SingleLiveEvent loadDataFinishEvent = new SingleLiveEvent();

        /**
         * Carries hash_praise after a like toggle. The praise count in entity has already been
         * adjusted by then.
         */
        public SingleLiveEvent<Integer> setPraiseEvent = new SingleLiveEvent();

        /**
         * Carries hash_collect after a collect toggle.
         */
        public SingleLiveEvent<Integer> setCollectEvent = new SingleLiveEvent();

        public SingleLiveEvent downloadEvent = new SingleLiveEvent();

        public SingleLiveEvent shareEvent = new SingleLiveEvent();

        //同步详情信息
        public SingleLiveEvent<GetGraphicDetailEntit> setVideoDetailEvent = new SingleLiveEvent();

        /**
         * Fired by commentClick; the view decides what to show.
         */
        public SingleLiveEvent commentEvent = new SingleLiveEvent();
    }

}
