/*
 * Backs a pull-to-refresh list of MovieLiveItemViewModel rows, held in an observable list that the
 * RecyclerView binding watches. Both refresh and load-more call getAppList, which builds ten demo
 * entries in memory and then fires the load-finished event so the view can stop its indicator. The
 * uc holder is only created in onCreate, so the commands and getAppList must not run before
 * onCreate, or uc is still null.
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

public class MovieLiveViewModel extends BaseViewModel<BaseRepository> {
    //封装一个界面发生改变的观察者
    public MovieLiveViewModel.UIChangeObservable uc;

    public MovieLiveViewModel(@NonNull Application application) {
        super(application);
    }

    public MovieLiveViewModel(@NonNull Application application, BaseRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        uc = new MovieLiveViewModel.UIChangeObservable();
    }

    /**
     * 封装一个界面发生改变的观察者
     */
    public class UIChangeObservable {
        //下拉刷新完成
        public SingleLiveEvent loadDataFinishEvent = new SingleLiveEvent<>();
        //没有更多数据
        public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();
    }
    //给RecyclerView添加ObservableList
    public ObservableList<MovieLiveItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<MovieLiveItemViewModel> itemBinding = ItemBinding.of(7,R.layout.item_movie_live);

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mPage = 1;
            // Clearing first means a refresh replaces the old rows instead of stacking the new
            // batch on them, leaving exactly ten rows.
            observableList.clear();
            getAppList();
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
            // Nothing is cleared here, so each load-more grows the list by ten, e.g. from 10 to
            // 20.
            mPage++;
            getAppList();
        }
    });

    public int getItemPosition(MovieLiveItemViewModel itemViewModel) {
        // Returns -1 when the item is not in the list, as List.indexOf does.
        return observableList.indexOf(itemViewModel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //生成演示数据
    public void getAppList(){
        for (int i = 0; i < 10; i++) {
            AppListEntity entity = new AppListEntity();
            entity.setName("我是pos"+i);
            entity.setDsc("我是pos"+i);
            // The download count is the index times 134, so the row at i = 3 shows "402".
            entity.setDownloadNum(""+i*134);
            entity.setIcon("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1485012388,2380514454&fm=26&gp=0.jpg");
            // Each row gets a reference back to this view model along with its entity.
            MovieLiveItemViewModel itemViewModel = new MovieLiveItemViewModel(this,entity);
            observableList.add(itemViewModel);
        }
        // Fired once per batch, after all ten adds, so the view is told only when the whole batch
        // is in the list.
        uc.loadDataFinishEvent.call();
    }
}
