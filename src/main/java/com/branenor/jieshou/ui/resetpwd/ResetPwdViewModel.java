/*
 * View model for a password reset screen: the mobile, code and two password entries are observable
 * fields bound to the layout, and the button commands raise SingleLiveEvents on uc for the view to
 * handle. Sending a code requests an SMS of type "resetPwd" for the shown mobile. resetPwd submits
 * both password entries with the code; when the response code is zero it saves the new password,
 * logs out, marks login_state as "out", posts a LogoutEvent and opens the login screen. Each
 * request's observer dismisses the progress dialog once the request ends, by error or completion.
 */
package com.branenor.jieshou.ui.resetpwd;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.branenor.jieshou.R;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.RegisterEntity;
import com.branenor.jieshou.entity.ResterPwdEntity;
import com.branenor.jieshou.event.LogoutEvent;
import com.branenor.jieshou.ui.login.LoginActivity;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ResetPwdViewModel extends BaseViewModel<BaseRepository> {
    //手机号
    public ObservableField<String> mobile = new ObservableField<>(TextUtils.isEmpty(model.getUserEntity().mobile) ? getApplication().getResources().getString(R.string.unbind) : model.getUserEntity().mobile);
    //验证码
    public ObservableField<String> code = new ObservableField<>("");
    //密码
    public ObservableField<String> password = new ObservableField<>("");
    //密码2
    public ObservableField<String> passwordTWo = new ObservableField<>("");
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    //返回
    public BindingCommand onBackClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.backEvent.call();
        }
    });
    //发送验证码
    public BindingCommand onSendCodeClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // The view is notified before the request is made, whether or not the request later
            // succeeds.
            uc.sendCodeEvent.call();
            getSMSCode(mobile.get());
        }
    });
    //重置密码
    public BindingCommand onResetPwdClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // This only notifies the view and logs; the reset request itself runs when resetPwd is
            // called with a code.
            uc.resetPwdEvent.call();

            KLog.e("onResetPwdClickCommand");
            KLog.e("mobile.get()" + mobile.get());

        }
    });


    public ResetPwdViewModel(@NonNull Application application) {
        super(application);
    }

    public ResetPwdViewModel(@NonNull Application application, BaseRepository repository) {
        super(application, repository);
    }

    /**
     * Each event fires once per call to its observers, so the view sees a tap once rather than
     * again after a configuration change.
     */
    public class UIChangeObservable {
        //返回
        public SingleLiveEvent backEvent = new SingleLiveEvent<>();
        //重置密码
        public SingleLiveEvent resetPwdEvent = new SingleLiveEvent<>();
        //发送验证码
        public SingleLiveEvent sendCodeEvent = new SingleLiveEvent<>();
    }

    public void getSMSCode(String mobile) {

        model.getSMSCode(mobile, "resetPwd", this)
                .subscribe(new DisposableObserver<BaseResponse<RegisterEntity>>() {
                    @Override
                    public void onNext(BaseResponse<RegisterEntity> response) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        KLog.e("onError" + t.getMessage());
                        // Under RxJava rules onComplete does not follow onError, so the dialog
                        // must also be dismissed here.
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        KLog.e("onComplete");
                        dismissDialog();
                    }
                });
    }

    public void resetPwd(String code) {

        // Both password entries are sent as typed, together with the stored user id and token.
        model.resetPwd(BaseRepository.getId(), BaseRepository.getToken(), password.get(), passwordTWo.get(), code, this)
                .subscribe(new DisposableObserver<BaseResponse<List<ResterPwdEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<ResterPwdEntity>> response) {
                        // A code of 0 counts as success; any other code only shows the server
                        // message and leaves the screen open.
                        if (response.getCode() == 0) {
                            ToastUtils.showShort(response.getMsg());
                            // The new password is saved before logout clears the stored user
                            // information.
                            model.savePassword(password.get());
                            //清除用户信息
                            model.logout();
                            SPUtils.getInstance().put("login_state", "out");

                            // Other screens can react to the bus event before the login screen
                            // starts and this page closes.
                            RxBus.getDefault().post(new LogoutEvent());
                            startActivity(LoginActivity.class);

                            //关闭当前页
                            finish();
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        KLog.e("onError" + t.getMessage());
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
