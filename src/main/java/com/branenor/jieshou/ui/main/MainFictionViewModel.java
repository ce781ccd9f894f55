/*
 * Holds data-binding commands and a one-shot event holder for a main-screen page; it issues no
 * repository requests of its own. uc is created in onCreate, so anything that reads
 * uc.showDateDialogObservable needs onCreate to have run first.
 */
package com.branenor.jieshou.ui.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.branenor.jieshou.data.BaseRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class MainFictionViewModel extends BaseViewModel<BaseRepository> {
    public UIChangeObservable uc;
    //传递JSON给界面
    public SingleLiveEvent<String> entityJsonLiveData = new SingleLiveEvent<>();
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

    public MainFictionViewModel(@NonNull Application application) {
        super(application);
    }

    public MainFictionViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //UI通知属性
        uc = new UIChangeObservable();

    }

    public class UIChangeObservable {
        //显示日期对话框事件
        public ObservableBoolean showDateDialogObservable = new ObservableBoolean(false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
