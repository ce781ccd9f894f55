/*
 * Holds the two click commands for the selection dialog. Each fires its one-shot event in uc for
 * the fragment to act on and then calls finish().
 */
package com.branenor.jieshou.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.branenor.jieshou.data.BaseRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SoundSelectDialogViewModel extends BaseViewModel<BaseRepository> {

    public SoundSelectDialogViewModel(@NonNull Application application) {
        super(application);
    }

    public SoundSelectDialogViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Events observed by SoundSelectDialogFragment, each delivered once.
     */
    public class UIChangeObservable {
        public SingleLiveEvent manEvent = new SingleLiveEvent();
        public SingleLiveEvent famaleEvent = new SingleLiveEvent();
    }


    /**
     * Fires manEvent, which the fragment maps to sex 1, then closes the host with finish().
     */
    public BindingCommand onManClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.manEvent.call();
            finish();
        }
    });

    /**
     * Same flow with famaleEvent, which the fragment maps to sex 2.
     */
    public BindingCommand onFamaleClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.famaleEvent.call();
            finish();
        }
    });

}
