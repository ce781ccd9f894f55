/*
 * Backs the cooperation screen. It exposes two text fields for the layout and four click commands.
 * Each command only fires its matching one-shot event in uc, and CooperationFragment observes all
 * four and decides what happens.
 */
package com.branenor.jieshou.ui.cooperation;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.utils.CommonUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class CooperationViewModel extends BaseViewModel<BaseRepository> {

    /**
     * Field initializers run after the super constructor, so getApplication() is usable here; the
     * version name is read once, when the view model is built.
     */
    public ObservableField<String> version = new ObservableField<>(CommonUtils.getVersionName(getApplication()));
    /**
     * about is filled with the same version name as version, not separate text.
     */
    public ObservableField<String> about = new ObservableField<>(CommonUtils.getVersionName(getApplication()));

    public UIChangeObservable uc = new UIChangeObservable();

    public CooperationViewModel(@NonNull Application application) {
        super(application);
    }

    public CooperationViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }

    //封装一个界面发生改变的观察者
    public class UIChangeObservable {
        /**
         * Each SingleLiveEvent delivers a call() to its observer once.
         */
        public SingleLiveEvent backEvent = new SingleLiveEvent<>();
        public SingleLiveEvent userEvent = new SingleLiveEvent<>();
        public SingleLiveEvent privacyEvent = new SingleLiveEvent<>();
        public SingleLiveEvent channelEvent = new SingleLiveEvent<>();

    }

    //返回键的事件
    public BindingCommand onBackClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.backEvent.call();
        }
    });
    /**
     * Fires userEvent, which the fragment answers by calling BaseRepository.getConfigEntity().
     */
    public BindingCommand onUserClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.userEvent.call();
        }
    });
    /**
     * Fires privacyEvent, whose observer in the fragment does nothing.
     */
    public BindingCommand onPrivacyClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.privacyEvent.call();
        }
    });
    /**
     * Fires channelEvent, which the fragment answers with a toast.
     */
    public BindingCommand onChannelEventClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.channelEvent.call();
        }
    });
}
