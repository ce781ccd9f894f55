/*
 * Drives the login screen. It prefills the number and password from the repository and checks the
 * input before calling the repository's login. On success it stores the returned id and token plus
 * the credentials, broadcasts a LoginEvent and closes the page. The register, forgotten-password
 * and back buttons only navigate. While registered on RxBus, it also closes the page when a
 * FinishLoginActivityEvent arrives.
 */
package com.branenor.jieshou.ui.login;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.branenor.jieshou.R;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.LoginEntity;
import com.branenor.jieshou.event.FinishLoginActivityEvent;
import com.branenor.jieshou.event.LoginEvent;
import com.branenor.jieshou.ui.forgotpwd.ForgotPwdActivity;
import com.branenor.jieshou.ui.register.RegisterActivity;
import com.branenor.jieshou.utils.RegularUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginViewModel extends BaseViewModel<BaseRepository> {

    //手机号
    public ObservableField<String> mobile = new ObservableField<>("");
    //密码
    public ObservableField<String> password = new ObservableField<>("");

    //登录
    public BindingCommand onLoginClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            login();
        }
    });
    //注册
    public BindingCommand onRegisterClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(RegisterActivity.class);
        }
    });
    //忘记密码
    public BindingCommand onForgotPwdClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ForgotPwdActivity.class);
        }
    });
    //返回
    public BindingCommand onBackClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    public LoginViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
        //上次登录的账号密码
        mobile.set(model.getUserName());
        password.set(model.getPassword());
    }

    //登录
    private void login() {
        // Checks run in order and stop at the first failure: empty number, then a format rejected
        // by RegularUtil, then empty password. Only input that passes all three starts a request.
        if (TextUtils.isEmpty(mobile.get())) {
            ToastUtils.showShort(getApplication().getResources().getString(R.string.please_enter_phone_number));
            return;
        }
        if (!RegularUtil.isMobileNO(mobile.get())) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            ToastUtils.showShort("密码不能为空");
            return;
        }
        // The loading dialog is shown before subscribing, and onNext, onError and onComplete each
        // dismiss it, so it closes however the call ends.
        showDialog();
        model.login(mobile.get(), password.get(), "", "", this).subscribe(new DisposableObserver<BaseResponse<LoginEntity>>() {
            @Override
            public void onNext(BaseResponse<LoginEntity> response) {
                dismissDialog();
                // Success needs both code 0 and a non-null info; any other response only shows the
                // server message and keeps the page open.
                if (response.getCode() == 0 && response.getInfo() != null) {
                    //登录成功,保存用户信息
                    model.saveUserId(response.getInfo().getId());
                    model.saveToken(response.getInfo().getToken());
                    // These saved values are what the two-argument constructor reads back to
                    // prefill the fields next time.
                    model.saveUserName(mobile.get());
                    model.savePassword(password.get());

                    // Records the logged-in state in SPUtils under the "login_state" key.
                    SPUtils.getInstance().put("login_state", "login");

                    // 通知登录成功
                    RxBus.getDefault().post(new LoginEvent());

                    // finish comes after the user data is saved and the event is posted.
                    finish();
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                KLog.e("onError" + e.getMessage());
                // The same throwable message is logged and shown to the user, and the dialog is
                // dismissed afterwards.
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
     * 注入RxBus
     */
    private Disposable mSubscriptionFinish;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        //注册成功后关闭登录页
        mSubscriptionFinish = RxBus.getDefault().toObservable(FinishLoginActivityEvent.class)
                .subscribe(new Consumer<FinishLoginActivityEvent>() {
                    @Override
                    public void accept(FinishLoginActivityEvent event) throws Exception {
                        finish();
                    }
                });
        // Adding it to RxSubscriptions is what lets removeRxBus remove it again.
        RxSubscriptions.add(mSubscriptionFinish);
    }

    /**
     * 移除RxBus
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Drops the subscription made in registerRxBus, so finish events stop reaching this model.
        RxSubscriptions.remove(mSubscriptionFinish);
    }
}
