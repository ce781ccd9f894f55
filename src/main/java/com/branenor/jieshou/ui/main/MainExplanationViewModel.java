/*
 * Backs a list screen: it loads a banner carousel, a topic strip and a paged item list from the
 * repository and exposes them to data binding. getDataList fills observableList page by page, and
 * the refresh and load-more commands drive it by resetting or advancing mPage. getTopicDataList
 * appends topic rows to observableTopicList, and getSlideList pushes banners to the view through
 * uc. Menu commands open the search, history, feedback or favourites screens, sending the user to
 * login first when no id or token is stored. uc is created in onCreate, so every load and click
 * callback needs onCreate to have run first.
 */
package com.branenor.jieshou.ui.main;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.branenor.jieshou.R;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.ConfigEntity;
import com.branenor.jieshou.entity.GetDataListEntity;
import com.branenor.jieshou.entity.GetTopicDataListEntity;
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

/**
 * 详解
 */

public class MainExplanationViewModel extends BaseViewModel<BaseRepository> {
    //给RecyclerView添加ObservableList
    public ObservableList<MainExplanationItemViewModel> observableList = new ObservableArrayList<>();
    // 7: generated binding variable id of the item layout
    public ItemBinding<MainExplanationItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_explanation);
    //给RecyclerView添加ObservableList
    public ObservableList<MainExplanationTopicItemViewModel> observableTopicList = new ObservableArrayList<>();
    /**
     * Topic rows share binding variable id 7 with the list rows but inflate item_topic instead.
     */
    public ItemBinding<MainExplanationTopicItemViewModel> itemTopicBinding = ItemBinding.of(7, R.layout.item_topic);
    /**
     * Holder of one-shot events the view observes; it stays null until onCreate creates it.
     */
    public UIChangeObservable uc;

    public MainExplanationViewModel(@NonNull Application application) {
        super(application);
    }

    public MainExplanationViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Pull to refresh always restarts at page 1, which also makes the success handler
            // clear the old rows before adding the new ones.
            mPage = 1;
            getDataList();
        }
    });
    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The page advances before the request is sent; if the request fails, onError steps it
            // back so the next load-more asks for the same page again. Example: on page 3 a failed
            // load leaves mPage at 3, not 4.
            mPage++;
            getDataList();
        }
    });
    //搜索点击
    public BindingCommand onSerachClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(SerachVideoFragment.class.getCanonicalName());
        }
    });
    //历史
    public BindingCommand onHistoryClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The user counts as logged out when the stored id is 0 or the token is null or empty,
            // and TextUtils.isEmpty covers both token cases. The same check guards the feedback
            // and favourites commands below.
            if (BaseRepository.getId() == 0 || TextUtils.isEmpty(BaseRepository.getToken())) {
                startActivity(LoginActivity.class);
            } else {
                startContainerActivity(HistoryFragment.class.getCanonicalName());
            }
        }
    });
    //客服
    public BindingCommand onServerClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (BaseRepository.getId() == 0 || TextUtils.isEmpty(BaseRepository.getToken())) {
                startActivity(LoginActivity.class);
            } else {
                startContainerActivity(FeedbackFragment.class.getCanonicalName());
            }
        }
    });
    //收藏
    public BindingCommand onCollectClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (BaseRepository.getId() == 0 || TextUtils.isEmpty(BaseRepository.getToken())) {
                startActivity(LoginActivity.class);
            } else {
                startContainerActivity(CollectFragment.class.getCanonicalName());
            }
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
        uc = new UIChangeObservable();
        // Page size sent by getDataList, and also the threshold for the no-more-data signal.
        mRows = 10;
    }

    public class UIChangeObservable {
        /**
         * Fired after each list request ends, on success or failure, so the view can stop its
         * refresh or load-more indicator.
         */
        public SingleLiveEvent loadDataFinishEvent = new SingleLiveEvent();
        public SingleLiveEvent<GetDataListEntity> explanationEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<SlideListEntity>> setBannerEvent = new SingleLiveEvent<>();
        /**
         * Carries true when a page returned fewer rows than mRows, and false otherwise.
         */
        public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();
    }

    /**
     * 项被点击
     *
     * @param entity
     */
    public void onExplanation(GetDataListEntity entity) {
        // Hands the tapped entity to the view through explanationEvent; setValue must be called on
        // the main thread.
        uc.explanationEvent.setValue(entity);//通知Activity界面跳转
    }


    /**
     * 获取集合的item索引
     *
     * @param item
     * @return
     */
    public int getItemPosition(MainExplanationItemViewModel item) {
        // Returns -1 when the item is not in the list, as List.indexOf does; matching follows the
        // item view model's equals.
        return observableList.indexOf(item);
    }

    public int getItemPosition(MainExplanationTopicItemViewModel item) {
        // Same lookup over the topic list, returning -1 when the item is absent.
        return observableTopicList.indexOf(item);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取首页轮播内容
     */
    public void getSlideList() {
        int id=0;
        // Scans the cached config for the item tagged Nrrate. If several items match, the last one
        // wins; if none match, id stays 0 and is still sent.
        for (ConfigEntity.ItemsBean item : model.getConfig().getItems()) {
            if ("Nrrate".equals(item.getTag_name())){
                id=item.getId();
            }
        }
        model.getSlideList(id, MainExplanationViewModel.this).subscribe(new DisposableObserver<BaseResponse<List<SlideListEntity>>>() {
            @Override
            public void onNext(BaseResponse<List<SlideListEntity>> listBaseResponse) {
                KLog.e("onNext");
                // Banners are posted only for a response code of 0 with non-null info; any other
                // response posts nothing.
                if (listBaseResponse.getCode() == 0 && listBaseResponse.getInfo() != null) {
                    uc.setBannerEvent.setValue(listBaseResponse.getInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                KLog.e("onError" + e.getMessage());
                // The error path shows the exception message as a short toast and closes the
                // dialog itself, since RxJava does not call onComplete after onError.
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
     * 获取主题分页
     */
    public void getTopicDataList() {
        // Always asks for page 1 with 20 topics. Rows are appended without clearing
        // observableTopicList, so each call adds its results after any earlier ones.
        model.getTopicDataList(1, 20, MainExplanationViewModel.this).subscribe(new DisposableObserver<BaseResponse<List<GetTopicDataListEntity>>>() {
            @Override
            public void onNext(BaseResponse<List<GetTopicDataListEntity>> listBaseResponse) {
                KLog.e("onNext");
                if (listBaseResponse.getCode() == 0 && listBaseResponse.getInfo() != null) {
                    for (GetTopicDataListEntity item : listBaseResponse.getInfo()) {
                        MainExplanationTopicItemViewModel viewModel = new MainExplanationTopicItemViewModel(MainExplanationViewModel.this, item);
                        observableTopicList.add(viewModel);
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

    /**
     * 获取网络数据
     */
    public void getDataList() {
        model.getHistoryDataList(BaseRepository.getId(), BaseRepository.getToken(), mPage, mRows, MainExplanationViewModel.this).subscribe(new DisposableObserver<BaseResponse<List<GetDataListEntity>>>() {
            @Override
            public void onNext(BaseResponse<List<GetDataListEntity>> listBaseResponse) {
                KLog.e("onNext");
                if (listBaseResponse.getCode() == 0 && listBaseResponse.getInfo() != null) {
                    // Only the first page replaces the list; later pages append after the rows
                    // already shown.
                    if (mPage == 1&&observableList!=null) {
                        //下拉刷新，默认只显示10条
                        observableList.clear();
                    }
                    // A short page means the server has no more rows. With mRows at 10, a page of
                    // 7 sends true, while a page of exactly 10 sends false and allows another
                    // load-more.
                    if (listBaseResponse.getInfo().size() < mRows) {
                        uc.noMoreDataEvent.setValue(true);
                    } else {
                        uc.noMoreDataEvent.setValue(false);
                    }
                    for (GetDataListEntity item : listBaseResponse.getInfo()) {
                        MainExplanationItemViewModel viewModel = new MainExplanationItemViewModel(MainExplanationViewModel.this, item);
                        observableList.add(viewModel);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                KLog.e("onError" + e.getMessage());
                ToastUtils.showShort(e.getMessage());
                dismissDialog();
                // Signals the end of loading even on failure, so the view's indicator is released
                // on both terminal paths.
                uc.loadDataFinishEvent.call();
                // Undoes the increment made by onLoadMoreCommand; page 1 is never decremented, so
                // a failed refresh stays at 1.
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

}
