/*
 * Loads pages of videos from the repository and wraps each one as an item view model in
 * observableList, which the RecyclerView binds through itemBinding. The refresh and load-more
 * commands first change the page counter and then call getVideoList again with the type id and
 * keyword remembered from the last call. The view learns results through two routes: the list
 * itself, and uc's events that say when a load has ended and whether more pages remain. uc is
 * created only in onCreate, so getVideoList's callbacks depend on onCreate having run first.
 */
package com.branenor.jieshou.ui.main.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.branenor.jieshou.R;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.VideoListEntity;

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

public class VideoListViewModel extends BaseViewModel<BaseRepository> {

    //给RecyclerView添加ObservableList
    public ObservableList<VideoListItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<VideoListItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_video_list);

    /**
     * Stays null until onCreate, and every response callback dereferences it.
     */
    public UIChangeObservable uc;

    /**
     * Kept from the last getVideoList call so that the refresh and load-more commands can repeat
     * the same query.
     */
    private int mTypeId;
    private String mKeyword;

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resetting to page 1 makes the next successful response clear the list instead of
            // appending to it.
            mPage = 1;
            getVideoList(mTypeId, mKeyword);
        }
    });

    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The page is raised before the request is sent, and onError lowers it again, so a
            // failed load-more asks for the same page next time.
            mPage++;
            getVideoList(mTypeId, mKeyword);
        }
    });

    //关闭页面
    public BindingCommand onBackClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    public VideoListViewModel(@NonNull Application application) {
        super(application);
    }

    public VideoListViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        uc = new UIChangeObservable();
    }

    public class UIChangeObservable {
        //加载完成
        public SingleLiveEvent loadDataFinishEvent = new SingleLiveEvent<>();
        //是否没有更多数据
        public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();
    }

    /**
     * Returns -1 when the item is no longer in the list, for example after a refresh has cleared
     * it.
     */
    public int getItemPosition(VideoListItemViewModel item) {
        return observableList.indexOf(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 视频列表
     *
     * @param keyword 关键字
     */
    public void getVideoList(int typeId, String keyword) {
        mTypeId = typeId;
        mKeyword = keyword;
        // The query uses the id and token held by BaseRepository's static getters, and the view
        // model is passed in as well. Results arrive in onNext, then in onComplete or onError.
        model.getVideoList(BaseRepository.getId(), BaseRepository.getToken(), mTypeId, keyword, mPage, mRows, this)
                .subscribe(new DisposableObserver<BaseResponse<List<VideoListEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<VideoListEntity>> value) {
                        KLog.e("onNext");
                        // A nonzero code or null info leaves the list untouched, but onComplete
                        // still fires loadDataFinishEvent.
                        if (value.getCode() == 0 && value.getInfo() != null) {
                            // Only page 1 clears the list, so every later page is appended after
                            // the rows already shown.
                            if (mPage == 1 && observableList != null) {
                                observableList.clear();
                            }
                            // A page shorter than mRows counts as the last one. With mRows 10, a
                            // page of 7 disables load-more, while a page of exactly 10 keeps it on
                            // even if the next page turns out to be empty.
                            if (value.getInfo().size() < mRows) {
                                //没有更多数据，禁用加载更多
                                uc.noMoreDataEvent.setValue(true);
                            } else {
                                //还有数据，允许加载更多
                                uc.noMoreDataEvent.setValue(false);
                            }
                            // Each entity is wrapped with this view model as its parent, so an
                            // item can ask for its own position.
                            for (VideoListEntity entity : value.getInfo()) {
                                VideoListItemViewModel itemViewModel = new VideoListItemViewModel(VideoListViewModel.this, entity);
                                observableList.add(itemViewModel);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e("onError" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                        dismissDialog();
                        // The finish event is still sent on failure so the page stops its refresh
                        // and load-more spinners.
                        uc.loadDataFinishEvent.call();
                        // If loading page 3 fails, mPage drops back to 2, so the next load-more
                        // asks for page 3 again. Page 1 is never lowered.
                        if (mPage > 1) {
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
