/*
 * Backs the password-reset screen: bound fields hold the mobile number, the verification code and
 * the new password typed twice. The send-code command fires an event and requests an SMS code for
 * the current mobile. forgotPwd submits the mobile, both password entries and a code to the
 * repository. It toasts the server message and closes the screen when the result code is 0.
 */
package com.branenor.jieshou.ui.forgotpwd;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.ForgotPwdEntity;
import com.branenor.jieshou.entity.RegisterEntity;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ForgotPwdViewModel extends BaseViewModel<BaseRepository> {

    //手机号
    public ObservableField<String> mobile = new ObservableField<>("");
    //验证码
    public ObservableField<String> code = new ObservableField<>("");
    //登录密码
    public ObservableField<String> password = new ObservableField<>("");
    //确认登录密码
    public ObservableField<String> passwordTWo = new ObservableField<>("");



    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        // 返回
        public SingleLiveEvent backEvent = new SingleLiveEvent<>();
        // 发送验证码
        public SingleLiveEvent sendCodeEvent = new SingleLiveEvent<>();
        //忘记密码
        public SingleLiveEvent forgotPwdEvent = new SingleLiveEvent<>();
    }

    public BindingCommand onBackClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.backEvent.call();
        }
    });
    public BindingCommand onSendCodeClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The event fires before the request, so observers see the tap even if the network
            // call fails; the mobile is read at tap time.
            uc.sendCodeEvent.call();
            getSMSCode(mobile.get());
        }
    });
    public BindingCommand onForgotPwdClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only fires the event for observers and logs the current mobile; no request is sent
            // here.
            uc.forgotPwdEvent.call();
            KLog.e("onForgotPwdClickCommand");
            KLog.e("mobile.get()"+mobile.get());
        }
    });
    public ForgotPwdViewModel(@NonNull Application application) {
        super(application);
    }
    public ForgotPwdViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }

    public void getSMSCode(String mobile){
        // The literal "forgotPwd" goes with the number as the second argument; onNext ignores the
        // body, so a successful send only ends with the dialog dismissed.
        model.getSMSCode(mobile, "forgotPwd",ForgotPwdViewModel.this).subscribe(new DisposableObserver<BaseResponse<RegisterEntity>>() {

            @Override
            public void onNext(BaseResponse<RegisterEntity> responseBody) {
            }

            @Override
            public void onError(Throwable e) {
                KLog.e("onError"+e.getMessage());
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
     * The code arrives as a parameter rather than from the bound code field, while mobile and both
     * passwords are read from their fields at call time.
     */
    public void forgotPwd(String code){
        model.forgotPwd(mobile.get(), password.get(),passwordTWo.get(),code,ForgotPwdViewModel.this).subscribe(new DisposableObserver<BaseResponse<List<ForgotPwdEntity>>>() {

            @Override
            public void onNext(BaseResponse<List<ForgotPwdEntity>> responseBody) {
                // Both branches toast the server's msg; only code 0 also closes, so a failure
                // keeps the typed values for a retry.
                if (responseBody.getCode() == 0) {
                    ToastUtils.showShort(responseBody.getMsg());
                    finish();
                } else {
                    ToastUtils.showShort(responseBody.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                KLog.e("onError"+e.getMessage());
                // Dismissed on error or on completion, whichever ends the stream.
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
