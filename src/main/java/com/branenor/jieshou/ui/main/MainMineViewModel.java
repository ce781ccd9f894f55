/*
 * Backs a user-centre screen whose layout binds the click commands here. Some commands open an
 * activity, or a fragment inside a container activity. Others fire an event in uc for the view to
 * handle. The user-specific commands first check the stored id and token, and send a signed-out
 * user to LoginActivity instead. The current UserEntity is read from the repository in onCreate
 * and kept in entity, which RxBus events later re-read or clear to null. registerRxBus adds two
 * subscriptions to RxSubscriptions, and removeRxBus takes the same two out again.
 */
package com.branenor.jieshou.ui.main;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.UserEntity;
import com.branenor.jieshou.event.LogoutEvent;
import com.branenor.jieshou.event.RefreshUserInfoEvent;
import com.branenor.jieshou.ui.about.AboutFragment;
import com.branenor.jieshou.ui.editinfo.EditInfoActivity;
import com.branenor.jieshou.ui.feedback.FeedbackFragment;
import com.branenor.jieshou.ui.login.LoginActivity;
import com.branenor.jieshou.ui.settings.SettingsActivity;
import com.branenor.jieshou.ui.userinfo.AttentionFragment;
import com.branenor.jieshou.ui.userinfo.CollectFragment;
import com.branenor.jieshou.ui.userinfo.FansFragment;
import com.branenor.jieshou.ui.userinfo.HistoryFragment;
import com.branenor.jieshou.ui.userinfo.HomePageFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.SPUtils;

public class MainMineViewModel extends BaseViewModel<BaseRepository> {
    /**
     * Holder of the view-bound events. It is null until onCreate builds it, so the commands that
     * fire uc events dereference null if they run earlier.
     */
    public UIChangeObservable uc;
    public SingleLiveEvent<String> entityJsonLiveData = new SingleLiveEvent<>();
    /**
     * Current user as read from the repository. It is set in onCreate, replaced on
     * RefreshUserInfoEvent and set to null on LogoutEvent, so observers receive null after logout.
     */
    public SingleLiveEvent<UserEntity> entity = new SingleLiveEvent<>();
    public MainMineViewModel(@NonNull Application application) {
        super(application);
    }

    public MainMineViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }

    //设置的点击事件
    public BindingCommand onSettingsClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(SettingsActivity.class);
        }
    });

    //群组的点击事件
    public BindingCommand onGroupClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Nothing is opened here; the view observing groupEvent decides what happens, as with
            // the other uc-backed commands.
            uc.groupEvent.call();
        }
    });
    //合作的点击事件
    public BindingCommand onCooperationClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.cooperationEvent.call();
        }
    });

    //创作中心的点击事件
    public BindingCommand onCreationCenterClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.creationCenterEvent.call();
        }
    });

    //反馈建议的点击事件
    public BindingCommand onFeedbackClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(FeedbackFragment.class.getCanonicalName());
        }
    });
    //在线客服的点击事件
    public BindingCommand onCustomerServiceClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(FeedbackFragment.class.getCanonicalName());
        }
    });
    //关于我们的点击事件
    public BindingCommand onAboutClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(AboutFragment.class.getCanonicalName());
        }
    });

    //登录事件
    public BindingCommand onLoginClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(LoginActivity.class);
        }
    });
    //名字点击事件
    public BindingCommand onNameClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.nameEvent.call();
        }
    });
    //主页的点击事件
    public BindingCommand onHomePageClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Login gate shared by the user-specific commands. An id of 0 counts as signed out,
            // and so does a null or empty token (TextUtils.isEmpty covers both). Either condition
            // alone sends the user to LoginActivity.
            if (BaseRepository.getId() == 0 || TextUtils.isEmpty(BaseRepository.getToken())) {
                startActivity(LoginActivity.class);
            } else {
                // The fragment is identified by its canonical class name, which
                // startContainerActivity receives as a string.
                startContainerActivity(HomePageFragment.class.getCanonicalName());
            }

        }
    });
    //历史的点击事件
    public BindingCommand onHistoryClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (BaseRepository.getId() == 0 || TextUtils.isEmpty(BaseRepository.getToken())) {
                startActivity(LoginActivity.class);
            } else {
                startContainerActivity(HistoryFragment.class.getCanonicalName());
            }
        }
    });
    //我的下载点击事件
    public BindingCommand onMyDownloadClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (BaseRepository.getId() == 0 || TextUtils.isEmpty(BaseRepository.getToken())) {
                startActivity(LoginActivity.class);
            } else {
                startContainerActivity(HistoryFragment.class.getCanonicalName());
            }
        }
    });
    //收藏的点击事件
    public BindingCommand onCollectClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (BaseRepository.getId() == 0 || TextUtils.isEmpty(BaseRepository.getToken())) {
                startActivity(LoginActivity.class);
            } else {
                startContainerActivity(CollectFragment.class.getCanonicalName());
            }
        }
    });
    //关注的点击事件
    public BindingCommand onAttentionClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (BaseRepository.getId() == 0 || TextUtils.isEmpty(BaseRepository.getToken())) {
                startActivity(LoginActivity.class);
            } else {
                startContainerActivity(AttentionFragment.class.getCanonicalName());
            }
        }
    });
    //我的粉丝点击事件
    public BindingCommand onFansClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (BaseRepository.getId() == 0  || TextUtils.isEmpty(BaseRepository.getToken())) {
                startActivity(LoginActivity.class);
            } else {
                startContainerActivity(FansFragment.class.getCanonicalName());
            }
        }
    });

    //编辑资料的点击事件
    public BindingCommand onEditInfoClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Unlike the id and token gate above, this reads the login_state string through
            // SPUtils. A missing key yields "out", and only the exact value "login" counts as
            // signed in. The two checks therefore rely on different stored values.
            Boolean userLoginState = SPUtils.getInstance().getString("login_state", "out")
                    .equals("login");
            if (userLoginState) {
                startActivity(EditInfoActivity.class);
            } else {  //未登录
                startActivity(LoginActivity.class);
            }
        }
    });

    //应用中心
    public BindingCommand onAppCenterClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            uc.appCenterEvent.call();
        }
    });

    //官方合作账号
    public BindingCommand onOfficialClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.officialEvent.call();
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
        // uc is created right after the base onCreate, so it exists before any bound command or
        // event observer uses it.
        uc = new UIChangeObservable();
        // Seeds entity with whatever the repository holds now; a later RefreshUserInfoEvent
        // re-reads it the same way.
        entity.setValue(model.getUserEntity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * 注入RxBus
     */
    private Disposable mSubscriptionLogin;
    private Disposable mSubscriptionLogout;
    /**
     * Both subscriptions are kept in fields so that removeRxBus can remove the same Disposable
     * objects from RxSubscriptions.
     */
    @Override
    public void registerRxBus() {
        //刷新用户信息
        mSubscriptionLogin = RxBus.getDefault().toObservable(RefreshUserInfoEvent.class)
                .subscribe(new Consumer<RefreshUserInfoEvent>() {
                    @Override
                    public void accept(RefreshUserInfoEvent loginEvent) throws Exception {
                        // The event's contents are not used; it only triggers a fresh read from
                        // the repository.
                        entity.setValue(model.getUserEntity());
                    }
                });
        //把订阅关系保存到注册中心，在removeRxBus时移除
        RxSubscriptions.add(mSubscriptionLogin);

        //退出
        mSubscriptionLogout = RxBus.getDefault().toObservable(LogoutEvent.class)
                .subscribe(new Consumer<LogoutEvent>() {
                    @Override
                    public void accept(LogoutEvent logoutEvent) throws Exception {
                        // Logout publishes null rather than an empty entity, so anything observing
                        // entity gets null as the signed-out value.
                        entity.setValue(null);
                    }
                });
        RxSubscriptions.add(mSubscriptionLogout);
    }

    /**
     * 移除RxBus
     */
    @Override
    public void removeRxBus() {
        // The base cleanup runs first, then the two subscriptions from registerRxBus are removed.
        // If registerRxBus never ran, both fields are still null when passed here.
        super.removeRxBus();
        //将订阅者从注册中心移除
        RxSubscriptions.remove(mSubscriptionLogin);
        RxSubscriptions.remove(mSubscriptionLogout);
    }
    /**
     * One SingleLiveEvent per action the view must carry out itself. Each matching command calls
     * its event with no payload.
     */
    public class UIChangeObservable {
        //开关观察者
        public ObservableBoolean showDateDialogObservable = new ObservableBoolean(false);

        //合作
        public SingleLiveEvent cooperationEvent = new SingleLiveEvent();

        //应用中心
        public SingleLiveEvent appCenterEvent = new SingleLiveEvent();

        //官方合作
        public SingleLiveEvent officialEvent = new SingleLiveEvent();
        //名字
        public SingleLiveEvent nameEvent = new SingleLiveEvent();
        //群组
        public SingleLiveEvent groupEvent = new SingleLiveEvent();
        //创作中心
        public SingleLiveEvent creationCenterEvent = new SingleLiveEvent();
    }
}
