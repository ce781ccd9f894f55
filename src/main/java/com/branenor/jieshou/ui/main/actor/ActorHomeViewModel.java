/*
 * Backs the screen for one commentator: it holds the selected commentator entity and pages that
 * commentator's videos into observableList as ActorHomeItemViewModel rows. The view calls setData
 * with the commentator, then serachVideoList with an id; the refresh and load-more commands re-run
 * that query with the remembered id and an adjusted mPage. The response handlers change the shared
 * page counter and list, and they signal the view through the SingleLiveEvents in uc. The history,
 * feedback and collect commands open the login screen instead when no user id or token is stored.
 * uc is only created in onCreate, so the lifecycle must run before any command or callback fires.
 */
package com.branenor.jieshou.ui.main.actor;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.branenor.jieshou.R;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.GetCommentaryActorListEntity;
import com.branenor.jieshou.entity.GetDataListEntity;
import com.branenor.jieshou.entity.UserEntity;
import com.branenor.jieshou.ui.feedback.FeedbackFragment;
import com.branenor.jieshou.ui.login.LoginActivity;
import com.branenor.jieshou.ui.userinfo.CollectFragment;
import com.branenor.jieshou.ui.userinfo.HistoryFragment;
import com.branenor.jieshou.ui.video.SerachVideoFragment;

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

public class ActorHomeViewModel extends BaseViewModel<BaseRepository> {

    //UI服务
    public UIChangeObservable uc;

    /**
     * Filled once in onCreate from the repository's stored user and not refreshed afterwards.
     */
    public ObservableField<UserEntity> mUserEntities = new ObservableField<>();
    //评论员信息
    public ObservableField<GetCommentaryActorListEntity> mGetActorListEntity = new ObservableField<>();

    //载入条目
    public ObservableList<ActorHomeItemViewModel> observableList = new ObservableArrayList<>();

    //这样Adapter监听这个泛型为ItemViewModel就可以了，接收对应的Id
    public ItemBinding<ActorHomeItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_actor_home);

    public ActorHomeViewModel(@NonNull Application application) {
        super(application);
    }

    public ActorHomeViewModel(@NonNull Application application, BaseRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before uc exists, but nothing here reads uc, so the order does not matter.
        mUserEntities.set(model.getUserEntity());
        // Every response callback and onExplanation dereferences uc, so they must not run before
        // onCreate.
        uc = new UIChangeObservable();
    }

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only the page number resets here; the old rows are cleared in onNext once page 1
            // actually arrives, so a failed refresh leaves the existing list on screen.
            mPage = 1;
            serachVideoList(mId);
        }
    });

    //载入更多
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The page is advanced before the request; onError steps it back, so a failed
            // load-more retries the same page next time.
            mPage++;
            serachVideoList(mId);
        }
    });




    /**
     * Uses a single-shot event so the observing view reacts once per tap and not again when it
     * re-subscribes.
     */
    public void onExplanation(GetDataListEntity entity) {
        uc.explanationEvent.setValue(entity);
    }

    /**
     * Returns -1 when the item is no longer in the list, for example after a page-1 refresh
     * cleared it.
     */
    public int getItemPosition(ActorHomeItemViewModel item) {
        return observableList.indexOf(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Only stores the commentator for binding; it does not start loading videos, which needs a
     * separate serachVideoList call.
     */
    public void setData(GetCommentaryActorListEntity entity) {
        mGetActorListEntity.set(entity);
    }


    public BindingCommand onBackCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();   //关闭界面
        }
    });

    public BindingCommand onSerachClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(SerachVideoFragment.class.getCanonicalName());
        }
    });

    public BindingCommand onHistoryClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A zero id or an empty token counts as logged out: the login screen opens and the
            // return keeps the protected screen closed. The feedback and collect commands below
            // use the same check.
            if (BaseRepository.getId() == 0 || TextUtils.isEmpty(BaseRepository.getToken())) {
                startActivity(LoginActivity.class);
                return;
            }
            startContainerActivity(HistoryFragment.class.getCanonicalName());
        }
    });

    public BindingCommand onServerClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (BaseRepository.getId() == 0 || TextUtils.isEmpty(BaseRepository.getToken())) {
                startActivity(LoginActivity.class);
                return;
            }
            startContainerActivity(FeedbackFragment.class.getCanonicalName());
        }
    });

    public BindingCommand onCollectClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (BaseRepository.getId() == 0 || TextUtils.isEmpty(BaseRepository.getToken())) {
                startActivity(LoginActivity.class);
                return;
            }
            startContainerActivity(CollectFragment.class.getCanonicalName());
        }
    });


    /**
     * Remembers the commentary id from the last serachVideoList call so the refresh and load-more
     * commands query the same commentator; it stays 0 until that first call.
     */
    private int mId;

    /**
     * Requests page mPage of mRows videos for the commentator and merges the result into
     * observableList; the caller sets mPage first.
     */
    public void serachVideoList(int commentaryId) {
        mId = commentaryId;
        model.getAnchorDataList(BaseRepository.getId(), BaseRepository.getToken(), commentaryId, mPage, mRows, this)
                .subscribe(new DisposableObserver<BaseResponse<List<GetDataListEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<GetDataListEntity>> response) {
                        KLog.e("onNext");
                        //response就是解析后的javaBean对象
                        if (response.getCode() == 0) {
                            if (response.getInfo() != null) {
                                //更新UI
                                if (mPage == 1) {
                                    if (observableList != null)
                                        observableList.clear();
                                }
                                // A short page means the server has run out. For example, with
                                // mRows at 10, a reply of 7 sets noMoreDataEvent to true and a
                                // reply of 10 sets it to false, so more loading stays allowed.
                                if (response.getInfo().size() < mRows) {
                                    uc.noMoreDataEvent.setValue(true);
                                } else {
                                    uc.noMoreDataEvent.setValue(false);
                                }
                                // Rows are added in server order, each wrapped with a reference
                                // back to this view model.
                                for (GetDataListEntity result : response.getInfo()) {
                                    ActorHomeItemViewModel item = new ActorHomeItemViewModel(ActorHomeViewModel.this, result);
                                    //Binding会自动刷新
                                    observableList.add(item);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e("onError" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                        dismissDialog();
                        //关闭刷新
                        uc.loadDataFinishEvent.call();
                        // Undoes the increment from load-more: a failure on page 3 sets mPage back
                        // to 2, so the next load-more asks for 3 again. Page 1 is never lowered.
                        if (mPage > 1)
                            mPage--;
                    }

                    @Override
                    public void onComplete() {
                        KLog.e("onComplete");
                        //关闭刷新
                        uc.loadDataFinishEvent.call();
                        dismissDialog();
                    }
                });
    }

    /**
     * Single-shot events the view observes: the end of a load, a tapped video and whether more
     * pages exist.
     */
    public class UIChangeObservable {
        //关闭刷新
        public SingleLiveEvent loadDataFinishEvent = new SingleLiveEvent<>();
        //解说点击
        public SingleLiveEvent<GetDataListEntity> explanationEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();
    }
}
