/*
 * Drives a paged, searchable list of video entries and exposes it to a data-bound screen. The
 * refresh, load-more and search commands set the page counter (and, for search, the query) and
 * then call serachVideoList. serachVideoList fetches the newest entries ordered by "created_at"
 * when no search term has been submitted, and a keyword search otherwise. Each response is turned
 * into item view models in observableList, and the view is told through uc's events when loading
 * ends or no more pages remain.
 */
package com.branenor.jieshou.ui.video;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.branenor.jieshou.R;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.GetDataListEntity;
import com.branenor.jieshou.entity.SlideListEntity;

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

public class MoreReleaseViewModel extends BaseViewModel<BaseRepository> {
    public UIChangeObservable uc;

    /**
     * Holds one item view model per fetched entry. Each page is appended to it, and it is emptied
     * only when a page-1 response succeeds.
     */
    public ObservableList<MoreReleaseItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<MoreReleaseItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_new_release);

    public ObservableField<String> keyword = new ObservableField<>();
    /**
     * Holds the search term actually sent to the server. It is copied from keyword only on a
     * search click, so refresh and load-more keep using the last submitted term even if the input
     * field has changed since.
     */
    private String word;


    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mPage=1;
            serachVideoList();
        }
    });
    // 加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The page is advanced before the request is sent. onError steps it back, so a failed
            // load-more retries the same page next time.
            mPage++;
            serachVideoList();
        }
    });
    public BindingCommand onBackClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand onSerachClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mPage=1;
            // An empty or null keyword clears the search, and serachVideoList falls back to the
            // plain newest-first listing.
            word=keyword.get();
            serachVideoList();
        }
    });

    public MoreReleaseViewModel(@NonNull Application application) {
        super(application);
    }

    public MoreReleaseViewModel(@NonNull Application application, BaseRepository repository) {
        super(application, repository);
    }

    /**
     * Passes the tapped entry to the view through explanationEvent. Like every event use in this
     * class, it needs the uc created in onCreate.
     */
    public void onExplanation(GetDataListEntity entity){
        uc.explanationEvent.setValue(entity);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // uc stays null until this runs, so any command or response callback that fires an event
        // depends on onCreate having run first.
        uc = new UIChangeObservable();
    }
    public int getItemPosition(MoreReleaseItemViewModel item) {
        //这里的indexOf方法是通过观察 获取数据集合 每个条目 元素来 做一个比较，
        //并返回一个位置下标
        return  observableList.indexOf(item);
    }
    public class UIChangeObservable {
        public SingleLiveEvent loadDataFinishEvent = new SingleLiveEvent();//加载数据完成
        public SingleLiveEvent<GetDataListEntity> explanationEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<SlideListEntity>> setBannerEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * 视讯列表
     */
    public void serachVideoList() {
        (TextUtils.isEmpty(word) ? model.getDataList(BaseRepository.getId(), BaseRepository.getToken(),"created_at", mPage, mRows,MoreReleaseViewModel.this)
                : model.serachDataList(BaseRepository.getId(), BaseRepository.getToken(), word, mPage, mRows, MoreReleaseViewModel.this))
                .subscribe(new DisposableObserver<BaseResponse<List<GetDataListEntity>>>() {
                    @Override
                    public void onNext(@NonNull BaseResponse<List<GetDataListEntity>> listBaseResponse) {
                        KLog.e("onNext");
                        // Only code 0 with a non-null info list changes anything. Any other
                        // response leaves the list and mPage as they were and shows no message.
                        if (listBaseResponse.getCode() == 0) {
                            if (listBaseResponse.getInfo() != null) {
                                // Old rows are cleared only when the new first page arrives, not
                                // when refresh starts, so they stay visible until the new data
                                // replaces them.
                                if (mPage == 1) {
                                    if (observableList != null) {
                                        observableList.clear();
                                    }
                                }
                                // A short page marks the end of the data. If mRows is 10 and 7
                                // entries arrive, noMoreData is true. If exactly 10 arrive it is
                                // false, even when nothing follows, so the next load-more may
                                // return an empty page.
                                if(listBaseResponse.getInfo().size()<mRows){
                                    uc.noMoreDataEvent.setValue(true);
                                }else {
                                    uc.noMoreDataEvent.setValue(false);
                                }
                                for (GetDataListEntity entry : listBaseResponse.getInfo()) {
                                    MoreReleaseItemViewModel itemViewModel = new MoreReleaseItemViewModel(MoreReleaseViewModel.this, entry);
                                    observableList.add(itemViewModel);
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        KLog.e("onError" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                        dismissDialog();
                        uc.loadDataFinishEvent.call();

                        // Only load-more pages are rolled back. On a failed refresh or search the
                        // page stays at 1.
                        if (mPage > 1) {
                            mPage--;
                        }
                    }

                    @Override
                    public void onComplete() {
                        KLog.e("onComplete");
                        // Both the success and failure paths fire loadDataFinishEvent and dismiss
                        // the dialog, so the view's loading state ends either way.
                        uc.loadDataFinishEvent.call();
                        dismissDialog();
                    }
                });
    }
}
