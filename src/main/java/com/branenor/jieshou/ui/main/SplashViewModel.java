/*
 * Loads the remote config through the repository and drives the splash flow from the result. On a
 * response with code 0 and a body, it saves the config and fires getConfigEvent. It then tells the
 * splash screen to start its countdown, or first shows the policy dialog if the policy flag has
 * not been stored. Any failure shows a toast and a non-cancelable dialog whose OK calls getConfig
 * again. The activity passed to getConfig is kept in a field and cast to SplashActivity by the
 * callbacks and the click command.
 */
package com.branenor.jieshou.ui.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.dialog.PolicyAgreementDialogFragment;
import com.branenor.jieshou.entity.ConfigEntity;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.UserinfoUtils;

public class SplashViewModel extends BaseViewModel<BaseRepository> {
    /**
     * Set by getConfig; the click command needs it set before it runs.
     */
    private Activity activity;
    public SplashViewModel(@NonNull Application application) {
        super(application);
    }

    public SplashViewModel(@NonNull Application application, BaseRepository repository) {
        super(application, repository);
    }

    /**
     * 界面变化的通知事件
     */
    public SplashViewModel.UIChangeObservable uc;

    @Override
    public void onCreate() {
        super.onCreate();
        // The success path in getConfig fires uc.getConfigEvent, so onCreate has to run before a
        // response arrives.
        uc = new SplashViewModel.UIChangeObservable();

    }

    public class UIChangeObservable {
        public SingleLiveEvent getConfigEvent = new SingleLiveEvent<>();
    }
    /**
     * Bound to the ad area; skips the rest of the countdown by going straight to MainActivity.
     */
    public BindingCommand onAdsClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ((SplashActivity)activity).startMain();
        }
    });

    public void getConfig(Activity activity) {
        this.activity = activity;
        model.getConfig(this)
                .subscribe(new DisposableObserver<BaseResponse<ConfigEntity>>() {
                    @Override
                    public void onNext(BaseResponse<ConfigEntity> response) {
                        KLog.e("onNext");
                        // Both a zero code and a non-null info are required; anything else takes
                        // the retry path with the server's message.
                        if (response.getCode() == 0 && response.getInfo() != null) {
                            model.saveConfig(response.getInfo());
                            uc.getConfigEvent.call();
                            // Once the policy is accepted the flag stays stored, so later launches
                            // go straight to the countdown.
                            if (SPUtils.getInstance().getBoolean("PolicyAgreement")){
                                ((SplashActivity)activity).goToMain();
                            }else {
                                PolicyAgreementDialogFragment policyAgreementDialogFragment = new PolicyAgreementDialogFragment();
                                policyAgreementDialogFragment.setOnFinishClickListener(new PolicyAgreementDialogFragment.OnFinishClickListener() {
                                    @Override
                                    public void finish() {
                                        // Declining the policy ends the whole process rather than
                                        // just closing the screen.
                                        System.exit(0);
                                    }

                                    @Override
                                    public void now() {
                                        // Stored before goToMain so the dialog is not shown again
                                        // on the next launch.
                                        SPUtils.getInstance().put("PolicyAgreement",true);
                                        UserinfoUtils.getInstance(activity).setAgere(true);
                                        ((SplashActivity)activity).goToMain();
                                    }
                                });
                                policyAgreementDialogFragment.show(((SplashActivity)activity).getSupportFragmentManager(),"PolicyAgreementDialogFragment");
                            }
                        } else {
                            ToastUtils.showShort(response.getMsg());
                            showRetryDialog(activity, response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e("onError" + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                        // Dismissed here too because RxJava never calls onComplete after onError.
                        dismissDialog();
                        showRetryDialog(activity, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        KLog.e("onComplete");
                        dismissDialog();
                    }
                });
    }

    /**
     * Not cancelable, so OK is the only way out, and it retries with the same activity. Repeated
     * failures keep bringing the dialog back until a request succeeds.
     */
    private void showRetryDialog(final Activity activity, String msg) {
        new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getConfig(activity);
                    }
                })
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
