/*
 * Loads the network list and keeps it in observableList, which the RecyclerView shows through
 * itemBinding. requestNetWork replaces the whole list with the result of demoGet and also serves
 * pull-to-refresh. onLoadMoreCommand appends the items that loadMore returns. Completion of either
 * is reported to the fragment through the events on uc. A deletion goes through deleteItemLiveData
 * for confirmation before deleteItem removes the row.
 */
package com.branenor.jieshou.ui.network;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.branenor.jieshou.R;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.DemoEntity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class NetWorkViewModel extends BaseViewModel<BaseRepository> {
    //要删除的条目（id为-1的条目点击后交给页面确认）
    public SingleLiveEvent<NetWorkItemViewModel> deleteItemLiveData = new SingleLiveEvent<>();
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //下拉刷新完成
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent<>();
        //上拉加载完成
        public SingleLiveEvent finishLoadmore = new SingleLiveEvent<>();
    }

    public NetWorkViewModel(@NonNull Application application) {
        super(application);
    }

    public NetWorkViewModel(@NonNull Application application, BaseRepository repository) {
        super(application, repository);
    }

    //给RecyclerView添加ObservableList
    public ObservableList<NetWorkItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<NetWorkItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_network);

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            requestNetWork();
        }
    });
    //上拉加载
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Results pass through schedulersTransformer, and doOnSubscribe(this) hands the
            // subscription to this view model. The items are then appended without clearing the
            // list.
            model.loadMore()
                    .compose(RxUtils.<DemoEntity>schedulersTransformer())
                    .doOnSubscribe(NetWorkViewModel.this)
                    .subscribe(new Consumer<DemoEntity>() {
                        @Override
                        public void accept(DemoEntity entity) throws Exception {
                            addItems(entity);
                            // The load-more animation is stopped only after the new items have
                            // been added.
                            uc.finishLoadmore.call();
                        }
                    });
        }
    });

    /**
     * 请求列表（服务端的 action/apiv2/banner）
     */
    public void requestNetWork() {
        model.demoGet()
                .compose(RxUtils.<BaseResponse<DemoEntity>>schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在请求...");
                    }
                })
                .subscribe(new DisposableObserver<BaseResponse<DemoEntity>>() {
                    @Override
                    public void onNext(BaseResponse<DemoEntity> response) {
                        // The list is cleared on every response, including one with a nonzero
                        // code, so such a response leaves the list empty and shows only the
                        // message.
                        observableList.clear();
                        if (response.getCode() == 0) {
                            addItems(response.getInfo());
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e("onError" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                        // This path must dismiss the dialog and stop the refresh animation itself,
                        // because RxJava never calls onComplete after onError.
                        dismissDialog();
                        uc.finishRefreshing.call();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                        uc.finishRefreshing.call();
                    }
                });
    }

    private void addItems(DemoEntity entity) {
        // A null body or a null item list adds nothing and leaves the current rows in place.
        if (entity == null || entity.getItems() == null) {
            return;
        }
        for (DemoEntity.ItemsEntity itemsEntity : entity.getItems()) {
            // Each row view model is given this parent view model together with its own data item.
            observableList.add(new NetWorkItemViewModel(this, itemsEntity));
        }
    }

    /**
     * 删除条目
     */
    public void deleteItem(NetWorkItemViewModel netWorkItemViewModel) {
        // Removes the item by equality; an item that is not in the list leaves it unchanged.
        observableList.remove(netWorkItemViewModel);
    }

    /**
     * 条目的位置
     */
    public int getItemPosition(NetWorkItemViewModel netWorkItemViewModel) {
        // Returns -1 when the item is not in the list.
        return observableList.indexOf(netWorkItemViewModel);
    }
}
