/*
 * Backs the ranking fragment. It fetches one page of videos from the repository for a sort key and
 * wraps at most the first three entries in item view models, which are appended to an observable
 * list that the layout binds through itemBinding. Item view models report a chosen entity through
 * onExplanation, which forwards it on uc.explanationEvent to the fragment. uc is created only in
 * onCreate, so that hook must run before onExplanation or any observer touches uc. The click
 * commands open search, feedback or collection screens, some of them behind a login check.
 */
package com.branenor.jieshou.ui.main.actor.ranking;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.branenor.jieshou.R;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.GetDataListEntity;
import com.branenor.jieshou.ui.feedback.FeedbackFragment;
import com.branenor.jieshou.ui.login.LoginActivity;
import com.branenor.jieshou.ui.userinfo.CollectFragment;
import com.branenor.jieshou.ui.video.SerachVideoFragment;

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

public class RakingListViewModel extends BaseViewModel<BaseRepository> {
    /**
     * getRandVideoList only appends to this list and never clears it, so a second call adds its
     * items after those already shown.
     */
    public ObservableList<RakingListItemViewModel> observableList = new ObservableArrayList();
    /**
     * Each item is bound into item_raking_list under variable id 7, the same id the fragment
     * returns from initVariableId.
     */
    public ItemBinding<RakingListItemViewModel> itemBinding = ItemBinding.of(7, R.layout.item_raking_list);

    //事件回调
    public UIChangeObservable uc;

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only resets the page counter to 1; the next getRandVideoList call sends this value.
            mPage = 1;
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only advances the page counter; no request is made here.
            mPage++;
        }
    });

    public BindingCommand onSerachClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(SerachVideoFragment.class.getCanonicalName());
        }
    });

    public BindingCommand onHistoryClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A user counts as signed in only when the stored id is nonzero and the token is
            // non-empty; otherwise the login screen opens instead.
            if (BaseRepository.getId() != 0 && !TextUtils.isEmpty(BaseRepository.getToken())) {
                startContainerActivity(SerachVideoFragment.class.getCanonicalName());
            } else {
                startActivity(LoginActivity.class);
            }
        }
    });

    public BindingCommand onServerClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (BaseRepository.getId() != 0 && !TextUtils.isEmpty(BaseRepository.getToken())) {
                startContainerActivity(FeedbackFragment.class.getCanonicalName());
            } else {
                startActivity(LoginActivity.class);
            }
        }
    });

    public BindingCommand onCollectClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (BaseRepository.getId() != 0 && !TextUtils.isEmpty(BaseRepository.getToken())) {
                startContainerActivity(CollectFragment.class.getCanonicalName());
            } else {
                startActivity(LoginActivity.class);
            }

        }
    });


    public RakingListViewModel(@NonNull Application application) {
        super(application);
    }

    public RakingListViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }

    /**
     * Throws if it is called before onCreate has created uc.
     */
    public void onExplanation(GetDataListEntity entity) {
        uc.explanationEvent.setValue(entity);
    }


    public class UIChangeObservable {
        public SingleLiveEvent<GetDataListEntity> explanationEvent = new SingleLiveEvent<>();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        uc = new UIChangeObservable();
    }

    /**
     * Uses equals through indexOf, so an item that is not in the list gives -1.
     */
    public int getItemPosition(RakingListItemViewModel item) {
        return observableList.indexOf(item);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public void getRandVideoList(String sort) {
        // Sends the stored id and token, the sort key, the current page and 3 as the last numeric
        // argument.
        model.getDataList( BaseRepository.getId(), BaseRepository.getToken(), sort,mPage, 3,this)
                .subscribe(new DisposableObserver<BaseResponse<List<GetDataListEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<GetDataListEntity>> getDataListEntityBaseResponse) {
                        KLog.e("onNext");
                        // Entries are added only when the response code is 0 and the info list is
                        // non-null; any other response adds nothing.
                        if (getDataListEntityBaseResponse.getCode() == 0 && getDataListEntityBaseResponse.getInfo() != null) {
                                // Only the first three entries are shown
                                if (getDataListEntityBaseResponse.getInfo().size() > 3) {
                                    // subList keeps indexes 0 to 2; for a response of five
                                    // entries, entries 3 and 4 are dropped.
                                    List<GetDataListEntity> data = getDataListEntityBaseResponse.getInfo().subList(0, 3);
                                    for (int i = 0; i < data.size(); i++) {
                                        // Each entity gets its index in the trimmed list (0, 1 or
                                        // 2) before it is wrapped, so the item can read its own
                                        // rank.
                                        data.get(i).setPosition(i);
                                        RakingListItemViewModel homeRecommendItemViewModel = new RakingListItemViewModel(RakingListViewModel.this, data.get(i));
                                        observableList.add(homeRecommendItemViewModel);
                                    }
                                } else {
                                    // Lists of three or fewer entries are added whole; an empty
                                    // list adds nothing.
                                    for (int i = 0; i < getDataListEntityBaseResponse.getInfo().size(); i++) {
                                        getDataListEntityBaseResponse.getInfo().get(i).setPosition(i);
                                        RakingListItemViewModel homeRecommendItemViewModel = new RakingListItemViewModel(RakingListViewModel.this, getDataListEntityBaseResponse.getInfo().get(i));
                                        observableList.add(homeRecommendItemViewModel);
                                    }
                                }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e("onError" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                        // The dialog is dismissed on both error and completion, so either ending
                        // of the request clears it.
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        KLog.e("onComplete");
                        dismissDialog();
                    }
                });

    }

    }
