/*
 * Supplies the favourites screen's back, edit and delete commands to the layout. Edit and delete
 * carry no data: each fires a SingleLiveEvent that CollectFragment observes. The fragment holds
 * the edit-mode state and performs the deletion.
 */
package com.branenor.jieshou.ui.userinfo;

import android.app.Application;

import androidx.annotation.NonNull;

import com.branenor.jieshou.data.BaseRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * @describe 收藏界面
 */
public class CollectViewModel extends BaseViewModel<BaseRepository> {
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public BindingCommand onBackClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand onEditClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Fires on each tap; the observer, not this command, decides whether the tap enters or
            // leaves edit mode.
            uc.editEvent.call();
        }
    });
    public BindingCommand onDeleteClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only signals the view; the fragment forwards it to the page that removes the
            // selected rows.
            uc.deleteEvent.call();
        }
    });

    public CollectViewModel(@NonNull Application application) {
        super(application);
    }

    public CollectViewModel(@NonNull Application application, BaseRepository repository) {
        super(application, repository);
    }

    public class UIChangeObservable {
        //编辑/完成
        public SingleLiveEvent editEvent = new SingleLiveEvent<>();
        //取消收藏选中的
        public SingleLiveEvent deleteEvent = new SingleLiveEvent<>();
    }
}
