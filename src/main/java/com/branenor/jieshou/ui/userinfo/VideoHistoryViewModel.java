/*
 * Keeps the paged play history in observableList, which itemBinding ties to the list adapter, so
 * adding or removing item view models updates the rows. A pull-down refresh sets mPage to 1 and
 * reloads, which replaces the list; load-more raises mPage and appends the next page, and on error
 * mPage steps back. Selection mode works by changing flags inside each entity, and then it fires
 * notifyDataEvent, because the list itself does not change. delete sends the ids of the selected
 * rows to the server and then removes those rows on success. The uc events are created only in
 * onCreate, and the fragment observes them.
 */
package com.branenor.jieshou.ui.userinfo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.branenor.jieshou.R;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.GetDataListEntity;
import com.branenor.jieshou.entity.UserEntity;
import com.branenor.jieshou.entity.VideoBatchDeletePlayEntity;

import io.reactivex.observers.DisposableObserver;

import java.util.Iterator;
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
 * 视频历史
 */
public class VideoHistoryViewModel extends BaseViewModel<BaseRepository> {

    public VideoHistoryViewModel(@NonNull Application application) {
        super(application);
    }

    public VideoHistoryViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }
    /**
     * Null until onCreate creates it; both the fragment's observers and the load callbacks read
     * events from it.
     */
    public UIChangeObservable uc;
    /**
     * Filled once in onCreate with the user stored in the repository.
     */
    public SingleLiveEvent<UserEntity> entity = new SingleLiveEvent<>();
    //适配器对象绑定了一个ObservableList，这里也相当于监听事件，监听集合里的数据是否有改变，有改变的话Adapter里面就会自动更新
    public ObservableList<VideoHistoryItemViewModel> observableList = new ObservableArrayList<>();
    //适配器中间层
    public ItemBinding<VideoHistoryItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_video_history);
    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With the page back at 1, onNext clears the old rows before it adds new ones, so a
            // refresh does not append duplicates.
            mPage = 1;
            getPlayList();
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
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The page goes up before the request; if the request fails, onError steps it back so
            // the next pull asks for the same page again.
            mPage++;
            getPlayList();
        }
    });

    public void onExplanation(GetDataListEntity entity) {
        // The fragment observes this event and opens the sound-select dialog for the entity.
        uc.explanationEvent.setValue(entity);
    }

    public void showCb(boolean b) {
        for (VideoHistoryItemViewModel itemViewModel : observableList) {
            // This changes each entity in place; the ObservableList sees no change, so the
            // explicit notify below is what redraws the rows.
            itemViewModel.entity.get().setShowCb(b);
        }
        uc.notifyDataEvent.call();
    }

    public void selectAll(boolean b) {
        for (VideoHistoryItemViewModel itemViewModel : observableList) {
            itemViewModel.entity.get().setSelect(b);
        }
        uc.notifyDataEvent.call();
    }

    public void delete() {
        // Joins the ids of the selected rows with commas; for example, selected ids 12 and 30 give
        // "12,30,", which the check below trims to "12,30".
        StringBuffer ids = new StringBuffer();
        for (VideoHistoryItemViewModel itemViewModel : observableList) {
            if (itemViewModel.entity.get().isSelect()) {
                String videoId = itemViewModel.entity.get().getId() + ",";
                ids.append(videoId);
            }
        }
        String id = ids.toString();
        if (id.endsWith(",")) {
            id = id.substring(0, id.length() - 1);
        }
        model.commentaryBatchDeletePlay(BaseRepository.getId(), BaseRepository.getToken(), id, this).subscribe(new DisposableObserver<BaseResponse<List<VideoBatchDeletePlayEntity>>>() {
            @Override
            public void onNext(BaseResponse<List<VideoBatchDeletePlayEntity>> listBaseResponse) {
                KLog.e("onNext");

                if (listBaseResponse.getCode() == 0 && listBaseResponse.getInfo() != null) {
                    // Rows are removed through the iterator because removing them from the list
                    // during a for-each loop would throw ConcurrentModificationException; each
                    // removal updates the adapter through the ObservableList.
                    Iterator<VideoHistoryItemViewModel> itemViewModels = observableList.iterator();
                    while (itemViewModels.hasNext()) {
                        VideoHistoryItemViewModel userInfoItemViewModel = itemViewModels.next();
                        if (userInfoItemViewModel.entity.get().isSelect()) {
                            itemViewModels.remove();
                        }
                    }
                    // Hides the checkboxes on the rows that remain and fires the notify event; the
                    // remaining rows are all unselected, since the selected ones were just
                    // removed.
                    showCb(false);
                    ToastUtils.showShort(getApplication().getResources().getString(R.string.delete_success));
                } else {
                    // Used when the code is not 0 or the info is null; the list stays as it was.
                    ToastUtils.showShort(listBaseResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                KLog.e("onError" + e.getMessage());
                ToastUtils.showShort(e.getMessage());
                // The dialog is dismissed on both error and completion, so the request never
                // leaves it open.
                dismissDialog();
            }

            @Override
            public void onComplete() {
                KLog.e("onComplete");
                dismissDialog();
            }
        });
    }

    public int getItemPosition(VideoHistoryItemViewModel item) {
        // Returns -1 for an item that is no longer in the list.
        return observableList.indexOf(item);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        uc = new UIChangeObservable();
        // uc must be created here, before any load finishes, because getPlayList and delete write
        // to its events.
        entity.setValue(model.getUserEntity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public void getPlayList() {
        // Passes the stored id twice, the token, and the current page and page size; each emitted
        // page is handled in onNext.
        model.getCommentaryPlayList(BaseRepository.getId(), BaseRepository.getToken(), BaseRepository.getId(), mPage, mRows, this).subscribe(new DisposableObserver<BaseResponse<List<GetDataListEntity>>>() {
            @Override
            public void onNext(BaseResponse<List<GetDataListEntity>> listBaseResponse) {
                KLog.e("onNext");
                if (listBaseResponse.getCode() == 0 && listBaseResponse.getInfo() != null) {
                    // Only the first page replaces the list; later pages are added to the end.
                    if (mPage == 1) {
                        //第一次加载数据需要清除集合中的数据，否则会一直添加进去
                        if (observableList != null) {
                            observableList.clear();
                        }
                    }
                    // A page shorter than mRows ends paging; for example, with mRows 10, a page of
                    // 7 turns load-more off, while a full page of 10 keeps it on even if the next
                    // page turns out to be empty.
                    if (listBaseResponse.getInfo().size() < mRows) {
                        uc.noMoreDataEvent.setValue(true);
                    } else {
                        uc.noMoreDataEvent.setValue(false);
                    }
                    for (GetDataListEntity entity : listBaseResponse.getInfo()) {
                        //这里的vm.entity是每个itemViewModel的成员变量，可单独设置
                        VideoHistoryItemViewModel itemViewModel = new VideoHistoryItemViewModel(VideoHistoryViewModel.this, entity);
                        //添加到列表末尾
                        observableList.add(itemViewModel);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                KLog.e("onError" + e.getMessage());
                ToastUtils.showShort(e.getMessage());
                dismissDialog();
                uc.loadDataFinishEvent.call();
                // Undoes the increment from load-more so the failed page is asked for again; page
                // 1 is never lowered below 1.
                if(mPage>1){
                    mPage--;
                }
            }

            @Override
            public void onComplete() {
                KLog.e("onComplete");
                // Fired on both completion and error, so the fragment always stops its refresh and
                // load-more spinners.
                uc.loadDataFinishEvent.call();
                dismissDialog();
            }
        });
    }

    //封装一个界面发生改变的观察者
    public class UIChangeObservable {
        //下拉刷新完成
        public SingleLiveEvent loadDataFinishEvent = new SingleLiveEvent();
        //没有更加数据
        public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();
        //通知更新
        public SingleLiveEvent notifyDataEvent = new SingleLiveEvent<>();
        //解说
        public SingleLiveEvent<GetDataListEntity> explanationEvent = new SingleLiveEvent<>();
    }
}
