/*
 * Password-reset screen that gets an SMS code through SMSSDK and calls the view model's resetPwd.
 * A send click is checked for a non-empty mobile number, then starts a 60-second countdown on the
 * send button, and the countdown's start listener requests the code. SMSSDK results come back
 * through an EventHandler registered in initView and unregistered in onDestroy. Errors are passed
 * to mHandler to be shown as toasts. The reset click checks the code, the password and its
 * confirmation in that order before calling resetPwd.
 */
package com.branenor.jieshou.ui.resetpwd;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.customview.CountdownTextView;
import com.branenor.jieshou.databinding.AcvitityResetPwdBinding;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONObject;

public class ResetPwdActivity extends BaseActivity<AcvitityResetPwdBinding, ResetPwdViewModel> {
    /**
     * What codes for mHandler; only ERR has a visible effect, and the other two branches are
     * empty.
     */
    public static final int ERR =  1001;
    public static final int DIALOG_DIS =  1002;
    public static final int DIALOG_SHOW =  1003;
    EventHandler eh;
    private Handler mHandler;

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.acvitity_reset_pwd;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initView() {
        // Created without a Looper argument, so it binds to the looper of the thread running
        // initView. SMSSDK callbacks post to it to show toasts there.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if(msg.what == ERR) {
                    // obj is the extracted description; it stays null when the error text had
                    // none.
                    Toast.makeText(ResetPwdActivity.this, (String)msg.obj, Toast.LENGTH_SHORT).show();
                }else if(msg.what == DIALOG_DIS) {
                }else if(msg.what == DIALOG_SHOW){
                }
            }
        };
        // Sets up the countdown listeners and registers the SMS handler before any user action can
        // trigger them.
        count();
        doAddRegist();
    }


    private void count() {
        // While counting, the button shows the seconds left wrapped as "(" + n + "s)", in seconds,
        // and ignores clicks, so a second request cannot start mid-countdown.
        binding.sendCode.setNormalText(getResources().getString(R.string.get_code)).setCountDownText("(", "s)").setCloseKeepCountDown(false)
                .setCountDownClickable(false).setShowFormatTime(false).setIntervalUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener(new CountdownTextView.OnCountDownStartListener() {
                    // The code is requested when the countdown starts, so it is only sent after
                    // the mobile check in sendCodeEvent has passed.
                    @Override
                    public void onStart() {
                        //倒计时开始
                        SMSSDK.getVerificationCode("86", viewModel.mobile.get());
                    }
                })
                .setOnCountDownTickListener(new CountdownTextView.OnCountDownTickListener() {
                    @Override
                    public void onTick(long countDown) {
                    }
                })
                .setOnCountDownFinishListener(new CountdownTextView.OnCountDownFinishListener() {
                    @Override
                    public void onFinish() {
                        // Undoes the grey background set when the countdown started.
                        binding.sendCode.setBackgroundResource(R.drawable.bg_send);
                    }
                });

    }

    private void doAddRegist() {

        eh = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                //   回调完成
                if(result == SMSSDK.RESULT_COMPLETE) {
                    //提交验证码成功
                    if(event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        // When SMSSDK reports a successful code submission, the reset runs with
                        // the code currently typed in the field.
                        mHandler.sendEmptyMessage(DIALOG_SHOW);
                        viewModel.resetPwd(binding.code.getText().toString());
                    } else if(event == SMSSDK.EVENT_GET_VERIFICATION_CODE && null != mHandler) {
                        //获取验证码成功
                        mHandler.sendEmptyMessage(0);
                    }
                }else if(result == SMSSDK.RESULT_ERROR) {
                    //回调出错，取出错误描述
                    Throwable thr = (Throwable)data;
                    // On error, data is cast to Throwable and its message is parsed as JSON. For
                    // '{"description":"x"}', msg.obj becomes "x". Text that is not JSON is ignored
                    // by the empty catch.
                    Message msg = new Message();
                    msg.what = ERR;
                    String str = thr.getMessage();
                    if(null!=str && !str.equals("")) {
                        try {
                            JSONObject obj = new JSONObject(str);
                            if(obj.has("description")) {
                                msg.obj = obj.get("description");
                            }
                        }catch(Exception e) {
                        }
                    }
                    mHandler.sendMessage(msg);
                }
                // Every callback is logged, whatever its event or result.
                KLog.e("Register", "event = " + event + ", result = " + result + ", data = " + data.toString());
            }
        };
        // Paired with the unregister in onDestroy so the handler does not keep receiving events
        // after the screen is gone.
        SMSSDK.registerEventHandler(eh);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // eh is set in initView, so this guards a destroy that happens before initView has run.
        if (eh != null) {
            SMSSDK.unregisterEventHandler(eh);
        }
    }

    @Override
    public ResetPwdViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The custom factory supplies the repository-backed ResetPwdViewModel.
        return ViewModelProviders.of(this, factory).get(ResetPwdViewModel.class);
    }

    @Override
    public void initViewObservable() {
        //回退按钮
        viewModel.uc.backEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                viewModel.finish();
            }
        });
        //发送验证码
        viewModel.uc.sendCodeEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // With no mobile number, the countdown is not started, so no SMS request is made.
                if (TextUtils.isEmpty(viewModel.mobile.get())) {
                    Toast.makeText(ResetPwdActivity.this, getResources().getString(R.string.please_enter_phone_number), Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(ResetPwdActivity.this, getResources().getString(R.string.toast_tip41), Toast.LENGTH_SHORT).show();

                // Starting the countdown fires onStart, which sends the SMS request.
                binding.sendCode.startCountDown(60L);

                binding.sendCode.setBackgroundResource(R.drawable.bg_send_gry);
            }
        });
        //重置密码
        viewModel.uc.resetPwdEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {

                // Checks run in order: code, password, then confirmation match. The first failure
                // shows a toast and stops.
                if (TextUtils.isEmpty(binding.code.getText().toString())) {
                    ToastUtils.showShort("验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.etPassword.getText().toString())) {
                    ToastUtils.showShort("密码不能为空");
                    return;
                }
                if (!binding.etPassword.getText().toString().equals(binding.etConfirmPassword.getText().toString()) ) {
                    ToastUtils.showShort("两次密码不一致");
                    return;
                }
                // Calls resetPwd with the typed code once all three checks pass.
                viewModel.resetPwd(binding.code.getText().toString());
            }
        });
    }

    
}
