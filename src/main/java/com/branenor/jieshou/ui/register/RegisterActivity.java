/*
 * Runs the registration screen. It binds the layout to RegisterViewModel and watches three
 * view-model events: close, send code and register. Before calling viewModel.refister it checks
 * the phone, code and password fields. It sets up the send-code button's 60-second countdown and
 * builds an SMS SDK callback. On a successful code submission the callback registers; on an error
 * it pulls a message out of the error's JSON and posts it to a Handler that shows it as a toast.
 * initView creates that Handler before building the callback, because the callback uses it.
 */
package com.branenor.jieshou.ui.register;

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
import com.branenor.jieshou.databinding.AcvitityRegisterBinding;
import com.branenor.jieshou.utils.RegularUtil;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONObject;

/**
 * 注册页
 */
public class RegisterActivity extends BaseActivity<AcvitityRegisterBinding, RegisterViewModel> {

    /**
     * SMS SDK callback built in doAddRegist; errors reach the screen only as ERR messages on
     * mHandler.
     */
    EventHandler eh;

    //错误提示，分发相关显示框
    public static final int ERR=1001;
    //关闭注册弹出框
    public static final int DIALOG_DIS=1002;
    //展示注册弹出框
    public static final int DIALOG_SHOW=1003;

    //接收错误信息，分发
    private Handler mHandler;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.acvitity_register;
    }


    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public RegisterViewModel initViewModel() {
        // The view model comes from the app-wide factory, so ViewModelProviders keeps the same
        // instance across configuration changes of this activity.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(RegisterViewModel.class);
    }

    @Override
    public void initViewObservable() {
        //关闭界面
        viewModel.uc.backEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                viewModel.finish();
            }
        });
        //获取验证码
        viewModel.uc.sendCodeEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {

                // An empty mobile number stops here with a prompt, so the countdown never starts
                // and the button keeps its normal background.
                if (TextUtils.isEmpty(viewModel.mobile.get())) {
                    Toast.makeText(RegisterActivity.this, getResources().getString(R.string.please_enter_phone_number), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Toast.makeText(RegisterActivity.this, getResources().getString(R.string.toast_tip41), Toast.LENGTH_SHORT).show();
                }
                // Greys the button for the 60-second countdown; the finish listener in count()
                // restores bg_send.
                binding.sendCode.startCountDown(60L);
                binding.sendCode.setBackgroundResource(R.drawable.bg_send_gry);

            }
        });
        //注册
        viewModel.uc.registEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Checks run in order and the first failure shows a toast and returns. refister is
                // called only with a valid phone, a non-empty code and a non-empty password equal
                // to its confirmation; "abc" against "abd" stops at the mismatch toast.
                if (!RegularUtil.isMobileNO(binding.tvPhone.getText().toString())) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }

                //验证码
                if (TextUtils.isEmpty(binding.code.getText().toString())) {
                    ToastUtils.showShort("验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.etPassword.getText().toString())) {
                    ToastUtils.showShort("密码不能为空");
                    return;
                }
                if (!binding.etPassword.getText().toString().equals(binding.etConfirmPassword.getText().toString())) {
                    ToastUtils.showShort("两次密码不一致");
                    return;
                }
                viewModel.refister(binding.tvPhone.getText().toString(), binding.etPassword.getText().toString(), binding.code.getText().toString());
            }
        });
    }

    @Override
    public void initView() {
        // Created with no Looper argument in initView, so it is tied to the thread running
        // initView. It acts only on ERR; messages with what 0 or DIALOG_SHOW reach it and are
        // ignored. The try/catch swallows any failure from the String cast or the toast.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == ERR) {
                    try {
                        Toast.makeText(RegisterActivity.this, (String) msg.obj, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }
                }
            }
        };
        // count() configures the button's countdown, then doAddRegist() builds the callback that
        // uses mHandler assigned just above.
        count();
        doAddRegist();
    }


    private void count() {
        // Configures the idle label, the countdown wording around the seconds, whole-second ticks
        // and no clicks while counting.
        binding.sendCode.setNormalText(getResources().getString(R.string.get_code))
                .setCountDownText("(", "s)")
                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)
                .setShowFormatTime(false)
                .setIntervalUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener(new CountdownTextView.OnCountDownStartListener() {
                    @Override
                    public void onStart() {

                    }
                })
                .setOnCountDownTickListener(new CountdownTextView.OnCountDownTickListener() {
                    @Override
                    public void onTick(long l) {
                        KLog.e("------", "onTick: " + l);
                    }
                })
                .setOnCountDownFinishListener(new CountdownTextView.OnCountDownFinishListener() {
                    @Override
                    public void onFinish() {
                        // Undoes the grey background set when the countdown started in the
                        // send-code observer.
                        binding.sendCode.setBackgroundResource(R.drawable.bg_send);
                    }
                });

    }

    private void doAddRegist() {
        eh = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {

                // result -1: 完成, 0: 出错
                if (result == SMSSDK.RESULT_COMPLETE) {
                    // event 3: 提交验证码, 2: 获取验证码
                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                        // DIALOG_SHOW is posted, but the Handler only responds to ERR.
                        mHandler.sendEmptyMessage(DIALOG_SHOW);
                        // After the SDK accepts the code, registration uses the field values as
                        // they are when the callback runs, not as they were when the code was
                        // submitted.
                        viewModel.refister(binding.tvPhone.getText().toString(), binding.etPassword.getText().toString(), binding.code.getText().toString());
                    } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        if (mHandler != null) {
                            mHandler.sendEmptyMessage(0);
                        }
                    }
                } else if (result == SMSSDK.RESULT_ERROR) {
                    // On error, data is cast to Throwable. Its message is parsed as JSON, and
                    // "description" wins over "detail".
                    Throwable throwable = (Throwable) data;
                    Message msg = new Message();
                    msg.what = ERR;
                    String str = throwable.getMessage();
                    // If the message is empty, is not JSON or has neither key, msg.obj stays null
                    // and the exception is swallowed.
                    if (null != str && !str.equals("")) {
                        try {
                            JSONObject object = new JSONObject(str);
                            if (object.has("description")) {
                                msg.obj = object.get("description");
                            } else if (object.has("detail")) {
                                msg.obj = object.get("detail");
                            }

                        } catch (Exception e) {
                        }
                    }
                    // The ERR message is sent on every error, whether or not a text was found.
                    mHandler.sendMessage(msg);
                }

                // Logs every event and result pair, whichever branch ran above.
                KLog.e("Register", "event = " + event + ", result = " + result + ", data = " + data.toString());

            }
        };


    }


}
