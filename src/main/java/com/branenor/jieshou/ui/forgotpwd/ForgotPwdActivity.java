/*
 * Runs a password-reset screen that sends an SMS verification code and then submits a new
 * password. The view model posts back, send-code and reset events, which this activity observes: a
 * send event starts a 60-second countdown on the send button, whose start listener asks SMSSDK for
 * a code, and whose finish listener restores the button's background. SMSSDK reports results to a
 * registered EventHandler, which passes errors to mHandler as ERR messages for display. initView
 * must create mHandler and register the handler before any SMS result can arrive, and onDestroy
 * unregisters it.
 */
package com.branenor.jieshou.ui.forgotpwd;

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
import com.branenor.jieshou.databinding.AcvitityForgotPwdBinding;
import com.branenor.jieshou.utils.RegularUtil;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONObject;

public class ForgotPwdActivity extends BaseActivity<AcvitityForgotPwdBinding, ForgotPwdViewModel> {
    /**
     * Created in initView; it turns ERR messages from the SMS callback into toasts of msg.obj.
     */
    private Handler mHandler;

    /**
     * These are Message.what codes shared between the SMS callback and mHandler; handleMessage
     * acts only on ERR.
     */
    public static final int ERR = 1001;

    public static final int DIALOG_DIS = 1002;
    public static final int DIALOG_SHOW = 1003;
    /**
     * The instance is kept so that onDestroy can unregister the same handler that doAddRegist
     * registered.
     */
    EventHandler eh;

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public ForgotPwdViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The view model comes from the app-wide factory, so its dependencies are supplied there
        // and not built here.
        return ViewModelProviders.of(this, factory).get(ForgotPwdViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.backEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                viewModel.finish();
            }
        });
        viewModel.uc.sendCodeEvent.observe(this, new Observer() {
            @Override

            public void onChanged(Object object) {
                // Returning on an empty number stops the countdown from starting, so no code
                // request is made.
                if (TextUtils.isEmpty(viewModel.mobile.get())){
                    Toast.makeText(ForgotPwdActivity.this, getResources().getString(R.string.please_enter_phone_number), Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(ForgotPwdActivity.this, getResources().getString(R.string.toast_tip41), Toast.LENGTH_SHORT).show();
                // Starting the countdown fires onStart, which sends the SMS request. The grey
                // background marks the button as busy until onFinish restores it, and
                // setCountDownClickable(false) stops a second tap from sending again.
                binding.sendCode.startCountDown(60);
                binding.sendCode.setBackgroundResource(R.drawable.bg_send_gry);
            }
        });
        viewModel.uc.forgotPwdEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The checks run in order: mobile format, code, password, then confirmation. The
                // first failure shows a toast and returns. For example, passwords "abc" and "abd"
                // pass the first three checks but stop at the mismatch, so forgotPwd is never
                // called.
                if (!RegularUtil.isMobileNO(viewModel.mobile.get())) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(binding.code.getText().toString())) {
                    ToastUtils.showShort("验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.etPassword.getText().toString())) {
                    ToastUtils.showShort("密码不能为空");
                    return;
                }
                if(!binding.etPassword.getText().toString().equals(binding.etConfirmPassword.getText().toString())){
                    ToastUtils.showShort("两次密码不一致");
                    return;
                }
                viewModel.forgotPwd(binding.code.getText().toString());

            }
        });
    }

    @Override
    public void initView() {
        // Created with no Looper argument, so messages are handled on the looper of the thread
        // that runs initView.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == ERR) {
                    Toast.makeText(ForgotPwdActivity.this, (String) msg.obj, Toast.LENGTH_SHORT).show();
                }
            }

        };
        // The button is configured before the SMS handler is registered, so its listeners exist
        // before any countdown starts.
        count();

        doAddRegist();
    }

    private void count() {

        binding.sendCode.setNormalText(getResources().getString(R.string.get_code))
                .setCountDownText("(", "s)")
                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)
                .setShowFormatTime(false)
                .setIntervalUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener(new CountdownTextView.OnCountDownStartListener() {
                    @Override
                    public void onStart() {
                        // The request goes out at the start of the countdown, so each countdown is
                        // tied to exactly one code request.
                        SMSSDK.getVerificationCode("86", viewModel.mobile.get());
                    }
                })
                .setOnCountDownTickListener(new CountdownTextView.OnCountDownTickListener() {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                })
                .setOnCountDownFinishListener(new CountdownTextView.OnCountDownFinishListener() {
                    @Override
                    public void onFinish() {
                        binding.sendCode.setBackgroundResource(R.drawable.bg_send);
                    }
                });
    }
    private void doAddRegist() {
        eh = new EventHandler() {

            @Override
            public void afterEvent(int event, int result, Object data) {
                // Callbacks are reached for both events; RESULT_COMPLETE and RESULT_ERROR are the
                // only results handled.
                if (result == SMSSDK.RESULT_COMPLETE) {
                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) { //提交验证码成功
                        mHandler.sendEmptyMessage(DIALOG_SHOW);
                    } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {//获取验证码成果
                        if (mHandler != null) {
                            mHandler.sendEmptyMessage(0);
                        }
                    }

                } else if (result == SMSSDK.RESULT_ERROR) {

                    // On error, data is a Throwable whose message is parsed as JSON. Its
                    // "description" field becomes the toast text. If parsing fails, the exception
                    // is swallowed and msg.obj stays unset.
                    Throwable throwable = (Throwable) data;
                    Message msg = new Message();
                    msg.what = ERR;
                    String errMsg = throwable.getMessage();
                    if (errMsg != null && !errMsg.equals("")) {
                        try {
                            JSONObject obj = new JSONObject(errMsg);
                            if (obj.has("description")) {

                                msg.obj = obj.get("description");
                            }
                        } catch (Exception e) {
                        }
                    }

                    mHandler.sendMessage(msg);
                }
                // Every callback is logged, whatever its result.
                KLog.e("Register", "event = " + event + ", result = " + result + ", data = " + data.toString());
            }

        };
        SMSSDK.registerEventHandler(eh);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // eh is set only in doAddRegist, so the check covers destruction before initView has run.
        if (eh != null) {
            SMSSDK.unregisterEventHandler(eh);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.acvitity_forgot_pwd;
    }

    @Override
    public int initVariableId() {
        return 7;
    }




}
