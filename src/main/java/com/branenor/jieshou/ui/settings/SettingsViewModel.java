/*
 * Backs the settings screen. It exposes observable fields for the user, config, version and cache
 * size, plus click commands that navigate directly, fire a SingleLiveEvent in uc for
 * SettingsActivity to act on, or change the login state. The logout command and both outcomes of
 * the delete-user request follow the same order: the repository logs out, the user field is
 * cleared, a LogoutEvent is posted on RxBus, login_state is stored as "out", and logoutEvent
 * fires. registerRxBus and removeRxBus must be called as a pair, so the login and logout
 * subscriptions that refresh the user field are added and removed together.
 */
package com.branenor.jieshou.ui.settings;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.branenor.jieshou.R;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.ConfigEntity;
import com.branenor.jieshou.entity.UserEntity;
import com.branenor.jieshou.event.LoginEvent;
import com.branenor.jieshou.event.LogoutEvent;
import com.branenor.jieshou.ui.about.AboutFragment;
import com.branenor.jieshou.ui.editinfo.EditInfoActivity;
import com.branenor.jieshou.ui.feedback.FeedbackFragment;
import com.branenor.jieshou.ui.login.LoginActivity;
import com.branenor.jieshou.utils.CommonUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SettingsViewModel extends BaseViewModel<BaseRepository> {

    /**
     * Read from the repository once, when the view model is built. After that it is kept current
     * by the bus subscriptions and the logout paths.
     */
    public ObservableField<UserEntity> entity = new ObservableField<>(model.getUserEntity());
    public ObservableField<String> mobile = new ObservableField<>("");
    /**
     * Text for the no-mobile-bound case, taken from string resources at construction.
     */
    public ObservableField<String> mobileDefault = new ObservableField<>(getApplication().getResources().getString(R.string.unbound));
    public ObservableField<ConfigEntity> config = new ObservableField<>(BaseRepository.getConfigEntity());

    public ObservableField<String> version = new ObservableField<>(CommonUtils.getVersionName(getApplication()));
    /**
     * Computed once here. SettingsActivity sets it again after clearing the cache.
     */
    public ObservableField<String> cacheSize = new ObservableField<>(CommonUtils.getTotalCacheSize(getApplication()));
    /**
     * Both subscriptions are kept so that removeRxBus removes exactly the ones made in
     * registerRxBus.
     */
    private Disposable mSubscriptionLogin;
    private Disposable mSubscriptionLogout;
    public SettingsViewModel(@NonNull Application application) {
        super(application);
    }

    public SettingsViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Each event carries no value and is fired with call(). Being single-shot, a firing is
     * delivered once and is not replayed to a new observer.
     */
    public class UIChangeObservable {
        public SingleLiveEvent backEvent = new SingleLiveEvent<>();
        //编辑资料
        public SingleLiveEvent editInfoEvent = new SingleLiveEvent<>();
        //修改密码
        public SingleLiveEvent modifyPwdEvent = new SingleLiveEvent<>();
        //绑定手机号
        public SingleLiveEvent bindMobileEvent = new SingleLiveEvent<>();
        //清理缓存
        public SingleLiveEvent clearCacheEvent = new SingleLiveEvent<>();
        //更新版本弹窗
        public SingleLiveEvent updateVersionEvent = new SingleLiveEvent<>();
        //注销弹窗
        public SingleLiveEvent zhuxiaoEvent = new SingleLiveEvent<>();
        //退出登录
        public SingleLiveEvent logoutEvent = new SingleLiveEvent<>();
        //删除用户
        public SingleLiveEvent deleteUserEvent = new SingleLiveEvent<>();
        //绑定微信
        public SingleLiveEvent bindWxEvent = new SingleLiveEvent<>();


    }

    public BindingCommand onBackClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.backEvent.call();
        }
    });

    public BindingCommand onEditInfoClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // Editing needs both a cached user and login_state equal to "login". If either is
            // missing, the user is sent to the login screen instead.
            if (model.getUserEntity()==null){
                startActivity(LoginActivity.class);
                return;
            }
            if (SPUtils.getInstance().getString("login_state","out").equals("login")) {
                startActivity(EditInfoActivity.class);
            } else {
                startActivity(LoginActivity.class);
            }
        }
    });

    public BindingCommand onBindWxClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // Checks only the cached user, not login_state. When there is no user it shows a fixed
            // toast and fires nothing.
            if (model.getUserEntity()==null){
                ToastUtils.showShort("\u8bf7\u5148\u767b\u5f55");
                return;
            }
            uc.bindWxEvent.call();
        }
    });


    public BindingCommand onAboutClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens AboutFragment inside the library's container activity, which identifies the
            // fragment by its canonical class name.
            startContainerActivity(AboutFragment.class.getCanonicalName());
        }
    });

    public BindingCommand onBindMobileClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only fires the event. SettingsActivity opens the bind-mobile screen from its own
            // context.
            uc.bindMobileEvent.call();
        }
    });

    public BindingCommand onClearCacheClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Clearing and the recount of cacheSize run in SettingsActivity, because both need its
            // Context.
            uc.clearCacheEvent.call();
        }
    });


    public BindingCommand onFeedbackClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // Same cached-user guard as above. Without a user, the feedback screen is not opened.
            if (model.getUserEntity()==null){
                ToastUtils.showShort("\u8bf7\u5148\u767b\u5f55");
                return;
            }
            startContainerActivity(FeedbackFragment.class.getCanonicalName());
        }
    });


    //注销
    public BindingCommand onZhuxiaoClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // Only checks for a cached user here. Any further account deletion step happens in the
            // dialog that SettingsActivity shows.
            if (model.getUserEntity()==null){
                ToastUtils.showShort("\u8bf7\u5148\u767b\u5f55");
                return;
            }
            uc.zhuxiaoEvent.call();
        }
    });
    /**
     * Order matters here. The repository is logged out before LogoutEvent is posted, so
     * subscribers see no user. login_state is stored as "out" before the Activity switches to
     * login and finishes.
     */
    public BindingCommand onLogoutClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            model.logout();
            entity.set(null);
            RxBus.getDefault().post(new LogoutEvent());
            SPUtils.getInstance().put("login_state","out");
            uc.logoutEvent.call();
        }
    });
    public BindingCommand onDeletUserClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Delegates to deletUser, which does the network call and the logout that follows.
            deletUser();
        }
    });

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // On each LoginEvent, the user is read again from the repository, so the screen updates
        // while it stays open.
        mSubscriptionLogin = RxBus.getDefault().toObservable(LoginEvent.class)
                .subscribe(new Consumer<LoginEvent>() {
                    @Override
                    public void accept(LoginEvent loginEvent) throws Exception {
                        entity.set(model.getUserEntity());
                    }
                });
        // Registered in the shared RxSubscriptions holder. removeRxBus takes it out again.
        RxSubscriptions.add(mSubscriptionLogin);
        mSubscriptionLogout = RxBus.getDefault().toObservable(LogoutEvent.class)
                .subscribe(new Consumer<LogoutEvent>() {
                    @Override
                    public void accept(LogoutEvent logoutEvent) throws Exception {
                        // A logout posted from anywhere, including this class's own logout paths,
                        // clears the bound user.
                        entity.set(null);
                    }
                });
        RxSubscriptions.add(mSubscriptionLogout);
    }

    private void deletUser() {
        // Sends the delete request with the stored id and token, and passes this view model to the
        // repository call.
        model.deleteUser(BaseRepository.getId(), BaseRepository.getToken(),this).subscribe(
                new DisposableObserver<BaseResponse<UserEntity>>() {

                    @Override
                    public void onNext(BaseResponse<UserEntity> baseResponse) {
                        // On a successful answer, the local state goes through the same logout
                        // sequence as the logout command.
                        model.logout();
                        entity.set(null);
                        RxBus.getDefault().post(new LogoutEvent());
                        SPUtils.getInstance().put("login_state","out");
                        uc.logoutEvent.call();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Closes the dialog here because onComplete does not follow an error. The
                        // user is then logged out locally, just as on success.
                        dismissDialog();
                        model.logout();
                        entity.set(null);
                        RxBus.getDefault().post(new LogoutEvent());
                        SPUtils.getInstance().put("login_state","out");
                        uc.logoutEvent.call();
                    }

                    @Override
                    public void onComplete() {
                        // Closes the dialog after a successful stream. onNext has already logged
                        // the user out.
                        dismissDialog();

                    }
                }

        );


    }
    @Override
    public void removeRxBus() {
        // Removes the two subscriptions made in registerRxBus, after which bus events no longer
        // change the user field.
        super.removeRxBus();
        RxSubscriptions.remove(mSubscriptionLogin);
        RxSubscriptions.remove(mSubscriptionLogout);
    }

}
