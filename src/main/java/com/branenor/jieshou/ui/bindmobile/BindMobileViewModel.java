/*
 * Backs the bind-mobile screen: it holds the text fields the layout binds to, turns button clicks
 * into one-shot UI events for the view to handle, and submits the phone number to the repository.
 * The click commands only fire events in uc. bindMobile sends the user id, token and current
 * mobile, and on a zero response code it updates the cached user, posts a BindMobileEvent on RxBus
 * and closes the screen.
 */
package com.branenor.jieshou.ui.bindmobile;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.BindMobileEntity;
import com.branenor.jieshou.event.BindMobileEvent;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class BindMobileViewModel extends BaseViewModel<BaseRepository> {
    //输入的手机号
    public ObservableField<String> mobile = new ObservableField<>("");
    /**
     * The code and both password fields are bound for the layout, but bindMobile does not read
     * them; only mobile is sent.
     */
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> passwordTWo = new ObservableField<>("");

    /**
     * uc groups the one-shot events the view observes.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public BindMobileViewModel(@NonNull Application application) {
        super(application);
    }

    public BindMobileViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }

    //封装一个界面发生改变的观察者
    public class UIChangeObservable {
        /**
         * A SingleLiveEvent delivers each call() to its observer once.
         */
        public SingleLiveEvent backEvent = new SingleLiveEvent<>();
        public SingleLiveEvent resetPwdEvent = new SingleLiveEvent<>();
        public SingleLiveEvent sendCodeEvent = new SingleLiveEvent<>();

    }

    //返回键的事件
    public BindingCommand onBackClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.backEvent.call();
        }
    });
    //发送验证码的事件
    public BindingCommand onSendCodeClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.sendCodeEvent.call();
        }
    });

    public BindingCommand onResetPwdClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The event fires before the log lines run.
            uc.resetPwdEvent.call();
            KLog.e("onResetPwdClickCommand");
            KLog.e("mobile.get()"+mobile.get());
        }
    });

    public void bindMobile() {
        // The user id and token are read from BaseRepository statics at call time, and the view
        // model itself is passed along with the number.
        model.bindMobile(BaseRepository.getId(), BaseRepository.getToken(), mobile.get(), this)
                .subscribe(new DisposableObserver<BaseResponse<List<BindMobileEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<List<BindMobileEntity>> response) {
                        // A code of 0 is the only success case; any other code shows the server
                        // message and leaves the screen open.
                        if (response.getCode() == 0) {
                            // mobile is read again here, so the cached user and the posted event
                            // get whatever the field holds when the response arrives.
                            model.getUserEntity().setMobile(mobile.get());
                            //刷新用户信息
                            RxBus.getDefault().post(new BindMobileEvent(mobile.get()));
                            ToastUtils.showShort(response.getMsg());
                            finish();
                        } else {
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e("onError" + e.getMessage());
                        // On error the message is only logged; no toast is shown.
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        KLog.e("onComplete");
                        // The dialog is dismissed here on normal completion, not in onNext.
                        dismissDialog();
                    }

                });
    }
}
