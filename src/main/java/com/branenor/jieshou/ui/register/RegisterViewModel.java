/*
 * Backs the registration screen. It holds the form fields the layout binds to, and it turns back,
 * send-code and register clicks into one-shot events on uc for the view to observe. It also calls
 * the repository for an SMS code and for registration. A successful registration saves the user's
 * id, token, mobile and password, posts bus events for the login screen and the login state,
 * records "login" in shared preferences, and finishes the screen.
 */
package com.branenor.jieshou.ui.register;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.RegisterEntity;
import com.branenor.jieshou.event.FinishLoginActivityEvent;
import com.branenor.jieshou.event.LoginEvent;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RegisterViewModel extends BaseViewModel<BaseRepository> {

    //注册表单字段
    public ObservableField<String> mobile = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> passwordTWo = new ObservableField<>("");

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    //点击返回
    public BindingCommand onBackClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.backEvent.call();
        }
    });
    //发送验证码
    public BindingCommand onSendCodeClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {


            // The view's send-code event fires before the request starts. Because the mobile field
            // starts as "" rather than null, getSMSCode always receives a string.
            uc.sendCodeEvent.call();

            getSMSCode(mobile.get());

        }
    });

    //点击注册按钮
    public BindingCommand onRegisterClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.registEvent.call();
            KLog.e("onRegisterClickCommand");
            KLog.e("mobile.get()" + mobile.get());
        }
    });


    public RegisterViewModel(@NonNull Application application) {
        super(application);

    }

    public RegisterViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);

    }

    public void getSMSCode(String phone) {

        // The code is requested with the purpose "register", and the view model itself is passed
        // to the repository. onNext ignores the response, so the only visible results are the logs
        // and the dialog closing in onError or onComplete.
        model.getSMSCode(phone, "register", this).subscribe(new DisposableObserver<BaseResponse<RegisterEntity>>() {
            @Override
            public void onNext(BaseResponse<RegisterEntity>  response) {


            }

            @Override
            public void onError(Throwable e) {
                // 关闭
                KLog.e("onError" + e.getMessage());
                dismissDialog();
            }

            @Override
            public void onComplete() {
                KLog.e("onComplete");
                dismissDialog();
            }
        });

    }

    //注册
    public void refister(String mobile, String password, String code) {

        // The same password is sent for both password arguments, and empty strings are sent for
        // the two arguments after them.
        model.register(mobile, password, password, "", "", code, this).subscribe(new DisposableObserver<BaseResponse<RegisterEntity>>() {
            @Override
            public void onNext(BaseResponse<RegisterEntity> tBaseResponse) {

                dismissDialog();

                // Success needs both a code of 0 and a non-null info. Any other code, for example
                // 1, or a missing info only shows the server's message as a toast and keeps the
                // user on the screen.
                if (tBaseResponse.getCode() == 0 && tBaseResponse.getInfo() != null) {
                    //注册成功,保存用户信息

                    model.saveUserId(tBaseResponse.getInfo().getId());
                    model.saveToken(tBaseResponse.getInfo().getToken());
                    // Here mobile is the method parameter, which hides the field of the same name.
                    // The next line uses RegisterViewModel.this instead, so the saved password
                    // comes from the form field, not from the argument.
                    model.saveUserName(mobile);
                    model.savePassword(RegisterViewModel.this.password.get());


                    //告诉登录界面关闭
                    RxBus.getDefault().post(new FinishLoginActivityEvent());

                    // 通知登录成功
                    RxBus.getDefault().post(new LoginEvent());

                    SPUtils.getInstance().put ("login_state","login");

                    // finish runs only after the user data and the login state have been stored.
                    finish();
                } else {
                    ToastUtils.showShort(tBaseResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // 关闭
                KLog.e("onError" + e.getMessage());
                dismissDialog();
            }

            @Override
            public void onComplete() {
                KLog.e("onComplete");
                dismissDialog();
            }
        });

    }


    //封装一个界面发生改变的观察者
    public class UIChangeObservable {
        /**
         * Each SingleLiveEvent delivers a call to its observer once, so an event does not fire
         * again when the view re-subscribes.
         */
        public SingleLiveEvent backEvent = new SingleLiveEvent<>();    //返回
        public SingleLiveEvent registEvent = new SingleLiveEvent<>();    //注册
        public SingleLiveEvent sendCodeEvent = new SingleLiveEvent<>();    //发送验证码

    }
}
