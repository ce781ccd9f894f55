/*
 * Loads the user's short-video play history page by page and supports a checkbox edit mode with
 * select-all and batch delete. The refresh and load-more commands adjust the page counter and then
 * call getShortPlayList, which wraps each returned entity in an item view model inside
 * observableList. Checkbox and selection flags live inside the entities, so showCb, selectAll and
 * a successful delete fire notifyDataEvent to have the fragment redraw. uc is created in onCreate,
 * so its events can only be observed or fired after that.
 */
package com.branenor.jieshou.ui.userinfo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.branenor.jieshou.R;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.BatchDeletePlayEntity;
import com.branenor.jieshou.entity.GetShortPlayListEntity;
import com.branenor.jieshou.entity.UserEntity;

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

public class ShortVideoHistoryViewModel extends BaseViewModel<BaseRepository> {
    
    /**
     * Holds the repository's stored user entity, set once in onCreate.
     */
    public SingleLiveEvent<UserEntity> entity = new SingleLiveEvent();
    /**
     * Backing list for the history rows. itemBinding pairs each entry with the row layout.
     */
    public ObservableList<ShortVideoHistoryItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ShortVideoHistoryItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_short_video_history);
    public UIChangeObservable uc;

    public ShortVideoHistoryViewModel(@NonNull Application application) {
        super(application);
    }

    public ShortVideoHistoryViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Refresh restarts at page 1 so that the response replaces the list instead of being
            // appended to it.
            mPage = 1;
            getShortPlayList();
        }
    });

    //返回
    public BindingCommand onBackClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //上拉加载
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The counter moves before the request, and onError steps it back so that a failed
            // page is requested again.
            mPage++;
            getShortPlayList();
        }
    });

    /**
     * Events the fragment observes: end the refresh and load-more animations, report whether more
     * pages exist, and redraw the whole list.
     */
    public class UIChangeObservable {
        //endRefreshing endLoadingMore
        public SingleLiveEvent loadDataFinishEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();
        public SingleLiveEvent notifyDataEvent = new SingleLiveEvent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must exist before the fragment registers its observers and before any request completes.
        uc = new UIChangeObservable();
        entity.setValue(model.getUserEntity());
    }

    public int getItemPosition(ShortVideoHistoryItemViewModel item) {
        // Looks the item up with equals and returns -1 for an item that is not in the list.
        return observableList.indexOf(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void showCb(boolean isShowCb) {
        for (ShortVideoHistoryItemViewModel shortVideoHistoryItemViewModel : observableList) {
            shortVideoHistoryItemViewModel.entity.get().setShowCb(isShowCb);
        }
        uc.notifyDataEvent.call();
    }

    public void delete() {
        // Builds a comma-separated list of the selected ids. With ids 3 and 8 selected the loop
        // gives "3,8," and the trailing comma is cut to leave "3,8". With nothing selected the
        // string is empty and the request is still sent.
        StringBuffer sb = new StringBuffer();
        for (ShortVideoHistoryItemViewModel shortVideoHistoryItemViewModel : observableList) {
            if (shortVideoHistoryItemViewModel.entity.get().isSelect()) {
                sb.append(shortVideoHistoryItemViewModel.entity.get().getId() + ",");
            }
        }
        String str = sb.toString();
        if(str.endsWith(",")){
            str = str.substring(0,str.length()-1);
        }
        model.batchDeletePlay(BaseRepository.getId(),BaseRepository.getToken(),str,ShortVideoHistoryViewModel.this)
        .subscribe(new DisposableObserver<BaseResponse<List<BatchDeletePlayEntity>>>() {
            @Override
            public void onNext(BaseResponse<List<BatchDeletePlayEntity>> listBaseResponse) {
                KLog.e("onNext");
                if (listBaseResponse.getCode() == 0&&listBaseResponse.getInfo()!=null) {
                    // Removing through the iterator avoids a ConcurrentModificationException. The
                    // same select flags that built the id list decide which rows are dropped.
                    Iterator<ShortVideoHistoryItemViewModel> iterator = observableList.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().entity.get().isSelect()){
                            iterator.remove();
                        }
                    }
                    // Leaving edit mode clears the checkboxes and fires the redraw, which also
                    // shows the removals.
                    showCb(false);
                    ToastUtils.showShort(getApplication().getResources().getString(R.string.delete_success));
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
    }

    public void selectAll(boolean isSelectAll) {
        for (ShortVideoHistoryItemViewModel shortVideoHistoryItemViewModel : observableList) {
            shortVideoHistoryItemViewModel.entity.get().setSelect(isSelectAll);
        }
        uc.notifyDataEvent.call();
    }

    /**
     * The user id is sent twice, both as the requester and as the owner of the history being read,
     * along with mPage and the page size mRows.
     */
    public void getShortPlayList(){
        //请求网络
        model.getShortPlayList(BaseRepository.getId(),BaseRepository.getToken(),BaseRepository.getId(),mPage,mRows,ShortVideoHistoryViewModel.this)
                .subscribe(new DisposableObserver<BaseResponse<List<GetShortPlayListEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<GetShortPlayListEntity>> listBaseResponse) {
                        KLog.e("onNext");
                        if (listBaseResponse.getCode() == 0&&listBaseResponse.getInfo()!=null) {
                            //清空请求数据集合
                            if (mPage == 1 && observableList != null) {
                                // Only page 1 replaces the existing rows; later pages append to
                                // them.
                                observableList.clear();
                            }
                            // A short page marks the end. With mRows 10, a response of 7 items
                            // disables load-more, while exactly 10 keeps it enabled.
                            if (listBaseResponse.getInfo().size() < mRows) {
                                uc.noMoreDataEvent.setValue(true);
                            } else {
                                uc.noMoreDataEvent.setValue(false);
                            }
                            for (GetShortPlayListEntity entity : listBaseResponse.getInfo()) {
                                //实例化itemviewmodel
                                ShortVideoHistoryItemViewModel shortVideoItemViewModel = new ShortVideoHistoryItemViewModel(ShortVideoHistoryViewModel.this, entity);
                                //放入observablelist展示
                                observableList.add(shortVideoItemViewModel);
                            }
                        }
                        
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e("onError" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                        dismissDialog();
                        // Fired on failure too, so that the fragment stops its spinners.
                        uc.loadDataFinishEvent.call();
                        // Undoes the load-more increment so the next attempt asks for the same
                        // page. Page 1 is left as it is.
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
