/*
 * Backs the followed-users screen: it loads the list page by page from the repository and lets
 * each row unfollow its user. Refresh and load-more share mPage, and getUserAttention turns each
 * response into AttentionItemViewModel rows in observableList, which the RecyclerView renders
 * through itemBinding. The uc events tell the view when a load has ended and whether more pages
 * remain. Each row calls attention() with itself, so a successful unfollow can remove that row.
 */
package com.branenor.jieshou.ui.userinfo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.branenor.jieshou.R;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.GetUserAttentionEntity;
import com.branenor.jieshou.entity.SetAttentionEntity;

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
 * @describe 关注ViewModel
 */
public class AttentionModel extends BaseViewModel<BaseRepository> {
    //给RecyclerView添加ObservableList
    public ObservableList<AttentionItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<AttentionItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_attention);
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * 1-based page number for the next request. Refresh resets it, load-more raises it, and a
     * failed load of a later page steps it back.
     */
    private int mPage = 1;
    /**
     * Page size; a reply shorter than this is treated as the last page.
     */
    private int mRows = 10;
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resetting to 1 makes getUserAttention clear the list before adding, so a refresh
            // replaces the rows instead of appending to them.
            mPage = 1;
            getUserAttention();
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
            // The page number goes up before the request. If the request fails, onError lowers it
            // again, so the next load-more asks for the same page. For example, a failed page 3
            // leaves mPage at 2, and the retry requests 3 again.
            mPage++;
            getUserAttention();
        }
    });

    public AttentionModel(@NonNull Application application) {
        super(application);
    }

    public AttentionModel(@NonNull Application application, BaseRepository repository) {
        super(application, repository);
    }

    //=================================view发送给viewModel

    //取消关注
    public void attention(AttentionItemViewModel attentionItemViewModel) {
        // Sends the row's entry id together with the stored user id and token. The row's entity
        // must be set, because its id is read without a check.
        model.setAttention(BaseRepository.getId(), BaseRepository.getToken(), attentionItemViewModel.entity.get().getId(), AttentionModel.this)
                .subscribe(new DisposableObserver<BaseResponse<SetAttentionEntity>>() {
                    @Override
                    public void onNext(BaseResponse<SetAttentionEntity> baseResponse) {
                        KLog.e("onNext");
                        if (baseResponse.getCode() == 0 && baseResponse.getInfo() != null) {
                            // A zero hash_attention in the reply means the user is no longer
                            // followed, so the row is removed by instance. Any other value keeps
                            // the row.
                            if (baseResponse.getInfo().getHash_attention() == 0) {
                                observableList.remove(attentionItemViewModel);
                            }
                        } else {
                            // A non-zero code or a missing info shows the server message and
                            // leaves the list unchanged.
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

    //获取用户关注
    public void getUserAttention() {
        model.getUserAttention(BaseRepository.getId(), BaseRepository.getToken(), mPage, mRows, AttentionModel.this)
                .subscribe(new DisposableObserver<BaseResponse<List<GetUserAttentionEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<GetUserAttentionEntity>> baseResponse) {
                        KLog.e("onNext");
                        if (baseResponse.getCode() == 0 && baseResponse.getInfo() != null) {
                            // On the first page the old rows are cleared before the new ones are
                            // added; later pages append.
                            if (mPage == 1) {
                                observableList.clear();
                            }
                            // Fewer rows than the page size means there is no further page: 7 rows
                            // with mRows 10 sends true, while a full 10 sends false.
                            uc.noMoreDataEvent.setValue(baseResponse.getInfo().size() < mRows);
                            for (GetUserAttentionEntity entity : baseResponse.getInfo()) {
                                observableList.add(new AttentionItemViewModel(AttentionModel.this, entity));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e("onError" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                        dismissDialog();
                        // The finish event fires on error as well as on completion, so the view's
                        // refresh or load-more indicator stops either way.
                        uc.loadDataFinishEvent.call();
                        // Only pages past the first are rolled back; a failed page 1 stays at 1.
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
     * Events the view observes; the view decides how to show them.
     */
    public class UIChangeObservable {
        //加载完成
        public SingleLiveEvent loadDataFinishEvent = new SingleLiveEvent<>();
        //没有更多数据了
        public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();
    }
}
