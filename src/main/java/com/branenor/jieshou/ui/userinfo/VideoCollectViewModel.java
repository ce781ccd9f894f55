/*
 * Loads the current user's collected commentary videos page by page into observableList, each
 * entry wrapped in a VideoCollectItemViewModel bound through itemBinding. onRefreshCommand resets
 * mPage to 1, onLoadMoreCommand advances it, and getPlayList clears the list for page 1 and
 * appends for later pages. showCb and selectAll change flags on every loaded entity, and delete
 * sends the selected ids to the server and drops the matching rows once it reports success. uc,
 * created in onCreate, carries the one-shot events the fragment observes.
 */
package com.branenor.jieshou.ui.userinfo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.branenor.jieshou.R;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.BatchDeletePlayEntity;
import com.branenor.jieshou.entity.GetDataListEntity;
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

/**
 * Description: <解说视频收藏页 ViewModel ><br>
 */
public class VideoCollectViewModel extends BaseViewModel<BaseRepository> {
    public UIChangeObservable uc;
    public class UIChangeObservable{
        //刷新的显示
        public SingleLiveEvent loadDataFinishEvent = new SingleLiveEvent();
        //是否还有更多数据
        public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();
        //刷新item
        public SingleLiveEvent notifyDataEvent = new SingleLiveEvent();
        //设置解说
        public SingleLiveEvent<GetDataListEntity> explanationEvent = new SingleLiveEvent<>();

    }
    //定义observable对象
    public SingleLiveEvent <UserEntity> entity = new SingleLiveEvent<UserEntity>();
    /**
     * The only store of loaded rows; getPlayList, delete, showCb, selectAll and getItemPosition
     * all read or change it.
     */
    public ObservableList<VideoCollectItemViewModel> observableList = new ObservableArrayList<VideoCollectItemViewModel>();
    /**
     * 列表 item 的绑定
     */
    public ItemBinding<VideoCollectItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_video_collect);
    public VideoCollectViewModel(@NonNull Application application) {
        super(application);
    }

    public VideoCollectViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        uc = new UIChangeObservable();
        // The user is read from the repository once, at creation, and is not refreshed afterwards.
        entity.setValue(model.getUserEntity());
    }

    /**
     * 下拉刷新
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Restarting at page 1 makes getPlayList clear the list before adding the new rows.
            mPage = 1;
            getPlayList();
        }
    });

    /**
     * 返回监听
     */
    public BindingCommand onBackClickCommand = new BindingCommand (new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * 上拉加载
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Raised before the request; getPlayList's onError lowers it again if this page fails.
            mPage++;
            getPlayList();
        }
    });

    /**
     * 设置解说
     */
    public void onExplanation(GetDataListEntity getSubTitleEntity){
        // Only publishes the entity; the fragment observes this event and opens the dialog.
        uc.explanationEvent.setValue(getSubTitleEntity);
    }

    /**
     * 显示CheckBox
     */
    public void showCb(boolean isShowCb) {
        // Changes each entity in place, which the observable list cannot detect, so
        // notifyDataEvent tells the fragment to redraw.
        for (VideoCollectItemViewModel itemViewModel:observableList) {
            itemViewModel.entity.get().setShowCb(isShowCb);
        }
        uc.notifyDataEvent.call();
    }

    /**
     * 全选
     */
    public void selectAll(boolean b) {
        // Covers only rows already loaded; entries on pages not yet fetched are not marked.
        for (VideoCollectItemViewModel itemViewModel:observableList) {
            itemViewModel.entity.get().setSelect(b);
        }
        uc.notifyDataEvent.call();
    }

    /**
     * 删除
     */
    public void delete() {
        // Collects the ids of selected rows, e.g. selected ids 3, 8 and 15 give "3,8,15," and the
        // trailing comma is then cut to "3,8,15".
        StringBuffer stringBuffer = new StringBuffer();
        for (VideoCollectItemViewModel itemViewModel:observableList){
            if (itemViewModel.entity.get().isSelect()){
                stringBuffer.append(itemViewModel.entity.get().getId() + ",");
            }
        }
        String selectedVideo = stringBuffer.toString();
        if (selectedVideo.endsWith(",")){
            selectedVideo = selectedVideo.substring(0,selectedVideo.length() - 1);
        }
        model.commentaryBatchCancelCollect(BaseRepository.getId(),BaseRepository.getToken(),selectedVideo,this)
                .subscribe(new DisposableObserver<BaseResponse<List<BatchDeletePlayEntity>>>() {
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

                    @Override
                    public void onNext(BaseResponse<List<BatchDeletePlayEntity>> listBaseResponse) {
                        KLog.e("onNext");
                        if (listBaseResponse.getCode() == 0 && listBaseResponse.getInfo() != null){
                            // Removal goes by each row's select flag at the moment the response
                            // arrives; the iterator's own remove is used so rows can be dropped
                            // while looping.
                            Iterator<VideoCollectItemViewModel> iterator = observableList.iterator();
                            while(iterator.hasNext()) {
                                if (iterator.next().entity.get().isSelect()){
                                    iterator.remove();
                                }
                            }
                            // Hides the checkboxes on the remaining rows and fires notifyDataEvent
                            // so the list redraws.
                            showCb(false);
                            ToastUtils.showShort(getApplication().getResources().getString(R.string.delete_success));
                        }else {
                            ToastUtils.showShort(listBaseResponse.getMsg());
                        }
                    }
                });
    }
    /**
     * 获取item位置
     *
     * @param item item,$Not null$
     * @return position
     */
    public int getItemPosition(VideoCollectItemViewModel item) {
        // Returns -1 if the item is not in the list.
        return observableList.indexOf(item);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    /**
     * 获取解说列表
     */
    public void getPlayList() {
        // Fetches page mPage of mRows collected entries for the signed-in user.
        model.commentaryGetCollectList(BaseRepository.getId(),BaseRepository.getToken(),mPage,mRows,this)
                .subscribe(new DisposableObserver<BaseResponse<List<GetDataListEntity>>>() {
                    @Override
                    public void onError(Throwable e) {
                        KLog.e("onError" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                        dismissDialog();
                        // Fired on failure too, so the fragment ends both the refresh and the
                        // load-more spinners.
                        uc.loadDataFinishEvent.call();
                        // Undoes the increment from onLoadMoreCommand, so a retry asks for the
                        // same page; page 1 is never lowered to 0.
                        if (mPage > 1){
                            mPage--;
                        }
                    }

                    @Override
                    public void onComplete() {
                        KLog.e("onComplete");
                        uc.loadDataFinishEvent.call();
                        dismissDialog();
                    }

                    @Override
                    public void onNext(BaseResponse<List<GetDataListEntity>> listBaseResponse) {
                        KLog.e("onNext");
                        if (listBaseResponse.getCode() == 0){
                            if (listBaseResponse.getInfo() != null){
                                // Page 1 replaces the whole list; every later page is appended
                                // after the rows already shown.
                                if (mPage == 1){
                                    if (observableList != null){
                                        observableList.clear();
                                    }
                                }
                                // A page shorter than mRows means the end was reached, so the
                                // fragment disables load-more.
                                if (listBaseResponse.getInfo().size() < mRows){
                                    uc.noMoreDataEvent.setValue(true);
                                }else {
                                    uc.noMoreDataEvent.setValue(false);
                                }
                                for (GetDataListEntity entity:listBaseResponse.getInfo()) {
                                    // Each row gets this ViewModel as its parent so it can start
                                    // activities and look up its own position.
                                    VideoCollectItemViewModel itemViewModel = new VideoCollectItemViewModel(VideoCollectViewModel.this,entity);
                                    observableList.add(itemViewModel);
                                }
                            }

                        }
                    }
                });
    }


}
