/*
 * Supplies the play-history screen with its commands and events. Button commands do no work of
 * their own; each fires an event in UIChangeObservable for HistoryFragment to act on. uc is
 * created in onCreate, so the commands can run only after it, and onCreate also publishes the
 * locally stored user.
 */
package com.branenor.jieshou.ui.userinfo;

import android.app.Application;

import androidx.annotation.NonNull;

import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.UserEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * @describe 播放记录界面
 */
public class HistoryViewModel extends BaseViewModel<BaseRepository> {
    //用户实体类
    public SingleLiveEvent<UserEntity> entity = new SingleLiveEvent<>();
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc;

    public BindingCommand onBackClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand onEditClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // editEvent carries no value; call() only notifies the observer, which then toggles
            // edit mode on its side.
            uc.editEvent.call();
        }
    });
    public BindingCommand onDeleteClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.deleteEvent.call();
        }
    });
    public BindingCommand onVideoClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The video tab posts 1 and the short-video tab posts 0.
            uc.selectEvent.setValue(1);
        }
    });
    public BindingCommand onShortVideoClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.selectEvent.setValue(0);
        }
    });

    public HistoryViewModel(@NonNull Application application) {
        super(application);
    }

    public HistoryViewModel(@NonNull Application application, BaseRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Created here rather than at the field, so every command that touches uc depends on
        // onCreate having run.
        uc = new UIChangeObservable();
        //从本地取到的用户信息
        entity.setValue(model.getUserEntity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * editEvent and deleteEvent are untyped signals fired with call(), while selectEvent carries a
     * tab index.
     */
    public class UIChangeObservable {
        //加载完成
        public SingleLiveEvent loadDataFinishEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> selectEvent = new SingleLiveEvent<>();
        public SingleLiveEvent editEvent = new SingleLiveEvent<>();
        public SingleLiveEvent deleteEvent = new SingleLiveEvent<>();
    }
}
