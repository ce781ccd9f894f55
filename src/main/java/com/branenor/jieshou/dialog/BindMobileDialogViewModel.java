/*
 * Backs the two buttons of the phone-binding dialog. One command opens the login screen and closes
 * the current view; the other only closes it. Both go through the navigation helpers of
 * BaseViewModel.
 */
package com.branenor.jieshou.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.ui.login.LoginActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class BindMobileDialogViewModel extends BaseViewModel<BaseRepository> {

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Login is started before finish(), so the new screen is launched while this view is still
     * alive.
     */
    public BindingCommand onManClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(LoginActivity.class);
            finish();
        }
    });
    public class UIChangeObservable {
        public SingleLiveEvent manEvent = new SingleLiveEvent();
        public SingleLiveEvent famaleEvent = new SingleLiveEvent();
    }
    /**
     * Only calls finish(), with no navigation and no repository call.
     */
    public BindingCommand onFamaleClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindMobileDialogViewModel(@NonNull Application application) {
        super(application);
    }

    public BindMobileDialogViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }
}
