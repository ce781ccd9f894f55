/*
 * Drives the home page: on request it fetches the video navigation modules from the repository and
 * hands the whole list to the view as a single event. getVideoModule posts through
 * uc.setIndicatorEvent, which onCreate creates, so onCreate must come before any load. The search
 * command opens the search screen inside a container activity.
 */
package com.branenor.jieshou.ui.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.VideoModuleEntity;
import com.branenor.jieshou.ui.video.SerachVideoFragment;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 首页
 */

public class MainHomeViewModel extends BaseViewModel<BaseRepository> {
    /**
     * Event holder that stays null until onCreate creates it.
     */
    public UIChangeObservable uc;
    //传递JSON给界面
    public SingleLiveEvent<String> entityJsonLiveData = new SingleLiveEvent<>();
    //搜索点击
    public BindingCommand onSerachClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens SerachVideoFragment by its canonical name inside the base view model's
            // container activity. Unlike the history, feedback and favourites commands on the
            // explanation and live pages, it makes no login check.
            startContainerActivity(SerachVideoFragment.class.getCanonicalName());
        }
    });
    //性别选择
    public BindingCommand<IKeyAndValue> onSexSelectorCommand = new BindingCommand<>(new BindingConsumer<IKeyAndValue>() {
        @Override
        public void call(IKeyAndValue iKeyAndValue) {
        }
    });
    //出生日期点击
    public BindingCommand onBirClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
    //婚姻状况改变
    public BindingCommand<Boolean> onMarryCheckedChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {

        }
    });
    //绑定用户点击
    public BindingCommand onCmtClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public MainHomeViewModel(@NonNull Application application) {
        super(application);
    }

    public MainHomeViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //UI通知属性
        uc = new UIChangeObservable();

    }

    public class UIChangeObservable {
        /**
         * Carries the whole module list in one value, delivered once for each successful load.
         */
        public SingleLiveEvent<List<VideoModuleEntity>> setIndicatorEvent = new SingleLiveEvent<>();
        //显示日期对话框事件
        public ObservableBoolean showDateDialogObservable = new ObservableBoolean(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取视频导航
     */
    public void getVideoModule() {
        model.getVideoModule(MainHomeViewModel.this).subscribe(new DisposableObserver<BaseResponse<List<VideoModuleEntity>>>() {
            @Override
            public void onNext(BaseResponse<List<VideoModuleEntity>> listBaseResponse) {
                KLog.e("onNext");
                // Only code 0 with non-null info is posted. Other codes end the call with no
                // event, and onComplete still closes the dialog.
                if (listBaseResponse.getCode() == 0 && listBaseResponse.getInfo() != null) {
                    uc.setIndicatorEvent.setValue(listBaseResponse.getInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                KLog.e("onError" + e.getMessage());
                // Shows the error text as a toast and closes the dialog here, because RxJava does
                // not call onComplete after onError.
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
}
