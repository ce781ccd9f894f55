/*
 * Drives the account-deletion confirmation. The cancel command just closes the view. The confirm
 * command sends a close-account request with the stored id and token, and on a success code it
 * clears the local session and broadcasts a LogoutEvent on RxBus. When the request ends, by
 * completion or by error, the dialog is dismissed and the view finished.
 */
package com.branenor.jieshou.dialog;

import android.app.Application;

import androidx.annotation.NonNull;

import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.entity.CloseAccountEntity;
import com.branenor.jieshou.event.LogoutEvent;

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

public class DestoryAccountDialogViewModel extends BaseViewModel<BaseRepository> {

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public BindingCommand onCancelClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public class UIChangeObservable {
        public SingleLiveEvent cancelEvent = new SingleLiveEvent();
    }
    public BindingCommand onDestoryAccountClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            model.closeAccount(
                            BaseRepository.getId(),
                            BaseRepository.getToken(),
                            DestoryAccountDialogViewModel.this
                    )
                    .subscribe(new DisposableObserver<BaseResponse<List<CloseAccountEntity>>>() {
                        @Override
                        public void onNext(BaseResponse<List<CloseAccountEntity>> info) {
                            KLog.e("onNext");
                            // Only code 0 counts as success. Any other code shows the server's
                            // message and leaves the session as it was, and onComplete still
                            // closes the dialog once the stream ends.
                            if (info.getCode() == 0) {
                                // The logout and the login_state flag run before the event is
                                // posted, so anything that reacts to LogoutEvent already sees the
                                // signed-out state.
                                model.logout();
                                SPUtils.getInstance().put("login_state", "out");
                                RxBus.getDefault().post(new LogoutEvent());
                            } else {
                                ToastUtils.showShort(info.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request shows the exception message and closes the dialog
                            // in the same way as onComplete. RxJava calls only one of the two, so
                            // the closing steps run once per request.
                            KLog.e("onError" + e.getMessage());
                            ToastUtils.showShort(e.getMessage());
                            dismissDialog();
                            finish();
                        }

                        @Override
                        public void onComplete() {
                            KLog.e("onComplete");
                            dismissDialog();
                            finish();
                        }
                    });
        }
    });

    public DestoryAccountDialogViewModel(@NonNull Application application) {
        super(application);
    }

    public DestoryAccountDialogViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }
}
