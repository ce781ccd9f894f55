/*
 * Backs the commentator list screen. getActorList pages commentators into observableList, and each
 * ActorItemViewModel builds its own nested video rows. getSlideList looks up the banner id from
 * the repository config and publishes the slides through setBannerEvent. The refresh and load-more
 * commands share mPage with the response handlers. The tab, search and account commands either
 * raise events in uc for the view or open screens, with a login gate on history, feedback and
 * collect. uc is only created in onCreate, so that must run before any command or callback.
 */
package com.branenor.jieshou.ui.main.actor;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.branenor.jieshou.R;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.ConfigEntity;
import com.branenor.jieshou.entity.GetCommentaryActorListEntity;
import com.branenor.jieshou.entity.GetDataListEntity;
import com.branenor.jieshou.entity.SlideListEntity;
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

public class ActorViewModel extends BaseViewModel<BaseRepository> {

    //UI服务
    public UIChangeObservable uc;

    //载入条目
    public ObservableList<ActorItemViewModel> observableList = new ObservableArrayList<>();

    //这样Adapter监听这个泛型为ItemViewModel就可以了，接收对应的Id
    public ItemBinding<ActorItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_actor);


    public ActorViewModel(@NonNull Application application) {
        super(application);
    }

    public ActorViewModel(@NonNull Application application, BaseRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        uc = new UIChangeObservable();
    }

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Resets paging to page 1; the list is cleared only when that page arrives
            // successfully.
            mPage = 1;
            getActorList();
        }
    });

    //载入更多
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Advanced before the request; onError steps it back when mPage is above 1.
            mPage++;
            getActorList();
        }
    });

    //最新(推荐)
    public BindingCommand onLatestClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The tab commands only raise events; the observing view decides what latest, hottest
            // and ranking do.
            uc.latestClickEvent.call();
        }
    });
    //最热
    public BindingCommand onHottestClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.hottestClickEvent.call();
        }
    });
    //排行
    public BindingCommand onRakingClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.rakingClickEvent.call();
        }
    });

    /**
     * Nested video rows reach this through ActorItemViewModel.onExplanation, and the view gets
     * each tap once.
     */
    public void onExplanation(GetDataListEntity entity) {
        uc.explanationEvent.setValue(entity);
    }

    /**
     * Returns -1 for a row no longer in the list.
     */
    public int getItemPosition(ActorItemViewModel item) {
        return observableList.indexOf(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public BindingCommand onSerachClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(SerachVideoFragment.class.getCanonicalName());
        }
    });

    public BindingCommand onHistoryClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A zero id or an empty token sends the user to login instead; the feedback and
            // collect commands below repeat this gate.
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


    public void getSlideList() {
        // Scans every config item, so if several carry the "Anchor" tag the last one wins; if none
        // matches, id 0 is requested. model.getConfig() must return a config with items or this
        // throws.
        int id = 0;
        for (ConfigEntity.ItemsBean entity : model.getConfig().getItems()) {
            if ("Anchor".equals(entity.getTag_name()))
                id = entity.getId();
        }
        model.getSlideList(id, this)
                .subscribe(new DisposableObserver<BaseResponse<List<SlideListEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<SlideListEntity>> response) {
                        KLog.e("onNext");
                        //response就是解析后的javaBean对象
                        if (response.getCode() == 0) {
                            // Banners are published only for code 0 with a non-null list;
                            // otherwise the view receives no banner event.
                            if (response.getInfo() != null) {
                                //更新UI
                                uc.setBannerEvent.setValue(response.getInfo());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e("onError" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                        // Unlike getActorList, neither handler here fires loadDataFinishEvent;
                        // both only dismiss the dialog.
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
     * Unlike the commentator-videos query, this takes no id: it pages all commentators using the
     * current mPage and mRows.
     */
    public void getActorList() {
        model.getCommentaryActorList(BaseRepository.getId(), BaseRepository.getToken(), mPage, mRows, this)
                .subscribe(new DisposableObserver<BaseResponse<List<GetCommentaryActorListEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<GetCommentaryActorListEntity>> response) {
                        KLog.e("onNext");
                        //response就是解析后的javaBean对象
                        if (response.getCode() == 0) {
                            if (response.getInfo() != null) {
                                //更新UI
                                if (mPage == 1) {
                                    if (observableList != null)
                                        observableList.clear();
                                }
                                // For example, with mRows at 10, a reply of 4 commentators sets
                                // noMoreDataEvent to true so the view can stop offering load-more.
                                if (response.getInfo().size() < mRows) {
                                    uc.noMoreDataEvent.setValue(true);
                                } else {
                                    uc.noMoreDataEvent.setValue(false);
                                }
                                for (GetCommentaryActorListEntity result : response.getInfo()) {
                                    ActorItemViewModel item = new ActorItemViewModel(ActorViewModel.this, result);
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
                        // A failed page 2 sets mPage back to 1, so the next load-more requests
                        // page 2 again.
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


    private int mTypeId; //当前选择的视频分类id

    private int mChildTypeId; //当前选择的视频子分类id



    /**
     * Single-shot events observed by the view, covering load completion, video taps, tab taps,
     * banner data and the end of paging.
     */
    public class UIChangeObservable {
        //关闭刷新
        public SingleLiveEvent loadDataFinishEvent = new SingleLiveEvent<>();
        //解说点击
        public SingleLiveEvent<GetDataListEntity> explanationEvent = new SingleLiveEvent<>();

        public SingleLiveEvent latestClickEvent = new SingleLiveEvent<>();

        public SingleLiveEvent hottestClickEvent = new SingleLiveEvent<>();

        public SingleLiveEvent rakingClickEvent = new SingleLiveEvent<>();


        public SingleLiveEvent<List<SlideListEntity>> setBannerEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();

        public SingleLiveEvent refreshVideoType = new SingleLiveEvent<>();

        public SingleLiveEvent refreshVideoChildType = new SingleLiveEvent<>();
    }
}
