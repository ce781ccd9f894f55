/*
 * Backs the game/software list. Refresh resets the page to 1 and clears observableList, and
 * load-more raises the page; both then call getAppList, which appends ten generated rows and fires
 * loadDataFinishEvent. Unlike the app center view model, the clearing happens in the refresh
 * command, so getAppList itself only appends.
 */
package com.branenor.jieshou.ui.appcenter;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.branenor.jieshou.R;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.AppListEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GamneSoftwareViewModel extends BaseViewModel<BaseRepository> {

    public ObservableList<GameSoftwareItemViewModel> observableList = new ObservableArrayList<>();

    public ItemBinding<GameSoftwareItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_game_software);

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            mPage = 1;
            // Clearing here is what stops a refresh from stacking new rows on old ones, because
            // getAppList does not check the page.
            observableList.clear();
            getAppList();
        }
    });

    public BindingCommand onBackClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // getAppList does not read mPage, so each load-more adds the same ten generated rows.
            mPage++;
            getAppList();
        }
    });

    public GamneSoftwareViewModel(@NonNull Application application) {
        super(application);
    }

    public GamneSoftwareViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }

    public int getItemPosition(GameSoftwareItemViewModel appCenterItemViewModel){
        return observableList.indexOf(appCenterItemViewModel);
    }

    /**
     * Null until onCreate runs, and both getAppList and the fragment's observers dereference it.
     */
    public GamneSoftwareViewModel.UIChangeObservable uc;

    @Override
    public void onCreate() {
        super.onCreate();
        uc = new GamneSoftwareViewModel.UIChangeObservable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void getAppList(){
        // Ten rows are added per call. For example, a refresh then two load-mores leaves thirty
        // rows, each batch ending with download count "1206" (9 × 134).
        for (int i = 0 ; i < 10 ; i++){
            AppListEntity appListEntity = new AppListEntity();
            appListEntity.setName("我是pos"+i);
            appListEntity.setDsc("我是pos"+i);
            appListEntity.setDownloadNum(""+i*134);
            appListEntity.setIcon("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1485012388,2380514454&fm=26&gp=0.jpg");

            GameSoftwareItemViewModel appCenterItemViewModel = new GameSoftwareItemViewModel(this,appListEntity);

            observableList.add(appCenterItemViewModel);
        }
        uc.loadDataFinishEvent.call();
    }


    public class UIChangeObservable{
        public SingleLiveEvent loadDataFinishEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();
    }
}
