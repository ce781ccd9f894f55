/*
 * Loads video categories page by page into observableList, which binding renders with
 * item_start_video_type. getVideoType remembers its module id and isHome so refresh and load-more
 * can repeat the call. The request itself sends only the page counter and row count. Page 1
 * replaces the list and later pages append, while uc tells the fragment when to stop its
 * indicators and whether more pages exist.
 */
package com.branenor.jieshou.ui.main.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.branenor.jieshou.R;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.VideoTypeEntity;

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

public class StartViewModel extends BaseViewModel<BaseRepository> {
    public UIChangeObservable uc;
    public ObservableList<StartVideoTypeViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<StartVideoTypeViewModel> itemBinding =
            ItemBinding.<StartVideoTypeViewModel>of(7, R.layout.item_start_video_type);

    /**
     * Both values are kept so the refresh and load-more commands can call getVideoType again with
     * the same arguments.
     */
    private int mModuleId; //模块id
    private int mIsHome;

    /**
     * 构造方法
     * @param application
     */
    public StartViewModel(@NonNull Application application) {
        super(application);
    }

    public StartViewModel(@NonNull Application application, BaseRepository model) {
        super(application,model);
    }

    //刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Restarting at page 1 makes onNext clear the list before adding rows.
            mPage = 1;
            getVideoType(mModuleId,mIsHome);
        }
    });
    //上拉加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Advanced before the request and stepped back in onError if it fails, so a failed
            // load-more can be retried for the same page.
            mPage++;
            getVideoType(mModuleId,mIsHome);
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
        // uc is null until this runs; the fragment's observers and every callback below read it.
        uc=new UIChangeObservable();
    }

    public int getItemPosition(StartVideoTypeViewModel item) {
        return observableList.indexOf(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public class UIChangeObservable{
        public SingleLiveEvent loadDataFinishEvent=new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();
    }

    /**
     * The module id and isHome are recorded first so later commands can reuse them, though only
     * mPage and mRows go to the repository.
     */
    public void getVideoType(int moduleId,int isHome) {
        mModuleId = moduleId;
        mIsHome = isHome;
        model.getVideoType(mPage,mRows,this)
                .subscribe(new DisposableObserver<BaseResponse<List<VideoTypeEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<VideoTypeEntity>> value) {
                        KLog.e("onNext");
                        if(value.getCode()==0&&value.getInfo()!=null){
                        // Clearing only on page 1 keeps earlier pages when loading more.
                        if (mPage == 1) {
                            if (observableList != null) {
                                observableList.clear();
                            }
                        }
                            // A reply shorter than mRows is the last page. For example, with 10
                            // rows a reply of 4 disables load-more and a reply of 10 keeps it
                            // enabled.
                            if (value.getInfo().size() < mRows) {
                                uc.noMoreDataEvent.setValue(true);
                            } else {
                                uc.noMoreDataEvent.setValue(false);
                            }
                            for (VideoTypeEntity item :value.getInfo()){
                                StartVideoTypeViewModel itemViewModel = new StartVideoTypeViewModel(StartViewModel.this, item);
                                //Item Item添加到RecyclerView
                                observableList.add(itemViewModel);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e("onError"+e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                        dismissDialog();
                        // The finish event still fires on failure so the indicators stop. The page
                        // counter drops back but never below 1.
                        uc.loadDataFinishEvent.call();
                        if(mPage>1){
                            mPage--;
                        }
                    }

                    @Override
                    public void onComplete() {
                        KLog.e("onComplete");
                        dismissDialog();
                        // Fires after the rows are added, ending the refresh or load-more
                        // animation.
                        uc.loadDataFinishEvent.call();
                    }
                });
    }
}
