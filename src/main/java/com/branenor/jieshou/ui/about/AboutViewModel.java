/*
 * Holds the About screen's bound data and turns each layout click into a one-shot UI event. Every
 * BindingCommand does nothing but call its matching SingleLiveEvent in uc, and AboutFragment
 * observes those events to do the real work. Adding an action therefore means adding both a
 * command here and an observer there. The config, version and about text are read once, when the
 * ViewModel is created.
 */
package com.branenor.jieshou.ui.about;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.ConfigEntity;
import com.branenor.jieshou.utils.CommonUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class AboutViewModel extends BaseViewModel<BaseRepository> {
    /**
     * Snapshot of the cached config taken at construction. Later changes to the repository's
     * config are not reflected unless this field is set again.
     */
    public ObservableField<ConfigEntity> configEntity = new ObservableField<>(BaseRepository.getConfigEntity());
    /**
     * Field initializers run after the superclass constructor, so getApplication() already returns
     * the application passed in.
     */
    public ObservableField<String> version = new ObservableField<>(CommonUtils.getVersionName(getApplication()));
    public ObservableField<String> about = new ObservableField<>(BaseRepository.getConfigEntity().getAbout_mi());
    /**
     * Shared with the fragment, which registers its observers on these events; the ViewModel only
     * triggers them.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public BindingCommand onBackClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // call() fires the event without a value, so observers act on the signal alone.
            uc.backEvent.call();
        }
    });
    public BindingCommand onUserClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.userEvent.call();
        }
    });

    public BindingCommand onUpdateClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.updateEvent.call();
        }
    });
    
    public BindingCommand onPrivacyClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.privacyEvent.call();
        }
    });

    public BindingCommand onAgreeMentClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.userAgreementEvent.call();
        }
    });


    public BindingCommand onChannelEventClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.channelEvent.call();
        }
    });

    public BindingCommand onCopyEventClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.copyEvent.call();
        }
    });

    public BindingCommand onCopy2EventClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.copy2Event.call();
        }
    });

    public BindingCommand onCopy3EventClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.copy3Event.call();
        }
    });

    public AboutViewModel(@NonNull Application application) {
        super(application);
    }

    public AboutViewModel(@NonNull Application application, BaseRepository repository) {
        super(application, repository);
    }

    /**
     * There is one SingleLiveEvent per action, so each click is handled on its own and is not
     * mixed with other actions. A SingleLiveEvent also does not replay a past click to an observer
     * that subscribes again later.
     */
    public class UIChangeObservable {
        public SingleLiveEvent copyEvent = new SingleLiveEvent();
        public SingleLiveEvent copy2Event = new SingleLiveEvent();
        public SingleLiveEvent backEvent = new SingleLiveEvent();
        public SingleLiveEvent userEvent = new SingleLiveEvent();
        public SingleLiveEvent privacyEvent = new SingleLiveEvent();
        public SingleLiveEvent userAgreementEvent = new SingleLiveEvent();
        public SingleLiveEvent channelEvent = new SingleLiveEvent();
        public SingleLiveEvent updateEvent = new SingleLiveEvent();
        public SingleLiveEvent copy3Event = new SingleLiveEvent();
    }
}
