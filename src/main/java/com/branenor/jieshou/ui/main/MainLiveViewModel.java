/*
 * Backs the live page's toolbar actions. Search opens directly, while history, feedback and
 * favourites open only for a logged-in user and otherwise send the user to LoginActivity. Login
 * state is read from the static id and token that BaseRepository keeps. onCreate creates the empty
 * uc holder and sets the page size to 10.
 */
package com.branenor.jieshou.ui.main;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.ui.feedback.FeedbackFragment;
import com.branenor.jieshou.ui.login.LoginActivity;
import com.branenor.jieshou.ui.userinfo.CollectFragment;
import com.branenor.jieshou.ui.userinfo.HistoryFragment;
import com.branenor.jieshou.ui.video.SerachVideoFragment;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 直播
 */

public class MainLiveViewModel extends BaseViewModel<BaseRepository> {
    /**
     * Empty event holder that stays null until onCreate creates it.
     */
    public MainLiveViewModel.UIChangeObservable uc;
    //搜索点击
    public BindingCommand onSerachClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(SerachVideoFragment.class.getCanonicalName());
        }
    });
    //历史
    public BindingCommand onHistoryClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The user counts as logged out when the id is 0 or the token is null or empty; either
            // case opens login instead of the history screen. The next two commands use the same
            // test.
            if (BaseRepository.getId() == 0 || TextUtils.isEmpty(BaseRepository.getToken())) {
                startActivity(LoginActivity.class);
            } else {
                startContainerActivity(HistoryFragment.class.getCanonicalName());
            }
        }
    });
    //客服
    public BindingCommand onServerClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (BaseRepository.getId() == 0 || TextUtils.isEmpty(BaseRepository.getToken())) {
                startActivity(LoginActivity.class);
            } else {
                startContainerActivity(FeedbackFragment.class.getCanonicalName());
            }
        }
    });
    //收藏
    public BindingCommand onCollectClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (BaseRepository.getId() == 0 || TextUtils.isEmpty(BaseRepository.getToken())) {
                startActivity(LoginActivity.class);
            } else {
                startContainerActivity(CollectFragment.class.getCanonicalName());
            }
        }
    });
    public MainLiveViewModel(@NonNull Application application) {
        super(application);
    }

    public MainLiveViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        //UI通知属性
        uc = new UIChangeObservable();
        // Page size of 10 rows, the same value the explanation page sets.
        mRows = 10;
    }

    public class UIChangeObservable {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
