/*
 * Backs a paged short-video feed. onRefreshCommand resets the page to 1 and loadMore advances it,
 * and both call getVideo, whose list and paging state reach the view through uc. setPraise and
 * setAttention send a like or follow request, update the given ShortVideoEntity in place on
 * success, and broadcast the result on RxBus. registerRxBus listens for those same event types and
 * forwards them into uc, so a change posted here or by any other poster reaches the view the same
 * way. Each request passes the stored id and token from BaseRepository, and closes the dialog on
 * error or completion.
 */
package com.branenor.jieshou.ui.main;

import android.app.Application;

import androidx.annotation.NonNull;

import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.SetAttentionEntity;
import com.branenor.jieshou.entity.SetPraiseEntity;
import com.branenor.jieshou.entity.ShortVideoEntity;
import com.branenor.jieshou.entity.SysPlayEntity;
import com.branenor.jieshou.event.SetAttentionEvent;
import com.branenor.jieshou.event.ShortVideoLikeEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainPhotoViewModel extends BaseViewModel<BaseRepository> {
    /**
     * Created in onCreate; the request callbacks and bus consumers write to it without a null
     * check.
     */
    public UIChangeObservable uc;

    public MainPhotoViewModel(@NonNull Application application) {
        super(application);
    }

    public MainPhotoViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }

    //选择性别的回调事件
    public BindingCommand<IKeyAndValue> onSexSelectorCommand = new BindingCommand<>(new BindingConsumer<IKeyAndValue>() {
        @Override
        public void call(IKeyAndValue keyAndValue) {

        }
    });

    public BindingCommand<Boolean> onMarryCheckedChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {

        }
    });

    //评论的点击事件
    public BindingCommand onCmtClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
        uc = new UIChangeObservable();
    }

    /**
     * 请求刷新的命令
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //下拉刷新
            mPage = 1;
            // Page 1 results go through the same setVideoEvent as later pages, so nothing here
            // tells a refresh apart from a load-more result.
            getVideo();

        }
    });

    /**
     * 上拉加载的命令
     */
    public void loadMore() {
        // The page is bumped before the request is sent; if the request fails, getVideo's onError
        // steps it back.
        mPage++;
        getVideo();
    }

    /**
     * @param pevent 点赞类型
     * @param pid    点赞对象 id
     */
    public void setPraise(int pevent, int pid, ShortVideoEntity shortVideoEntity) {
        ((BaseRepository) model).setPraise(BaseRepository.getId(), BaseRepository.getToken(), pid, pevent, MainPhotoViewModel.this)
                .subscribe(new DisposableObserver<BaseResponse<SetPraiseEntity>>() {
                    @Override
                    public void onNext(BaseResponse<SetPraiseEntity> ssBasebjectBaseResponse) {
                        KLog.e("onNext");
                        // Success needs both code 0 and a non-null info; any other response shows
                        // the server's message as a toast.
                        if (ssBasebjectBaseResponse.getCode() == 0 && ssBasebjectBaseResponse.getInfo() != null) {
                            // The passed entity is changed in place, so any list holding that same
                            // object sees the new praise value.
                            shortVideoEntity.setHash_praise(ssBasebjectBaseResponse.getInfo().getHash_praise());
                            // The result goes out on RxBus rather than straight to uc. This
                            // class's own ShortVideoLikeEvent subscription then forwards it to
                            // uc.shortVideoLikeEvent, along with the video's id.
                            RxBus.getDefault().post(new ShortVideoLikeEvent(ssBasebjectBaseResponse.getInfo()
                                    , shortVideoEntity.getId()));
                        } else {
                            ToastUtils.showShort(ssBasebjectBaseResponse.getMsg());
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



    /**
     * Reports a play of videoId to the repository; a failure shows the error message as a toast
     * and closes the dialog.
     */
    public void sysPlay(int videoId) {
        ((BaseRepository) model).sysPlay(BaseRepository.getId(), BaseRepository.getToken(), videoId, MainPhotoViewModel.this)
                .subscribe(new DisposableObserver<BaseResponse<SysPlayEntity>>() {
                    @Override
                    public void onNext(BaseResponse<SysPlayEntity> ssBasebjectBaseResponse) {
                        KLog.e("onNext");
                        if (ssBasebjectBaseResponse.getCode() == 0) {
                            ssBasebjectBaseResponse.getInfo();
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

    /**
     * -获取视频列表
     */
    public void getVideo() {
        ((BaseRepository) model).getVideo(BaseRepository.getId()
                , BaseRepository.getToken(), mPage, mRows, this)
                .subscribe(new DisposableObserver<BaseResponse<List<ShortVideoEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<ShortVideoEntity>> baseVideoResponse) {
                        KLog.e("onNext");
                        // A non-zero code or a null info is dropped with no toast, but onComplete
                        // still fires loadDataFinishEvent.
                        if (baseVideoResponse.getCode() == 0 && baseVideoResponse.getInfo() != null) {
                            uc.setVideoEvent.setValue(baseVideoResponse.getInfo());
                            // A short page marks the end. If mRows were 10 and 7 videos came back,
                            // noMoreDataEvent gets true. Exactly 10 gives false, so one more load
                            // may return an empty or short page before paging stops.
                            if (baseVideoResponse.getInfo().size() < mRows) {
                                //已经加载完所有数据
                                uc.noMoreDataEvent.setValue(true);
                            } else {
                                //还可以加载更多
                                uc.noMoreDataEvent.setValue(false);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e("onError" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                        dismissDialog();
                        // loadDataFinishEvent fires on error as well as on completion, so the view
                        // is told the load ended in both cases.
                        uc.loadDataFinishEvent.call();
                        // Undoes loadMore's increment. A failed load of page 3 puts mPage back to
                        // 2, so the next loadMore asks for page 3 again. A failed refresh leaves
                        // it at 1.
                        if (mPage > 1) {
                            //出错，页数恢复到加载前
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
     * @param to_user_id 被关注用户 id
     */
    public void setAttention(ShortVideoEntity shortVideoEntity,int to_user_id) {
        ((BaseRepository) model).setAttention(BaseRepository.getId(), BaseRepository.getToken(), to_user_id, this)
                .subscribe(new DisposableObserver<BaseResponse<SetAttentionEntity>>() {
                    @Override
                    public void onNext(BaseResponse<SetAttentionEntity> ssBasebjectBaseResponse) {
                        KLog.e("onNext");
                        // Same success rule as setPraise: code 0 with non-null info, otherwise the
                        // server message is shown.
                        if (ssBasebjectBaseResponse.getCode() == 0 && ssBasebjectBaseResponse.getInfo() != null) {
                            shortVideoEntity.setHash_attention(ssBasebjectBaseResponse.getInfo().getHash_attention());
                            // The broadcast carries to_user_id rather than the video's id;
                            // registerRxBus relays it to uc.shortVideoSetAttentionEvent.
                            RxBus.getDefault().post(new SetAttentionEvent(to_user_id, ssBasebjectBaseResponse.getInfo()));
                        } else {
                            ToastUtils.showShort(ssBasebjectBaseResponse.getMsg());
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

    private Disposable mSubscriptionShortVideoLike;
    private Disposable mSubscriptionSetAttention;

    @Override
    public void registerRxBus() {
        // Like and follow results posted on RxBus are relayed into uc unchanged. The consumers
        // touch uc, so onCreate must have built it by the time an event arrives.
        mSubscriptionShortVideoLike = RxBus.getDefault().toObservable(ShortVideoLikeEvent.class)
                .subscribe(new Consumer<ShortVideoLikeEvent>() {
                    @Override
                    public void accept(ShortVideoLikeEvent loginEvent) throws Exception {
                        uc.shortVideoLikeEvent.setValue(loginEvent);
                    }
                });
        RxSubscriptions.add(mSubscriptionShortVideoLike);

        mSubscriptionSetAttention = RxBus.getDefault().toObservable(SetAttentionEvent.class)
                .subscribe(new Consumer<SetAttentionEvent>() {
                    @Override
                    public void accept(SetAttentionEvent loginEvent) throws Exception {
                        uc.shortVideoSetAttentionEvent.setValue(loginEvent);
                    }
                });
        RxSubscriptions.add(mSubscriptionSetAttention);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the same two Disposables stored by registerRxBus, after the base cleanup.
        RxSubscriptions.remove(mSubscriptionShortVideoLike);
        RxSubscriptions.remove(mSubscriptionSetAttention);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Events the view observes; each carries the outcome of a request or a relayed bus message.
     */
    public class UIChangeObservable {

        //加载完成
        public SingleLiveEvent loadDataFinishEvent = new SingleLiveEvent();
        //没有更多数据了(防止一直请求)
        public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();

        /**
         * Receives each page of videos from getVideo: page 1 on refresh, later pages on loadMore.
         */
        public SingleLiveEvent<List<ShortVideoEntity>> setVideoEvent = new SingleLiveEvent<>();

        /**
         * Filled only by the RxBus subscriptions, not directly by setPraise or setAttention.
         */
        public SingleLiveEvent<ShortVideoLikeEvent> shortVideoLikeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<SetAttentionEvent> shortVideoSetAttentionEvent = new SingleLiveEvent<>();

    }
}
