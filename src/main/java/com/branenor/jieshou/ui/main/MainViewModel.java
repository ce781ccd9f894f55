/*
 * Drives the main screen: it turns button clicks into screen navigation or one-shot events for the
 * view, and it loads and stores the signed-in user's profile. initApp sends device details to the
 * server, stores any user id and token it returns, and then calls getUserInfo. getUserInfo saves
 * the returned UserEntity and posts RefreshUserInfoEvent. The same profile reload also runs
 * whenever a LoginEvent or ModifyserInfoEvent arrives on RxBus. registerRxBus and removeRxBus must
 * be paired so the two bus subscriptions do not outlive the view model.
 */
package com.branenor.jieshou.ui.main;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.FormEntity;
import com.branenor.jieshou.entity.InitAppEntity;
import com.branenor.jieshou.entity.SystemInfo;
import com.branenor.jieshou.entity.UserEntity;
import com.branenor.jieshou.event.LoginEvent;
import com.branenor.jieshou.event.ModifyserInfoEvent;
import com.branenor.jieshou.event.RefreshUserInfoEvent;
import com.branenor.jieshou.ui.form.FormFragment;
import com.branenor.jieshou.ui.network.NetWorkFragment;
import com.branenor.jieshou.ui.rv_multi.MultiRecycleViewFragment;
import com.branenor.jieshou.ui.tab_bar.activity.TabBarActivity;
import com.branenor.jieshou.ui.video.ChooseResourcesActivity;
import com.branenor.jieshou.ui.viewpager.activity.ViewPagerActivity;
import com.branenor.jieshou.ui.vp_frg.ViewPagerGroupFragment;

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
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainViewModel extends BaseViewModel<BaseRepository> {
    /**
     * Kept as fields so removeRxBus can hand the same Disposable objects back to RxSubscriptions
     * that registerRxBus added.
     */
    private Disposable mSubscriptionLogin;
    private Disposable mSubscriptionModifyserInfo;
    /**
     * Carries no useful value: call() only signals the observing view to ask for the camera
     * permission.
     */
    public SingleLiveEvent<Boolean> requestCameraPermissions = new SingleLiveEvent<>();
    /**
     * Holds the address of a file the view should download; the view model only publishes it.
     */
    public SingleLiveEvent<String> loadUrlEvent = new SingleLiveEvent<>();

    /**
     * The four tab events are raw-typed and fired with call(), so the view gets a bare signal that
     * tells it which tab to show.
     */
    public SingleLiveEvent homeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent photoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent fictionEvent = new SingleLiveEvent<>();
    public SingleLiveEvent mineEvent = new SingleLiveEvent<>();

    /**
     * Fired from getUserInfo when the saved profile has an empty mobile number, so the view can
     * prompt the user to bind one.
     */
    public SingleLiveEvent showBindMobileEvent = new SingleLiveEvent<>();
    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    public MainViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }

    //跳转到com.abu.jieshou.ui.network.NetWorkFragment
    public BindingCommand netWorkClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the generic container activity with the fragment's canonical class name, which
            // is the string the container uses to create the fragment.
            startContainerActivity(NetWorkFragment.class.getCanonicalName());
        }
    });
    //跳转到com.abu.jieshou.ui.rv_multi.MultiRecycleViewFragment
    public BindingCommand rvMultiClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(MultiRecycleViewFragment.class.getCanonicalName());
        }
    });

    //跳转到TabBarActivity
    public BindingCommand startTabBarClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Starts a full activity rather than a fragment inside the container.
            startActivity(TabBarActivity.class);
        }
    });

    //跳转到ViewPagerActivity
    public BindingCommand viewPagerBindingClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(ViewPagerActivity.class);
        }
    });

    //跳转到ViewPagerGroupFragment
    public BindingCommand viewPagerGroupBindingClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(ViewPagerGroupFragment.class.getCanonicalName());
        }
    });
    //跳转到表单提交界面
    public BindingCommand formSbmClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(FormFragment.class.getCanonicalName());
        }
    });
    //跳转到表单修改界面
    public BindingCommand formModifyClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //模拟从服务器获取数据
            FormEntity formEntity = new FormEntity();
            // Fixed sample values fill the form so FormFragment opens in edit mode with data
            // already in it.
            formEntity.setId("12345678");
            formEntity.setName("sampleuser");
            formEntity.setSex("1");
            formEntity.setBir("xxxx年xx月xx日");
            formEntity.setMarry(true);
            Bundle data = new Bundle();
            // Put into the arguments bundle under the key "entity"; whatever reads the bundle must
            // use the same key.
            data.putParcelable("entity", formEntity);
            startContainerActivity(FormFragment.class.getCanonicalName(), data);
        }
    });
    //请求权限
    public BindingCommand permissionsClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //请求打开相机
            requestCameraPermissions.call();
        }
    });
    //崩溃信息捕获
    public BindingCommand exceptionClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            String notANumber = "sampleuser";
            // Parsing a non-numeric string throws NumberFormatException; nothing here catches it,
            // so the app crashes on purpose.
            Integer.parseInt(notANumber);
        }
    });
    //加载文件下载进度
    public BindingCommand fileDownLoadClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //点击事件交给View处理
            loadUrlEvent.setValue("http://gdown.baidu.com/data/wisegame/dc8a46540c7960a2/baidushoujizhushou_16798087.apk");
        }
    });
    public BindingCommand homeClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Each tab command only forwards the click as an event, leaving the fragment switching
            // to the view.
            homeEvent.call();
        }
    });
    public BindingCommand photoClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            photoEvent.call();
        }
    });
    public BindingCommand fictionClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            fictionEvent.call();
        }
    });
    public BindingCommand mineClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            mineEvent.call();
        }
    });

    public BindingCommand releaseClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the screen for picking media to publish.
            startActivity(ChooseResourcesActivity.class);
        }
    });
    /**
     * Both subscriptions react by calling getUserInfo, so logging in and editing the profile each
     * reload the stored user.
     */
    @Override
    public void registerRxBus() {
        //登录
        mSubscriptionLogin = RxBus.getDefault().toObservable(LoginEvent.class)
                .subscribe(new Consumer<LoginEvent>() {
                    @Override
                    public void accept(LoginEvent event) throws Exception {
                        getUserInfo();
                    }
                });
        //将订阅关系添加到管理器
        RxSubscriptions.add(mSubscriptionLogin);
        //修改用户资料
        mSubscriptionModifyserInfo = RxBus.getDefault().toObservable(ModifyserInfoEvent.class)
                .subscribe(new Consumer<ModifyserInfoEvent>() {
                    @Override
                    public void accept(ModifyserInfoEvent event) throws Exception {
                        getUserInfo();
                    }
                });
        //将订阅关系添加到管理器
        RxSubscriptions.add(mSubscriptionModifyserInfo);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes both bus subscriptions after the base cleanup so later events no longer reach
        // this view model.
        RxSubscriptions.remove(mSubscriptionLogin);
        RxSubscriptions.remove(mSubscriptionModifyserInfo);
    }

    /**
     * Fetches the profile with the stored id and token, and only acts when the server returns code
     * 0 and a non-null info. Other codes are ignored without a message. Failures show the error
     * text in a toast, and both the error and completion paths dismiss the dialog.
     */
    public void getUserInfo() {
        model.profile(BaseRepository.getId(),BaseRepository.getToken(),this)
                .subscribe(new DisposableObserver<BaseResponse<UserEntity>>() {
                    @Override
                    public void onNext(BaseResponse<UserEntity> response) {
                        KLog.e("onNext");
                        if (response.getCode() == 0) {
                            if (response.getInfo() != null) {
                                // The profile is saved before the event below is posted, so
                                // RefreshUserInfoEvent listeners that read the stored user see the
                                // new data.
                                model.saveUserEntity(response.getInfo());
                                // An empty or null mobile number triggers the bind prompt, but the
                                // profile is still saved and the refresh is still posted.
                                if (TextUtils.isEmpty(response.getInfo().getMobile())){
                                    showBindMobileEvent.call();
                                }
                                // This view model only listens for LoginEvent and
                                // ModifyserInfoEvent, so posting RefreshUserInfoEvent here does
                                // not call getUserInfo again.
                                RxBus.getDefault().post(new RefreshUserInfoEvent());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e("onError" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        KLog.e("onComplete");
                        dismissDialog();
                    }
                });
    }

    /**
     * Registers the device with the server. The call sends the stored user id as well when one
     * exists, and then loads the profile if an id and token are available.
     */
    public void initApp(SystemInfo systemInfo) {
        // A stored id of 0 or -1 selects the overload without an id. Any other value is sent along
        // with the device details.
        if (BaseRepository.getId()!=0&&BaseRepository.getId()!=-1){
            model.initApp(systemInfo.imei, systemInfo.mobile_model, systemInfo.os_version, systemInfo.net_mode, systemInfo.packageName, systemInfo.appname, systemInfo.imsi, systemInfo.screen, systemInfo.iccid, systemInfo.mip, systemInfo.ua, systemInfo.net, systemInfo.mobile_apn, systemInfo.os, systemInfo.android_id, systemInfo.mobile_brand,BaseRepository.getId(),this)
                    .subscribe(new DisposableObserver<BaseResponse<InitAppEntity>>() {
                        @Override
                        public void onNext(BaseResponse<InitAppEntity> response) {
                            KLog.e("onNext");
                            if (response.getCode() == 0) {
                                if (response.getInfo() != null) {
                                    // A returned id of 0 leaves the stored id and token unchanged.
                                    // Any other id replaces both, even if the token in the
                                    // response is empty.
                                    if (response.getInfo().getId()!=0){
                                        model.saveUserId(response.getInfo().getId());
                                        model.saveToken(response.getInfo().getToken());
                                    }
                                    // Checks the values BaseRepository reports now, not the
                                    // response. For example, with a stored id of 42 and a stored
                                    // token, a response id of 0 still leads to getUserInfo. A
                                    // stored id of -1 also passes this check.
                                    if (BaseRepository.getId()!=0&&!TextUtils.isEmpty(BaseRepository.getToken())){
                                        getUserInfo();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            KLog.e("onError" + e.getMessage());
                            // A failed registration ends here without saving anything or loading
                            // the profile.
                            ToastUtils.showShort(e.getMessage());
                            dismissDialog();
                        }

                        @Override
                        public void onComplete() {
                            KLog.e("onComplete");
                            dismissDialog();
                        }
                    });
        }else{
            // Same handling as the branch above; only the request differs, because no user id is
            // sent.
            model.initApp(systemInfo.imei, systemInfo.mobile_model, systemInfo.os_version, systemInfo.net_mode, systemInfo.packageName, systemInfo.appname, systemInfo.imsi, systemInfo.screen, systemInfo.iccid, systemInfo.mip, systemInfo.ua, systemInfo.net, systemInfo.mobile_apn, systemInfo.os, systemInfo.android_id, systemInfo.mobile_brand,this)
                    .subscribe(new DisposableObserver<BaseResponse<InitAppEntity>>() {
                        @Override
                        public void onNext(BaseResponse<InitAppEntity> response) {
                            KLog.e("onNext");
                            if (response.getCode() == 0) {
                                if (response.getInfo() != null) {
                                    if (response.getInfo().getId()!=0){
                                        model.saveUserId(response.getInfo().getId());
                                        model.saveToken(response.getInfo().getToken());
                                    }
                                    // After a fresh save, getId returns the new id, so a first
                                    // registration that returns an id and a non-empty token goes
                                    // straight on to load the profile.
                                    if (BaseRepository.getId()!=0&&!TextUtils.isEmpty(BaseRepository.getToken())){
                                        getUserInfo();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            KLog.e("onError" + e.getMessage());
                            ToastUtils.showShort(e.getMessage());
                            dismissDialog();
                        }

                        @Override
                        public void onComplete() {
                            KLog.e("onComplete");
                            dismissDialog();
                        }
                    });
        }
    }
}
