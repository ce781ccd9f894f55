/*
 * Backs the policy-consent dialog's two buttons. Each one asks the view to finish through
 * BaseViewModel and then fires its own SingleLiveEvent: nowEvent for cancel, finishEvent for
 * finish-app. PolicyAgreementDialogFragment relays both events to its listener.
 */
package com.branenor.jieshou.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.branenor.jieshou.data.BaseRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class PolicyAgreementDialogViewModel extends BaseViewModel<BaseRepository> {

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public BindingCommand onCancelClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // finish() runs before the event, so the listener's now() is triggered after closing
            // has been requested.
            finish();
            uc.nowEvent.call();
        }
    });

    public BindingCommand onFinishAppClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
            uc.finishEvent.call();
        }
    });

    public class UIChangeObservable {
        public SingleLiveEvent cancelEvent = new SingleLiveEvent();
        /**
         * SingleLiveEvent delivers each call once, so an observer that subscribes again does not
         * replay an earlier click.
         */
        public SingleLiveEvent finishEvent = new SingleLiveEvent();
        public SingleLiveEvent nowEvent = new SingleLiveEvent();
    }

    public PolicyAgreementDialogViewModel(@NonNull Application application) {
        super(application);
    }

    public PolicyAgreementDialogViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }
}
