/*
 * Runs a keyword search over the repository's serachDataList call and keeps two bound lists:
 * keyword rows built from the config's search keys, and paged result rows. A search starts from
 * the search button, from a keyword row via setSerachkey, or from refresh and load-more, which
 * reuse the last word. Each request first fires serachEvent and then fills observableList. Like
 * the other events, serachEvent lives in uc, which onCreate creates, so no search may start before
 * then.
 */
package com.branenor.jieshou.ui.video;

import android.app.Application;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.branenor.jieshou.R;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.GetDataListEntity;
import com.branenor.jieshou.entity.SerachKeyEntity;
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

public class SerachViewModel extends BaseViewModel<BaseRepository> {
    public UIChangeObservable uc;

    public ObservableList<SerachVideoItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<SerachVideoItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_serach_video);

    /**
     * Keyword rows, filled only by setSerachkeyList and never cleared in this class.
     */
    public ObservableList<SerachKeyItemViewModel> observableSerachkeyList = new ObservableArrayList<>();
    public ItemBinding<SerachKeyItemViewModel> itemSerachkeyBinding = ItemBinding.of(7, R.layout.item_serachkey);

    public ObservableField<String> keyword = new ObservableField<>();
    /**
     * The search word sent with every request; refresh and load-more keep using it until a new
     * search sets it.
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
            // Incremented before the request; onError steps it back if the call fails.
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
            word=keyword.get();
            serachVideoList();
        }
    });

    public SerachViewModel(@NonNull Application application) {
        super(application);
    }

    public SerachViewModel(@NonNull Application application, BaseRepository repository) {
        super(application, repository);
    }

    public void onExplanation(GetDataListEntity entity){
        uc.explanationEvent.setValue(entity);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        uc = new UIChangeObservable();
    }
    /**
     * Used by keyword rows. It sets the word directly and leaves the keyword field as it was.
     */
    public void setSerachkey(String str){
        word=str;
        mPage=1;
        serachVideoList();
    }
    public class UIChangeObservable {
        public SingleLiveEvent loadDataFinishEvent = new SingleLiveEvent();//加载数据完成
        public SingleLiveEvent serachEvent = new SingleLiveEvent();//开始搜索
        public SingleLiveEvent<GetDataListEntity> explanationEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<SlideListEntity>> setBannerEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();
    }
    public int getItemPosition(SerachVideoItemViewModel item) {
        //这里的indexOf方法是通过观察 获取数据集合 每个条目 元素来 做一个比较，
        //并返回一个位置下标
        return  observableList.indexOf(item);
    }
    /**
     * Overload for keyword rows. Each overload searches only its own list, and both give -1 for a
     * row that is not present.
     */
    public int getItemPosition(SerachKeyItemViewModel item) {
        //这里的indexOf方法是通过观察 获取数据集合 每个条目 元素来 做一个比较，
        //并返回一个位置下标
        return  observableSerachkeyList.indexOf(item);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

    }
    public void setSerachkeyList() {
        // A null list adds nothing. New entries are appended to whatever the keyword list already
        // holds.
        List<String> data =BaseRepository.getConfigEntity().getSearchKey();
        if(data!=null){
            for (int i=0;i<data.size();i++){
                SerachKeyEntity serachKeyEntity = new SerachKeyEntity();
                 // Ranks by index: the first two keywords get one color, the next two another, and
                 // from the fifth on they are grey.
                 switch (i){
                     case 0:
                     case 1:
                         serachKeyEntity.setColor(Color.parseColor("#F8846C"));
                         break;
                     case 2:
                     case 3:
                         serachKeyEntity.setColor(Color.parseColor("#1BA27A"));
                         break;
                     default:
                         serachKeyEntity.setColor(Color.parseColor("#B2B2B2"));
                         break;
                 }
                // Builds a two-digit rank label: i of 0 gives "01", i of 8 gives "09", and i of 9
                // takes the else branch to give "10".
                if(i<9){
                    serachKeyEntity.setPosition("0"+(i+1));
                }else {
                    serachKeyEntity.setPosition(""+(i+1));
                }
                serachKeyEntity.setKeyword(data.get(i));
                SerachKeyItemViewModel itemViewModel = new SerachKeyItemViewModel(SerachViewModel.this,serachKeyEntity);
                observableSerachkeyList.add(itemViewModel);
            }
        }
    }
    /**
     * 视讯列表
     */
    public void serachVideoList() {
        // Fired before the request, so the fragment swaps to the result area even if the call
        // fails.
        uc.serachEvent.call();
        model.serachDataList(BaseRepository.getId(), BaseRepository.getToken(),word, mPage, mRows,SerachViewModel.this)
                .subscribe(new DisposableObserver<BaseResponse<List<GetDataListEntity>>>() {
                    @Override
                    public void onNext(@NonNull BaseResponse<List<GetDataListEntity>> listBaseResponse) {
                        KLog.e("onNext");
                        // Only code 0 with non-null info changes the list; any other response
                        // leaves it as it was.
                        if (listBaseResponse.getCode() == 0) {
                            if (listBaseResponse.getInfo() != null) {
                                // Clearing waits until data arrives, so a failed new search keeps
                                // showing the previous results.
                                if (mPage == 1) {
                                    if (observableList != null) {
                                        observableList.clear();
                                    }
                                }
                                // A page shorter than mRows ends paging. If mRows is 10, 7 entries
                                // send true; exactly 10 send false, and load-more stays on.
                                if(listBaseResponse.getInfo().size()<mRows){
                                    uc.noMoreDataEvent.setValue(true);
                                }else {
                                    uc.noMoreDataEvent.setValue(false);
                                }
                                for (GetDataListEntity entry : listBaseResponse.getInfo()) {
                                    SerachVideoItemViewModel itemViewModel = new SerachVideoItemViewModel(SerachViewModel.this, entry);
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

                        // Steps back the load-more increment so the same page is retried: a failed
                        // page 3 leaves mPage at 2. Page 1 is never lowered.
                        if (mPage > 1) {
                            mPage--;
                        }
                    }

                    @Override
                    public void onComplete() {
                        KLog.e("onComplete");
                        // Stops the refresh and load-more indicators on success, as onError does
                        // on failure.
                        uc.loadDataFinishEvent.call();
                        dismissDialog();
                    }
                });
    }
}
