/*
 * Backs a screen that pages through one user's short videos and lets the viewer like a video,
 * follow its author and report a play, each through a BaseRepository request subscribed here.
 * getVideo remembers the target user and fetches page mPage of mRows entries; onRefreshCommand
 * resets mPage to 1, loadMore advances it, and a failed later page steps it back. Results reach
 * the view through the SingleLiveEvent fields of uc, which onCreate builds, so onCreate must have
 * run before any request returns. Like and follow results are posted on RxBus, picked up again by
 * the subscriptions made in registerRxBus and forwarded into uc.
 */
package com.branenor.jieshou.ui.userinfo;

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

/**
 * Description: <视频页 ViewModel><br>
 */
public class ShortVideoViewModel extends BaseViewModel<BaseRepository> {
    /**
     * User whose videos are listed; set by each getVideo call and reused by loadMore and
     * onRefreshCommand, which query with 0 if no getVideo call has happened yet.
     */
    private int mToUserId;
    public UIChangeObservable uc;
    /**
     * Bus subscriptions kept as fields so removeRxBus can hand the same Disposable objects back to
     * RxSubscriptions.
     */
    private Disposable mSubscriptionShortVideoLike;
    private Disposable mSubscriptionSetAttention;
    /**
     * Holds the one-shot events the view observes; each SingleLiveEvent is set from a network
     * callback or a bus subscription.
     */
    public class UIChangeObservable{
        //刷新的显示
        public SingleLiveEvent loadDataFinishEvent = new SingleLiveEvent();
        /**
         * True when the last fetched page held fewer than mRows entries, false when it was full.
         */
        public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();
        /**
         * Carries only the entries of the page just fetched; nothing in this class merges pages
         * together.
         */
        public SingleLiveEvent<List<ShortVideoEntity>> setVideoEvent = new SingleLiveEvent<>();
        /**
         * Relays each ShortVideoLikeEvent received from RxBus, including those this instance
         * posted itself.
         */
        public SingleLiveEvent<ShortVideoLikeEvent> shortVideoLikeEvent = new SingleLiveEvent<>();
        /**
         * Relays each SetAttentionEvent received from RxBus, including those this instance posted
         * itself.
         */
        public SingleLiveEvent<SetAttentionEvent> shortVideoSetAttentionEvent = new SingleLiveEvent<>();
    }
    public ShortVideoViewModel(@NonNull Application application) {
        super(application);
    }

    public ShortVideoViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // uc is created here rather than at field initialisation, so it is null until onCreate
        // runs.
        uc = new UIChangeObservable();
    }

    public BindingCommand<IKeyAndValue> onSexSelectorCommand = new BindingCommand<>(new BindingConsumer<IKeyAndValue>() {
        @Override
        public void call(IKeyAndValue o) {
        }
    });
    public BindingCommand<Boolean> onMarryCheckedChangeCommand = new BindingCommand(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {

        }
    });
    /**
     * 评论输入框回调
     */
    public BindingCommand onCmtClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * The page number is raised before the request; getVideo's onError lowers it again if this
     * page fails, so a retry asks for the same page.
     */
    public void loadMore(){
        mPage++;
        getVideo(mToUserId);
    }
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A refresh always restarts at the first page for the user stored by the last getVideo
            // call.
            mPage = 1;
            getVideo(mToUserId);
        }
    });


    /**
     * 设置点赞
     */
    public void setPraise(int hash_praise,int vid,ShortVideoEntity shortVideoEntity){
        // The hash_praise argument is sent as given; on success the server's returned value is
        // written into the passed entity in place, so the caller's object changes without a
        // reload.
        model.setPraise(BaseRepository.getId(),BaseRepository.getToken(),vid,hash_praise,this)
                .subscribe(new DisposableObserver<BaseResponse<SetPraiseEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        KLog.e("onError" + e.getMessage());
                        // A failed request shows the exception message and closes any loading
                        // dialog; the entity is left unchanged.
                        ToastUtils.showShort(e.getMessage());
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        KLog.e("onComplete");
                        dismissDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<SetPraiseEntity> shortVideoEntityBaseResponse) {
                        KLog.e("onNext");
                        // Success needs both code 0 and a non-null info; any other response only
                        // shows the server's message.
                        if (shortVideoEntityBaseResponse.getCode() == 0 && shortVideoEntityBaseResponse.getInfo() != null){
                            shortVideoEntity.setHash_praise(shortVideoEntityBaseResponse.getInfo().getHash_praise());
                            // The event carries the response and the entity's own id, and through
                            // RxBus reaches this ViewModel's subscription as well as any other
                            // subscriber of ShortVideoLikeEvent.
                            RxBus.getDefault().post(new ShortVideoLikeEvent(shortVideoEntityBaseResponse.getInfo(),shortVideoEntity.getId()));
                        }else {
                            ToastUtils.showShort(shortVideoEntityBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 视频播放计数
     */
    public void sysPlay(int vid){
        // Reports one play of the video; errors are shown as a toast, and on success nothing from
        // the response is kept.
        model.sysPlay(BaseRepository.getId(),BaseRepository.getToken(),vid,this)
                .subscribe(new DisposableObserver<BaseResponse<SysPlayEntity>>() {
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

                    @Override
                    public void onNext(BaseResponse<SysPlayEntity> playEntityBaseResponse) {
                        KLog.e("onNext");
                        if (playEntityBaseResponse.getCode() == 0){
                            playEntityBaseResponse.getInfo();
                        }
                    }
                });
    }
    /**
     * 获取短视频列表
     */
    public void getVideo(int to_user_id){
        // Stored before the request so that loadMore and onRefreshCommand later repeat the query
        // for the same user.
        mToUserId = to_user_id;
        // The request uses the current mPage and mRows, so the caller sets mPage before calling.
        model.getMyVideo(BaseRepository.getId(),BaseRepository.getToken(),mToUserId,mPage,mRows,this)
                .subscribe(new DisposableObserver<BaseResponse<List<ShortVideoEntity>>>() {
                    @Override
                    public void onError(Throwable e) {
                        KLog.e("onError" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                        dismissDialog();
                        // Fired on failure as on completion, so observers learn the load ended
                        // whichever way it went.
                        uc.loadDataFinishEvent.call();
                        // If loadMore raised mPage from 2 to 3 and the request fails, mPage
                        // returns to 2 and the next loadMore asks for page 3 again; page 1 is
                        // never lowered to 0.
                        if (mPage > 1){
                            mPage--;
                        }
                    }

                    @Override
                    public void onComplete() {
                        KLog.e("onComplete");
                        uc.loadDataFinishEvent.call();
                        dismissDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<List<ShortVideoEntity>> videoResponseBaseResponse) {
                        KLog.e("onNext");
                        // A non-zero code or a null info sets no video event and shows no message;
                        // only onComplete's loadDataFinishEvent follows.
                        if (videoResponseBaseResponse.getCode() == 0){
                            if (videoResponseBaseResponse.getInfo() != null){
                                uc.setVideoEvent.setValue(videoResponseBaseResponse.getInfo());
                                // If mRows were 10, a page of 7 entries sets noMoreDataEvent true,
                                // while a page of exactly 10 sets it false even when no further
                                // page exists.
                                if (videoResponseBaseResponse.getInfo().size() < mRows){
                                    uc.noMoreDataEvent.setValue(true);
                                }else {
                                    uc.noMoreDataEvent.setValue(false);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 设置关注
     */
    public void setAttention(ShortVideoEntity shortVideoEntity,int to_user_id){
        // Follows or unfollows to_user_id; on success the returned hash_attention is written into
        // the passed entity in place.
        model.setAttention(BaseRepository.getId(),BaseRepository.getToken(),to_user_id,this)
                .subscribe(new DisposableObserver<BaseResponse<SetAttentionEntity>>() {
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

                    @Override
                    public void onNext(BaseResponse<SetAttentionEntity> setAttentionEntityBaseResponse) {
                        KLog.e("onNext");
                        // Success needs both code 0 and a non-null info; otherwise the server's
                        // message is shown and the entity keeps its old state.
                        if (setAttentionEntityBaseResponse.getCode() == 0 && setAttentionEntityBaseResponse.getInfo() != null){
                            shortVideoEntity.setHash_attention(setAttentionEntityBaseResponse.getInfo().getHash_attention());
                            // The event carries the followed user's id together with the response,
                            // so subscribers can match it against their own entries.
                            RxBus.getDefault().post(new SetAttentionEvent(to_user_id,setAttentionEntityBaseResponse.getInfo()));
                        }else {
                            ToastUtils.showShort(setAttentionEntityBaseResponse.getMsg());
                        }
                    }
                });
    }
    //RxBus注册事件订阅
    @Override
    public void registerRxBus() {
        // Every ShortVideoLikeEvent on the bus, whoever posted it, is copied into
        // uc.shortVideoLikeEvent, so uc must already exist when an event arrives.
        mSubscriptionShortVideoLike = RxBus.getDefault().toObservable(ShortVideoLikeEvent.class)
                .subscribe(new Consumer<ShortVideoLikeEvent>() {
                    @Override
                    public void accept(ShortVideoLikeEvent shortVideoLikeEvent) throws Exception {
                        uc.shortVideoLikeEvent.setValue(shortVideoLikeEvent);
                    }
                });
        //RxSubscriptions管理订阅者
        RxSubscriptions.add(mSubscriptionShortVideoLike);

        // Every SetAttentionEvent on the bus is copied into uc.shortVideoSetAttentionEvent in the
        // same way.
        mSubscriptionSetAttention = RxBus.getDefault().toObservable(SetAttentionEvent.class)
                .subscribe(new Consumer<SetAttentionEvent>() {
                    @Override
                    public void accept(SetAttentionEvent setAttentionEvent) throws Exception {
                        uc.shortVideoSetAttentionEvent.setValue(setAttentionEvent);
                    }
                });
        //RxSubscriptions管理订阅者
        RxSubscriptions.add(mSubscriptionSetAttention);
    }

    //RxBus取消注册事件订阅
    @Override
    public void removeRxBus() {
        // Both subscriptions made in registerRxBus are removed here so they stop writing into uc
        // after the screen is gone.
        super.removeRxBus();
        RxSubscriptions.remove(mSubscriptionShortVideoLike);
        RxSubscriptions.remove(mSubscriptionSetAttention);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
