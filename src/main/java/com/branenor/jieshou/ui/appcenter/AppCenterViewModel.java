/*
 * Backs the app center screen, where refresh and load-more change the page counter and both run
 * getAppList. getAppList fills observableList with ten generated rows per call, then fires
 * loadDataFinishEvent so the view can stop its refresh animations. Three more commands open the
 * movie/live, game/software and tool screens by fragment class name. The list, the page counter
 * and uc are shared by every command, and uc exists only after onCreate.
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

public class AppCenterViewModel extends BaseViewModel<BaseRepository> {

    public ObservableList<AppCenterItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * Each row is bound to item_app_center under variable id 7, the same value the fragments in
     * this package return from initVariableId.
     */
    public ItemBinding<AppCenterItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_app_center);

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Resetting to page 1 makes getAppList clear the list before adding, so a refresh
            // replaces rows instead of appending to them.
            mPage = 1;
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
            // Pages above 1 skip the clear in getAppList, so each load-more appends ten rows; a
            // refresh followed by two load-mores leaves thirty rows.
            mPage++;
            getAppList();
        }
    });

    public BindingCommand onMovieLiveCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Screens are named by canonical class name, so moving or renaming a fragment class
            // changes the string passed along.
            startContainerActivity(MovieLiveFragment.class.getCanonicalName());
        }
    });

    public BindingCommand onGameSoftwareCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(GameSoftwareFragment.class.getCanonicalName());
        }
    });

    public BindingCommand onToolCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(ToolFragment.class.getCanonicalName());
        }
    });

    public AppCenterViewModel(@NonNull Application application) {
        super(application);
    }

    public AppCenterViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }

    public int getItemPosition(AppCenterItemViewModel appCenterItemViewModel){
        return observableList.indexOf(appCenterItemViewModel);
    }

    /**
     * Assigned only in onCreate, and getAppList dereferences it, so calling getAppList before
     * onCreate throws a NullPointerException.
     */
    public UIChangeObservable uc;

    @Override
    public void onCreate() {
        super.onCreate();
        uc = new UIChangeObservable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The loop index drives both the row text and the download count; for example, i = 3 gives a
     * download count string of "402" (3 × 134).
     */
    public void getAppList(){
        if (mPage == 1) {
            observableList.clear();
        }
        for (int i = 0 ; i < 10 ; i++){
            AppListEntity appListEntity = new AppListEntity();
            appListEntity.setName("我是pos"+i);
            appListEntity.setDsc("我是pos"+i);
            appListEntity.setDownloadNum(""+i*134);
            appListEntity.setIcon("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1485012388,2380514454&fm=26&gp=0.jpg");

            AppCenterItemViewModel appCenterItemViewModel = new AppCenterItemViewModel(this,appListEntity);

            observableList.add(appCenterItemViewModel);
        }
        // Fired once per call after all rows are added, whether the call came from a refresh or a
        // load-more.
        uc.loadDataFinishEvent.call();
    }


    public class UIChangeObservable{
        public SingleLiveEvent loadDataFinishEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();
    }
}
