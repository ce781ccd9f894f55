/*
 * Drives the paged list of collected short videos and its edit mode. getShortPlayList loads pages
 * into observableList, with the refresh and load-more commands moving mPage first. showCb and
 * selectAll set flags on every loaded entity and then fire notifyDataEvent so the fragment
 * redraws. delete sends the ids of selected entities to the server and, on success, removes those
 * rows locally and hides the checkboxes. uc is created in onCreate, so each of these calls needs
 * onCreate to have run.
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

public class ShortVideoCollectViewModel extends BaseViewModel<BaseRepository> {
    public SingleLiveEvent<UserEntity> entity = new SingleLiveEvent<>();
    public ObservableList<ShortVideoCollectItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Rows use item_short_video_collect with the item view model bound under variable id 7.
     */
    public ItemBinding<ShortVideoCollectItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_short_video_collect);

    public ShortVideoCollectViewModel(@NonNull Application application) {
        super(application);
    }

    public ShortVideoCollectViewModel(@NonNull Application application, BaseRepository repository) {
        super(application, repository);
    }

    public UIChangeObservable uc;

    public class UIChangeObservable {
        public SingleLiveEvent loadDataFinishEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();
        /**
         * Needed because flag changes inside entities do not change the list, so nothing else
         * prompts the adapter to rebind.
         */
        public SingleLiveEvent notifyDataEvent = new SingleLiveEvent<>();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        uc = new UIChangeObservable();
        entity.setValue(model.getUserEntity());
    }

    //RecyclerView的条目全部都相应的ViewModel,可以通过这个方法找到相应的position
    public int getItemPosition(ShortVideoCollectItemViewModel item) {
        return observableList.indexOf(item);//.indexOf():Returns the index of the first occurrence of the specified element in this list, or -1 if this list does not contain the element.
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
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
    //上拉加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            mPage++;
            getShortPlayList();
        }
    });
    //显示选择框
    public void showCb(boolean isShow){
        for (ShortVideoCollectItemViewModel itemViewModel : observableList) {
            // Changes the entity in place; the list structure stays the same.
            itemViewModel.entity.get().setShowCb(isShow);
        }
        uc.notifyDataEvent.call();
    }

    //删除收藏短视频
    public void delete(){
        //拼接选中条目的id，以逗号分隔
        StringBuffer sb=new StringBuffer();
        // Selection lives on the entity, so only rows whose isSelect is true at this moment are
        // sent.
        for (ShortVideoCollectItemViewModel itemViewModel : observableList) {
            if(itemViewModel.entity.get().isSelect()){
                sb.append(itemViewModel.entity.get().getId()+",");
            }
        }
        String ids=sb.toString();
        // Drops the trailing comma left by the loop: selected ids 3 and 8 build "3,8," which
        // becomes "3,8".
        if(ids.endsWith(",")){
            ids=ids.substring(0,ids.length()-1);
        }
        model.batchCancelCollect(BaseRepository.getId(), BaseRepository.getToken(),ids,this)
        .subscribe(new DisposableObserver<BaseResponse<List<BatchDeletePlayEntity>>>() {
            @Override
            public void onNext(@NonNull BaseResponse<List<BatchDeletePlayEntity>> response) {
                KLog.e("onNext");
                // The local list is only pruned when the server reports code 0 with info present;
                // otherwise its message is shown and the selection is kept.
                if(response.getCode()==0
                        &&response.getInfo()!=null){
                    // Removing through the iterator allows deletion while walking the list without
                    // a ConcurrentModificationException.
                    for(Iterator<ShortVideoCollectItemViewModel> it=observableList.iterator();it.hasNext();){
                            if(it.next().entity.get().isSelect()){
                                it.remove();
                            }
                        }
                       // Hides the checkboxes on the remaining rows and fires notifyDataEvent so
                       // they are redrawn.
                       showCb(false);
                        ToastUtils.showShort(getApplication().getResources().getString(R.string.delete_success));
                }else{
                    ToastUtils.showShort(response.getMsg());
                }

            }
            @Override
            public void onError(@NonNull Throwable e) {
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
    //全选
    public void selectAll(boolean isAll){
        for (ShortVideoCollectItemViewModel itemViewModel : observableList) {
            // Sets or clears selection on every loaded row; pages not yet loaded are not affected.
            itemViewModel.entity.get().setSelect(isAll);
        }
        uc.notifyDataEvent.call();
    }
    //请求收藏的短视频列表
    public void getShortPlayList(){
        // Requests page mPage with mRows per page; a response for page 1 replaces the list, later
        // pages are appended.
        model.getShortCollectList(BaseRepository.getId(), BaseRepository.getToken(),
                mPage, mRows, this).subscribe(new DisposableObserver<BaseResponse<List<GetShortPlayListEntity>>>() {
            @Override
            public void onNext(@NonNull BaseResponse<List<GetShortPlayListEntity>> response) {
                KLog.e("onNext");
                if(response.getCode()==0 && response.getInfo()!=null){
                    if (mPage == 1&&observableList!=null) {
                        observableList.clear();//清空ObservableList，因为当前界面可以下拉刷新
                    }
                    // With mRows of 10, a page of 10 keeps load-more on, while a page of 4 sends
                    // true and the fragment disables it.
                    if (response.getInfo().size() < mRows) {
                        uc.noMoreDataEvent.setValue(true);
                    } else {
                        uc.noMoreDataEvent.setValue(false);
                    }
                    for (GetShortPlayListEntity entity:response.getInfo()) {
                        ShortVideoCollectItemViewModel itemViewModel = new ShortVideoCollectItemViewModel(ShortVideoCollectViewModel.this,entity);
                        observableList.add(itemViewModel);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                KLog.e("onError" + e.getMessage());
                ToastUtils.showShort(e.getMessage());
                dismissDialog();
                uc.loadDataFinishEvent.call();
                // Rolls back the increment from load-more, so a failed page 2 sets mPage to 1 and
                // the next pull asks for page 2 again.
                if (mPage > 1) {
                    mPage--;
                }
            }

            @Override
            public void onComplete() {
                KLog.e("onComplete");
                // Ends the fragment's refresh or load-more animation after a successful stream.
                uc.loadDataFinishEvent.call();
                dismissDialog();
            }
        });
    }
}
