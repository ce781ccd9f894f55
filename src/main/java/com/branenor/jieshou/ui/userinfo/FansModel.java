/*
 * Backs the fans list screen: it loads the signed-in user's fans page by page from the repository
 * into an observable list that the RecyclerView binds to, and toggles follow state for a single
 * row. Refresh and load-more commands set the page counter before calling getUserFens, so that
 * counter is state shared by the commands and the response handlers. Results and outcomes reach
 * the view through the SingleLiveEvents in UIChangeObservable, which exist only after onCreate has
 * run. Each row is a FansItemViewModel that calls back into attention() with itself and its index.
 */
package com.branenor.jieshou.ui.userinfo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.branenor.jieshou.R;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.GetUserFansEntity;
import com.branenor.jieshou.entity.SetAttentionEntity;
import com.branenor.jieshou.entity.UserEntity;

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

/**
 * @describe 粉丝ViewModel
 */
public class FansModel extends BaseViewModel<BaseRepository> {
    //用户实体类
    public SingleLiveEvent<UserEntity> entity = new SingleLiveEvent<>();
    //给RecyclerView添加ObservableList
    public ObservableList<FansItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<FansItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_fans);
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc;

    /**
     * mPage is 1-based and moves with refresh and load-more, while mRows is the page size; it also
     * serves as the threshold for detecting the last page.
     */
    private int mPage = 1;
    private int mRows = 10;
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resetting to page 1 makes the success handler clear the list before it adds rows, so
            // a refresh replaces the list instead of appending to it.
            mPage = 1;
            getUserFens();
        }
    });
    public BindingCommand onBackClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The page is advanced before the request, and onError in getUserFens steps it back so
            // that a failed load-more can be retried on the same page.
            mPage++;
            getUserFens();
        }
    });

    public FansModel(@NonNull Application application) {
        super(application);
    }

    public FansModel(@NonNull Application application, BaseRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // uc must be created here before any command or response handler runs, because they all
        // dereference it.
        uc = new UIChangeObservable();
        //从本地取到的用户信息
        entity.setValue(model.getUserEntity());
    }

    /**
     * 获取实体的位置
     *
     * @param model
     * @return
     */
    public int getItemPosition(FansItemViewModel model) {
        return observableList.indexOf(model);
    }

    /**
     * 移除数据
     *
     * @param model
     */
    public void removeItemPosition(FansItemViewModel model) {
        observableList.remove(model);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //=================================view发送给viewModel

    //关注
    public void attention(FansItemViewModel fansItemViewModel, int pos) {
        // Sends the current user's id and token together with the row's fan id. On code 0 with a
        // body, the row's hash_attention is updated in place and its position is posted so the
        // view refreshes just that row; otherwise the server message is shown as a toast.
        model.setAttention(BaseRepository.getId(), BaseRepository.getToken(), fansItemViewModel.entity.get().getId(), FansModel.this)
                .subscribe(new DisposableObserver<BaseResponse<SetAttentionEntity>>() {
                    @Override
                    public void onNext(BaseResponse<SetAttentionEntity> baseResponse) {
                        KLog.e("onNext");
                        if (baseResponse.getCode() == 0 && baseResponse.getInfo() != null) {
                            fansItemViewModel.entity.get().setHash_attention(baseResponse.getInfo().getHash_attention());
                            uc.refreshItemEvent.setValue(pos);
                        } else {
                            ToastUtils.showShort(baseResponse.getMsg());
                        }
                    }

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
                });
    }

    //获取用户粉丝
    public void getUserFens() {
        model.getUserFens(BaseRepository.getId(), BaseRepository.getToken(), mPage, mRows, FansModel.this)
                .subscribe(new DisposableObserver<BaseResponse<List<GetUserFansEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<GetUserFansEntity>> baseResponse) {
                        KLog.e("onNext");
                        if (baseResponse.getCode() == 0 && baseResponse.getInfo() != null) {
                            // Only the first page clears existing rows; later pages append to
                            // them.
                            if (mPage == 1) {
                                if (observableList != null) {
                                    observableList.clear();
                                }
                            }
                            // A short page means the last page was reached: with mRows 10, a reply
                            // of 7 fans posts true, and a reply of exactly 10 posts false, so one
                            // more load is allowed.
                            if (baseResponse.getInfo().size() < mRows) {
                                uc.noMoreDataEvent.setValue(true);
                            } else {
                                uc.noMoreDataEvent.setValue(false);
                            }
                            // When the code is non-zero or the body is null, the list is left
                            // untouched and no message is shown.
                            for (GetUserFansEntity entity : baseResponse.getInfo()) {
                                FansItemViewModel fansItemViewModel = new FansItemViewModel(FansModel.this, entity);
                                observableList.add(fansItemViewModel);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e("onError" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                        dismissDialog();
                        uc.loadDataFinishEvent.call();
                        // Undoes the increment made by load-more; page 1 is never stepped below 1.
                        if (mPage > 1) {
                            mPage--;
                        }
                    }

                    @Override
                    public void onComplete() {
                        KLog.e("onComplete");
                        uc.loadDataFinishEvent.call();
                        dismissDialog();
                    }
                });
    }

    /**
     * Groups the one-shot events the view observes: the end of a load (on either success or
     * failure), the index of a single row to redraw, and whether more pages remain.
     */
    public class UIChangeObservable {
        //加载完成
        public SingleLiveEvent loadDataFinishEvent = new SingleLiveEvent<>();
        //刷新某个view
        public SingleLiveEvent<Integer> refreshItemEvent = new SingleLiveEvent<>();
        //没有更多数据了
        public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();
    }
}
