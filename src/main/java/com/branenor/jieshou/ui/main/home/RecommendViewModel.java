/*
 * Backs the home recommendation screen: it holds five observable lists that the view binds to
 * rows, and fetches a paged video feed filtered by actor, type and child type. The selection
 * methods mark one entry selected, store its id, reset the page to 1, reload the feed, and then
 * fire a UIChangeObservable event so the view redraws that row list. getVideoType seeds the actor
 * list with an "all" entry of id 0 and then triggers the first feed load, so that load already
 * carries the selected actor id. Network results arrive through RxJava observers, which fill the
 * lists or post SingleLiveEvent values. The uc holder exists only after onCreate, so anything that
 * touches it must run later.
 */
package com.branenor.jieshou.ui.main.home;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.branenor.jieshou.R;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.CommentaryGetActorListEntity;
import com.branenor.jieshou.entity.ConfigEntity;
import com.branenor.jieshou.entity.GetDataListEntity;
import com.branenor.jieshou.entity.SlideListEntity;
import com.branenor.jieshou.entity.VideoTypeEntity;
import com.branenor.jieshou.ui.feedback.FeedbackFragment;
import com.branenor.jieshou.ui.login.LoginActivity;
import com.branenor.jieshou.ui.userinfo.CollectFragment;
import com.branenor.jieshou.ui.userinfo.HistoryFragment;
import com.branenor.jieshou.ui.video.MoreReleaseFragment;
import com.branenor.jieshou.ui.video.SerachVideoFragment;

import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RecommendViewModel extends BaseViewModel<BaseRepository> {
    /**
     * Holder of one-shot view events; it stays null until onCreate assigns it, so every method
     * that fires an event depends on onCreate having run first.
     */
    public UIChangeObservable uc;
    /**
     * Main feed rows, replaced on page 1 and appended on later pages by getRecommendVideoList;
     * each list here is paired with the ItemBinding that maps its items to a row layout.
     */
    public ObservableList<RecommendItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<RecommendItemViewModel> itemBinding =
            ItemBinding.<RecommendItemViewModel>of(7, R.layout.item_recommend_video);
    public ObservableList<RecommendVideoTypeViewModel> observableVideoTypeList = new ObservableArrayList<>();
    public ItemBinding<RecommendVideoTypeViewModel> itemVideoTypeBinding =
            ItemBinding.<RecommendVideoTypeViewModel>of(7, R.layout.item_recommend_video_type);
    /**
     * Children of the selected type, rebuilt by setVideoType with the first child marked selected.
     */
    public ObservableList<RecommendVideoChildTypeViewModel> observableVideoChildTypeList = new ObservableArrayList<>();
    public ItemBinding<RecommendVideoChildTypeViewModel> itemVideoChildTypeBinding =
            ItemBinding.<RecommendVideoChildTypeViewModel>of(7, R.layout.item_recommend_video_chile_type);
    /**
     * Latest-release rows filled by getRandVideoList, which appends and never clears.
     */
    public ObservableList<VideoNewItemViewModel> observableVideoNewList = new ObservableArrayList<>();
    public ItemBinding<VideoNewItemViewModel> itemVideoNewBinding =
            ItemBinding.<VideoNewItemViewModel>of(7, R.layout.item_recommend_video_new);
    /**
     * Actor filter rows, led by the "all" entry with id 0 that getVideoType inserts.
     */
    public ObservableList<RecommendActorsItemViewModel> observableActorsList = new ObservableArrayList<>();
    public ItemBinding<RecommendActorsItemViewModel> itemVideoActorsBinding =
            ItemBinding.<RecommendActorsItemViewModel>of(7, R.layout.item_recommend_actors);

    /**
     * Current filter ids sent with every getRecommendVideoList request; they start at 0 and change
     * only through the selection methods and getVideoType.
     */
    private int mActorId;
    private int mTypeId;
    private int mChildTypeId;

    public RecommendViewModel(@NonNull Application application) {
        super(application);
    }

    public RecommendViewModel(@NonNull Application application, BaseRepository model) {
        super(application,model);
    }

    //刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reset to the first page so the response replaces the list instead of appending to
            // it.
            mPage = 1;
            getRecommendVideoList();
        }
    });
    //上拉加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Advance before requesting; if the request fails, onError steps the page back so the
            // next pull asks for the same page again.
            mPage++;
            getRecommendVideoList();
        }
    });

    /**
     *
     * 搜索点击
     */
    public BindingCommand onSerachClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(SerachVideoFragment.class.getCanonicalName());
        }
    });

    /**
     *
     * 历史记录点击
     */
    public BindingCommand onHistoryClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The user counts as logged in only when the stored id is non-zero and the token is
            // non-empty; otherwise the login screen opens instead of the history page.
            if (BaseRepository.getId()!=0&&!TextUtils.isEmpty(BaseRepository.getToken())){
                startContainerActivity(HistoryFragment.class.getCanonicalName());
            }else{
                startActivity(LoginActivity.class);
            }
        }
    });

    /**
     *
     * 客服点击
     */
    public BindingCommand onServerClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same login rule as the history command, here guarding FeedbackFragment.
            if (BaseRepository.getId()!=0&&!TextUtils.isEmpty(BaseRepository.getToken())){
                startContainerActivity(FeedbackFragment.class.getCanonicalName());
            }else{
                startActivity(LoginActivity.class);
            }
        }
    });

    /**
     *
     * 收藏点击
     */
    public BindingCommand onCollectClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same login rule, here guarding CollectFragment.
            if (BaseRepository.getId()!=0&&!TextUtils.isEmpty(BaseRepository.getToken())) {
                startContainerActivity(CollectFragment.class.getCanonicalName());
            }else{
                startActivity(LoginActivity.class);
            }
        }
    });

    /**
     *
     * 最新发布更多点击
     */
    public BindingCommand onMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(MoreReleaseFragment.class.getCanonicalName());
        }
    });

    /**
     * Called from an item row; it hands the clicked entity to the view through explanationEvent,
     * so it needs onCreate to have created uc.
     */
    public void onExplanation(GetDataListEntity item){
        uc.explanationEvent.setValue(item);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        uc=new UIChangeObservable();
    }

    /**
     * Marks the type whose id equals item's as selected and the rest unselected, and stores that
     * id. It then refills the child list from item's children, with the first child selected and
     * its id stored. Example: choosing a type whose children have ids 5 and 6 leaves mChildTypeId
     * at 5, and then page 1 of the feed is reloaded.
     */
    public void setVideoType(VideoTypeEntity item){
        for (RecommendVideoTypeViewModel itemViewModel:observableVideoTypeList){
            if (Objects.equals(itemViewModel.entity.get().getId(), item.getId())){
                itemViewModel.entity.get().setSelect(true);
                mTypeId = item.getId();
            }else{
                itemViewModel.entity.get().setSelect(false);
            }

            observableVideoChildTypeList.clear();
            for (int i = 0; i < item.getChild().size(); i++) {
                if(i==0){
                    item.getChild().get(i).setSelect(true);
                    mChildTypeId = item.getChild().get(i).getId();
                }
                RecommendVideoChildTypeViewModel video = new RecommendVideoChildTypeViewModel(this,item.getChild().get(i));
                //Item Item添加到RecyclerView
                observableVideoChildTypeList.add(video);
            }

        }
        mPage=1;
        getRecommendVideoList();
        // Fired after the request starts so the view redraws the type rows with their new
        // selection flags.
        uc.refreshVideoType.call();
    }

    /**
     * Selects the child with item's id and deselects the others, comparing ids with ==;
     * mChildTypeId changes only if a matching row exists.
     */
    public void setVideoChildType(VideoTypeEntity.ChildBean item){
        for (RecommendVideoChildTypeViewModel itemViewModel:observableVideoChildTypeList){
            if (itemViewModel.entity.get().getId()==item.getId()){
                itemViewModel.entity.get().setSelect(true);
                mChildTypeId = item.getId();
            }else{
                itemViewModel.entity.get().setSelect(false);
            }
        }
        mPage=1;
        getRecommendVideoList();
        uc.refreshVideoChildType.call();
    }

    public void setActors(CommentaryGetActorListEntity item){
        // Stored before the loop, so the actor id changes even if no row in the list matches item.
        mActorId = item.getId();
        for (RecommendActorsItemViewModel itemViewModel:observableActorsList){
            if (itemViewModel.entity.get().getId()==item.getId()){
                itemViewModel.entity.get().setSelect(true);
                mActorId = item.getId();
            }else{
                itemViewModel.entity.get().setSelect(false);
            }
        }
        // Restart at page 1 so the filtered result replaces the current feed rather than extending
        // it.
        mPage=1;
        getRecommendVideoList();
        uc.refreshActors.call();
    }
    
    /**
     * Each overload returns the item's index in its own list, or -1 when the item is not in that
     * list.
     */
    public int getItemPosition(RecommendItemViewModel item) {
        return observableList.indexOf(item);
    }
    public int getItemPosition(RecommendActorsItemViewModel item) {
        return observableActorsList.indexOf(item);
    }
    public int getItemPosition(VideoNewItemViewModel item) {
        return observableVideoNewList.indexOf(item);
    }
    public int getItemPosition(RecommendVideoChildTypeViewModel item) {
        return observableVideoChildTypeList.indexOf(item);
    }
    public int getItemPosition(RecommendVideoTypeViewModel item) {
        return observableVideoTypeList.indexOf(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * One-shot events the view observes. loadDataFinishEvent marks the end of a feed request,
     * noMoreDataEvent tells whether the last page came back short, and the three refresh events
     * follow each selection change.
     */
    public class UIChangeObservable{
        public SingleLiveEvent<GetDataListEntity> explanationEvent=new SingleLiveEvent<>();
        public SingleLiveEvent loadDataFinishEvent=new SingleLiveEvent<>();
        public SingleLiveEvent<List<SlideListEntity>> setBannerEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();
        public SingleLiveEvent refreshVideoType = new SingleLiveEvent<>();
        public SingleLiveEvent refreshVideoChildType = new SingleLiveEvent<>();
        public SingleLiveEvent refreshActors = new SingleLiveEvent<>();
    }

    public void getVideoType() {
        // Requests the actor list, turns it into filter rows, and then starts the first feed load.
        model.commentaryGetActorList(this)
                .subscribe(new DisposableObserver<BaseResponse<List<CommentaryGetActorListEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<CommentaryGetActorListEntity>> value) {
                        KLog.e("onNext");
                        // Only a zero code with a non-null list counts as success; any other
                        // response leaves the actor list untouched and starts no feed load.
                        if(value.getCode()==0&&value.getInfo()!=null){
                            KLog.e("getVideoType=" + value.getInfo());
                            CommentaryGetActorListEntity all = new CommentaryGetActorListEntity();
                            all.setId(0);
                            all.setName(getApplication().getResources().getString(R.string.all));
                            // The added "all" entry with id 0 goes first, so the loop below
                            // selects it and mActorId starts at 0; a reply of 3 actors becomes 4
                            // rows.
                            value.getInfo().add(0,all);

                            for (int i = 0; i < value.getInfo().size(); i++) {
                                if(i==0){
                                    value.getInfo().get(i).setSelect(true);
                                    mActorId = value.getInfo().get(i).getId();
                                }
                                RecommendActorsItemViewModel actors = new RecommendActorsItemViewModel(RecommendViewModel.this,value.getInfo().get(i));
                                //Item Item添加到RecyclerView
                                observableActorsList.add(actors);
                            }
                            // Load the feed only after the actor rows exist, so the request uses
                            // the default actor id set above.
                            getRecommendVideoList();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e("onError"+e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                        // The loading dialog is dismissed on failure here and again in onComplete
                        // on success.
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        KLog.e("onComplete");
                        dismissDialog();
                    }
                });
    }

    public void getRandVideoList() {
        // Requests 5 entries ordered by created_at using the shared page counter mPage, so the
        // page it fetches follows whatever page the recommendation feed is on.
        model.getDataList(BaseRepository.getId(),BaseRepository.getToken(),"created_at",mPage,5,this)
                .subscribe(new DisposableObserver<BaseResponse<List<GetDataListEntity>>>() {
            @Override
            public void onNext(BaseResponse<List<GetDataListEntity>> value) {
                KLog.e("onNext");
                if(value.getCode()==0&&value.getInfo()!=null){
                    // Rows are appended, so repeated calls keep adding to the latest-release list.
                    for (GetDataListEntity item :value.getInfo()){
                        VideoNewItemViewModel itemViewModel = new VideoNewItemViewModel(RecommendViewModel.this, item);
                        //Item Item添加到RecyclerView
                        observableVideoNewList.add(itemViewModel);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                KLog.e("onError"+e.getMessage());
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

    public void getSlideList() {
        // Stays 0 when no config item is tagged Movies; when several items match, the last one
        // wins.
        int moduleId = 0;
        for (ConfigEntity.ItemsBean item:model.getConfig().getItems()){
            if("Movies".equals(item.getTag_name())){
                moduleId = item.getId();
            }
        }

        model.getSlideList(moduleId,this)
                .subscribe(new DisposableObserver<BaseResponse<List<SlideListEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<SlideListEntity>> value) {
                        KLog.e("onNext");
                        if(value.getCode()==0&&value.getInfo()!=null){
                            // Passes the slides straight to the view for the banner; none are kept
                            // in this class.
                            uc.setBannerEvent.setValue(value.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e("onError"+e.getMessage());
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

    public void getRecommendVideoList() {
        // Sends the user id, token, the actor, type and child type filters, the page and the page
        // size; the response either replaces or extends observableList depending on mPage.
        model.getDataList(BaseRepository.getId(),BaseRepository.getToken(),mActorId,mTypeId,mChildTypeId,mPage,mRows,this)
                .subscribe(new DisposableObserver<BaseResponse<List<GetDataListEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<GetDataListEntity>> value) {
                        KLog.e("onNext");
                        if(value.getCode()==0&&value.getInfo()!=null){
                        // Page 1 means a refresh or a filter change, and the old rows are cleared
                        // only once a successful response arrives, so they stay on screen if the
                        // request fails.
                        if (mPage == 1) {
                            if (observableList != null) {
                                observableList.clear();
                            }
                        }
                            // A short page marks the end. With mRows at 10, a reply of 7 items
                            // sets noMoreData to true, while exactly 10 sets it to false and
                            // leaves load-more enabled.
                            if (value.getInfo().size() < mRows) {
                                uc.noMoreDataEvent.setValue(true);
                            } else {
                                uc.noMoreDataEvent.setValue(false);
                            }
                            for (GetDataListEntity item :value.getInfo()){
                                RecommendItemViewModel itemViewModel = new RecommendItemViewModel(RecommendViewModel.this, item);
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
                        // Signals the end of the load even on failure so the refresh or load-more
                        // indicator stops.
                        uc.loadDataFinishEvent.call();
                        // Undo the increment from onLoadMoreCommand: a failed request for page 3
                        // returns mPage to 2, so the next load-more asks for page 3 again; page 1
                        // is never decremented.
                        if(mPage>1){
                            mPage--;
                        }
                    }

                    @Override
                    public void onComplete() {
                        KLog.e("onComplete");
                        // Ends the loading state on success, matching the call in onError.
                        uc.loadDataFinishEvent.call();
                        dismissDialog();
                    }
                });
    }

}
