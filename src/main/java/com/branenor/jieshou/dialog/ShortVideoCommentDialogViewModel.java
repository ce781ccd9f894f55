/*
 * Backs a comment dialog for one short video. It holds the video in mEntity, loads paged comments,
 * posts new comments, and toggles follow, collect and like through the repository. Each request
 * subscribes a DisposableObserver whose onNext treats code 0 with non-null info as success and
 * hands results to the view through the SingleLiveEvent fields of uc; anything else shows a toast.
 * getComment has to run first, because every other request reads mEntity.get() and would throw on
 * a null entity. The page counter mPage is shared by refresh, loadMore, getComment and the two
 * paging commands.
 */
package com.branenor.jieshou.dialog;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.GetCommentEntity;
import com.branenor.jieshou.entity.SetAttentionEntity;
import com.branenor.jieshou.entity.SetCollectEntity;
import com.branenor.jieshou.entity.SetCommentEntity;
import com.branenor.jieshou.entity.SetPraiseEntity;
import com.branenor.jieshou.entity.ShortVideoEntity;
import com.branenor.jieshou.event.SetAttentionEvent;
import com.branenor.jieshou.event.ShortVideoCollectEvent;
import com.branenor.jieshou.event.ShortVideoLikeEvent;
import com.branenor.jieshou.ui.login.LoginActivity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * View model for the comment dialog; both constructors hand straight to BaseViewModel, and the
 * second supplies the BaseRepository that every request below goes through as model.
 */
public class ShortVideoCommentDialogViewModel extends BaseViewModel<BaseRepository> {
    public ShortVideoCommentDialogViewModel(@NonNull Application application) {
        super(application);
    }

    public ShortVideoCommentDialogViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }

    /**
     * Video the dialog is about. getComment sets it, and the attention, collect and like responses
     * change its flags and praise count in place, so later reads of mEntity see the server's
     * latest state.
     */
    public ObservableField<ShortVideoEntity> mEntity = new ObservableField<>();

    /**
     * Posts a comment or reply on the current video. A user id of 0 or an empty token sends the
     * user to LoginActivity and no request is made. The repository takes parentId, video id,
     * toUserId, commentId and content in that order, which is not the order of this method's
     * parameters. On success the list is reloaded from page 1 through refresh, then
     * sendCommentSuccessEvent fires.
     */
    public void sendComment(String content, int toUserId, int commentId, int parentId) {
        if (BaseRepository.getId() == 0 || TextUtils.isEmpty(BaseRepository.getToken())) {
            startActivity(LoginActivity.class);
            return;
        }
        // The same id and token checked above are read again here for the request itself.
        model.setComment(BaseRepository.getId(), BaseRepository.getToken(), parentId, mEntity.get().getId(), toUserId, commentId, content, this)
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<List<SetCommentEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<SetCommentEntity>> response) {
                        KLog.e("onNext");
                        // Both checks are needed: a code of 0 with null info is not treated as
                        // success, and a non-zero code shows the server's message instead.
                        if (response.getCode() == 0 && response.getInfo() != null) {
                            refresh();
                            uc.sendCommentSuccessEvent.call();
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    // An Rx stream ends with exactly one of onError or onComplete, so
                    // dismissDialog is called in both to cover every outcome.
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
     * Reloads comments from page 1 and emits them on refreshEvent, apart from the events used for
     * first load and extra pages. noMoreDataEvent becomes true when fewer than mRows comments come
     * back: with mRows at 10, a reply of 7 marks the end, while exactly 10 leaves further loading
     * possible.
     */
    public void refresh() {
        mPage = 1;
        model.getComments(BaseRepository.getId(), BaseRepository.getToken(), mEntity.get().getId(), mPage, mRows, this)
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<GetCommentEntity>>() {
                    @Override
                    public void onNext(BaseResponse<GetCommentEntity> response) {
                        KLog.e("onNext");
                        if (response.getCode() == 0 && response.getInfo() != null) {
                            if (response.getInfo().getComment_list().size() < mRows) {
                                uc.noMoreDataEvent.setValue(true);
                            } else {
                                uc.noMoreDataEvent.setValue(false);
                            }
                            uc.refreshEvent.setValue(response.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e("onError" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                        dismissDialog();
                        // loadDataFinishEvent fires on both error and completion, so the view's
                        // loading state ends either way.
                        uc.loadDataFinishEvent.call();
                        // The rollback only applies above page 1; refresh has just set mPage to 1,
                        // so a failed reload leaves it there.
                        if (mPage > 1) {
                            mPage = mPage - 1;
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
     * Advances mPage before the request so the server returns the next page. The result arrives on
     * setCommentEvent rather than refreshEvent, keeping extra pages apart from reloads.
     */
    public void loadMore() {
        mPage = mPage + 1;
        model.getComments(BaseRepository.getId(), BaseRepository.getToken(), mEntity.get().getId(), mPage, mRows, this)
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<GetCommentEntity>>() {
                    @Override
                    public void onNext(BaseResponse<GetCommentEntity> response) {
                        KLog.e("onNext");
                        if (response.getCode() == 0 && response.getInfo() != null) {
                            if (response.getInfo().getComment_list().size() < mRows) {
                                uc.noMoreDataEvent.setValue(true);
                            } else {
                                uc.noMoreDataEvent.setValue(false);
                            }
                            uc.setCommentEvent.setValue(response.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e("onError" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                        dismissDialog();
                        uc.loadDataFinishEvent.call();
                        // A failed page steps the counter back so the next loadMore asks for the
                        // same page again: if page 3 fails, mPage returns to 2 and the retry
                        // increments it to 3.
                        if (mPage > 1) {
                            mPage = mPage - 1;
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
     * Stores the video and requests whatever page mPage holds at that moment, emitting on
     * loadDataEvent. onRefreshCommand and onLoadMoreCommand reuse this method after adjusting
     * mPage, so their results also come through loadDataEvent, not refreshEvent or
     * setCommentEvent.
     */
    public void getComment(ShortVideoEntity entity) {
        // Must precede the request, which reads the id back from mEntity.
        mEntity.set(entity);
        model.getComments(BaseRepository.getId(), BaseRepository.getToken(), mEntity.get().getId(), mPage, mRows, this)
                .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<GetCommentEntity>>() {
                    @Override
                    public void onNext(BaseResponse<GetCommentEntity> response) {
                        KLog.e("onNext");
                        if (response.getCode() == 0 && response.getInfo() != null) {
                            // Same end-of-list rule as in refresh: a page shorter than mRows sets
                            // noMoreDataEvent to true.
                            if (response.getInfo().getComment_list().size() < mRows) {
                                uc.noMoreDataEvent.setValue(true);
                            } else {
                                uc.noMoreDataEvent.setValue(false);
                            }
                            uc.loadDataEvent.setValue(response.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e("onError" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                        dismissDialog();
                        uc.loadDataFinishEvent.call();
                        // As in loadMore, a failure above page 1 takes mPage back one step so the
                        // same page is fetched on retry.
                        if (mPage > 1) {
                            mPage = mPage - 1;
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

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * One-shot events observed by the dialog's view; SingleLiveEvent delivers each value to
     * observers once, so a loaded page or success signal is not delivered again after an observer
     * re-attaches.
     */
    public class UIChangeObservable {
        public SingleLiveEvent cancelEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent();
        public SingleLiveEvent<GetCommentEntity> setCommentEvent = new SingleLiveEvent();
        public SingleLiveEvent loadDataFinishEvent = new SingleLiveEvent();
        public SingleLiveEvent sendCommentSuccessEvent = new SingleLiveEvent();
        public SingleLiveEvent<Integer> shortVideoCollectEvent = new SingleLiveEvent();
        public SingleLiveEvent<Integer> setAttentionEvent = new SingleLiveEvent();
        public SingleLiveEvent<Integer> setPraiseEvent = new SingleLiveEvent();
        public SingleLiveEvent<GetCommentEntity> refreshEvent = new SingleLiveEvent();
        public SingleLiveEvent<GetCommentEntity> loadDataEvent = new SingleLiveEvent();
    }

    /**
     * Closes the host through the base view model's finish().
     */
    public BindingCommand onCancelClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Resets to page 1 and reloads through getComment with the entity already stored, so the
     * dialog must have been opened with getComment before.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mPage = 1;
            getComment(mEntity.get());
        }
    });

    /**
     * Increments mPage and calls getComment; if that request fails, getComment's onError takes
     * mPage back one step.
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mPage = mPage + 1;
            getComment(mEntity.get());
        }
    });

    /**
     * Toggles following the video's author, identified by user_id rather than the video id.
     * Signed-out users are sent to LoginActivity. The returned hash_attention is written into
     * mEntity, sent to the view through setAttentionEvent and posted on RxBus with the author id
     * for any other subscribers.
     */
    public BindingCommand onAttentionClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (BaseRepository.getId() == 0 || TextUtils.isEmpty(BaseRepository.getToken())) {
                startActivity(LoginActivity.class);
                return;
            }
            model.setAttention(BaseRepository.getId(), BaseRepository.getToken(), mEntity.get().getUser_id(), ShortVideoCommentDialogViewModel.this)
                    .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<SetAttentionEntity>>() {
                        @Override
                        public void onNext(BaseResponse<SetAttentionEntity> response) {
                            KLog.e("onNext");
                            if (response.getCode() == 0 && response.getInfo() != null) {
                                mEntity.get().setHash_attention(response.getInfo().getHash_attention());
                                uc.setAttentionEvent.setValue(response.getInfo().getHash_attention());
                                RxBus.getDefault().post(new SetAttentionEvent(mEntity.get().getUser_id(), response.getInfo()));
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
        }
    });

    /**
     * Toggles collecting this video by its id. Signed-out users go to LoginActivity. The server's
     * hash_collect is copied into mEntity, sent through shortVideoCollectEvent and posted on RxBus
     * together with the video id.
     */
    public BindingCommand onCollectClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (BaseRepository.getId() == 0 || TextUtils.isEmpty(BaseRepository.getToken())) {
                startActivity(LoginActivity.class);
                return;
            }
            model.setCollect(BaseRepository.getId(), BaseRepository.getToken(), mEntity.get().getId(), ShortVideoCommentDialogViewModel.this)
                    .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<SetCollectEntity>>() {
                        @Override
                        public void onNext(BaseResponse<SetCollectEntity> response) {
                            KLog.e("onNext");
                            if (response.getCode() == 0 && response.getInfo() != null) {
                                mEntity.get().setHash_collect(response.getInfo().getHash_collect());
                                uc.shortVideoCollectEvent.setValue(response.getInfo().getHash_collect());
                                RxBus.getDefault().post(new ShortVideoCollectEvent(response.getInfo(),mEntity.get().getId()));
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
        }
    });

    public BindingCommand onShareClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    /**
     * Toggles the like, sending both the author id and the video id. Signed-out users go to
     * LoginActivity. The returned hash_praise is stored in mEntity, pushed through setPraiseEvent
     * and posted on RxBus with the video id.
     */
    public BindingCommand onLikeClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (BaseRepository.getId() == 0 || TextUtils.isEmpty(BaseRepository.getToken())) {
                startActivity(LoginActivity.class);
                return;
            }
            model.setPraise(BaseRepository.getId(), BaseRepository.getToken(), mEntity.get().getUser_id(), mEntity.get().getId(), ShortVideoCommentDialogViewModel.this)
                    .subscribe(new io.reactivex.observers.DisposableObserver<BaseResponse<SetPraiseEntity>>() {
                        @Override
                        public void onNext(BaseResponse<SetPraiseEntity> response) {
                            KLog.e("onNext");
                            if (response.getCode() == 0 && response.getInfo() != null) {
                                mEntity.get().setHash_praise(response.getInfo().getHash_praise());
                                // The local count follows the returned flag instead of a fresh
                                // total from the server: a flag of 1 adds one and any other value
                                // removes one, so a count of 5 becomes 6 on like and 4 on unlike.
                                if (response.getInfo().getHash_praise() == 1) {
                                    mEntity.get().setPraise(mEntity.get().getPraise() + 1);
                                }else {
                                    mEntity.get().setPraise(mEntity.get().getPraise() - 1);
                                }
                                uc.setPraiseEvent.setValue(response.getInfo().getHash_praise());
                                RxBus.getDefault().post(new ShortVideoLikeEvent(response.getInfo(),mEntity.get().getId()));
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
        }
    });
}
