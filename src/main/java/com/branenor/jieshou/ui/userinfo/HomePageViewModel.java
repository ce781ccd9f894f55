/*
 * Backs a user home page that shows the user's own short videos as a paged, pull-to-refresh list.
 * onCreate builds the UI event holder and publishes the stored user. The refresh and load-more
 * commands adjust the page counter and then call getMyVideo, whose observer rebuilds or extends
 * observableList. It also fires events that a view uses to stop its loading indicators and to
 * enable or disable loading more, while the remaining commands navigate back, to the following and
 * fans screens, or to profile editing.
 */
package com.branenor.jieshou.ui.userinfo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.branenor.jieshou.R;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.ShortVideoEntity;
import com.branenor.jieshou.entity.UserEntity;
import com.branenor.jieshou.ui.editinfo.EditInfoActivity;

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

public class HomePageViewModel extends BaseViewModel<BaseRepository> {
    /**
     * Single-shot event carrying the signed-in user, read from the repository once in onCreate.
     */
    public SingleLiveEvent<UserEntity> entity = new SingleLiveEvent<>();
    public ObservableList<HomePageItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each list row is inflated from item_home_page with its HomePageItemViewModel bound under
     * variable id 7.
     */
    public ItemBinding<HomePageItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_home_page);

    public HomePageViewModel(@NonNull Application application) {
        super(application);
    }

    public HomePageViewModel(@NonNull Application application, BaseRepository repository) {
        super(application, repository);
    }

    /**
     * Null until onCreate runs, so getMyVideo's callbacks rely on onCreate having been called
     * first.
     */
    public UIChangeObservable uc;

    public class UIChangeObservable {
        public SingleLiveEvent loadDataFinishEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        uc = new UIChangeObservable();
        entity.setValue(model.getUserEntity());
    }

    //RecyclerView的条目全部都相应的ViewModel,可以通过这个方法找到相应的position
    public int getItemPosition(HomePageItemViewModel item) {
        return observableList.indexOf(item);//.indexOf():Returns the index of the first occurrence of the specified element in this list, or -1 if this list does not contain the element.
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Resetting to page 1 makes the next successful response clear the list instead of
            // appending to it.
            mPage = 1;
            getMyVideo();
        }
    });
    //返回
    public BindingCommand onBackClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    //上拉加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The page is advanced before the request; onError steps it back so a failed load-more
            // retries the same page.
            mPage++;
            getMyVideo();
        }
    });
    //关注
    public BindingCommand onAttentionClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the following list inside the container activity, identified by the fragment's
            // canonical class name.
            startContainerActivity(AttentionFragment.class.getCanonicalName());
        }
    });
    //粉丝
    public BindingCommand onFansClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(FansFragment.class.getCanonicalName());
        }
    });
    //编辑资料
    public BindingCommand onEditInfoClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(EditInfoActivity.class);
        }
    });


    /**
     * 获取用户作品列表
     */
    public void getMyVideo(){
        // Fetches page mPage with mRows per page; the stored id is passed both next to the token
        // and again as a separate argument.
        model.getMyVideo(BaseRepository.getId(), BaseRepository.getToken(),
                BaseRepository.getId(), mPage, mRows, this)
                .subscribe(new DisposableObserver<BaseResponse<List<ShortVideoEntity>>>(){

                    @Override
                    public void onNext(@NonNull BaseResponse<List<ShortVideoEntity>> response) {
                        KLog.e("onNext");
                        // A non-zero code or null info leaves the list as it is, while onComplete
                        // still fires loadDataFinishEvent.
                        if (response.getCode() == 0 && response.getInfo() != null) {
                            if (mPage == 1&&observableList!=null) {
                                observableList.clear();//清空ObservableList，因为当前界面可以下拉刷新
                            }
                            // A short page marks the end: with mRows of 10 and 7 items returned,
                            // noMoreDataEvent becomes true.
                            if (response.getInfo().size() < mRows) {
                                uc.noMoreDataEvent.setValue(true);
                            } else {
                                uc.noMoreDataEvent.setValue(false);
                            }
                            for (ShortVideoEntity entity:response.getInfo()) {
                                // Each row keeps a reference to this view model so it can look up
                                // its own position.
                                HomePageItemViewModel itemViewModel = new HomePageItemViewModel(HomePageViewModel.this,entity);
                                observableList.add(itemViewModel);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        KLog.e("onError"+e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                        dismissDialog();
                        uc.loadDataFinishEvent.call();
                        // Undoes the load-more increment, so page 3 failing returns mPage to 2;
                        // page 1 is never lowered.
                        if(mPage>1){
                            mPage--;
                        }

                    }

                    @Override
                    public void onComplete() {
                        KLog.e("onComplete");
                        // Fires after a successful stream so the view can end its refresh and
                        // load-more animations.
                        uc.loadDataFinishEvent.call();
                        dismissDialog();
                    }
                });
    }
}
