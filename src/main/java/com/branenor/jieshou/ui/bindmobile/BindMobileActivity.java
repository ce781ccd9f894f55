/*
 * Binds a phone number to the account through SMS verification with SMSSDK. When the view model
 * fires sendCodeEvent with a non-empty number, the send button starts a 60-second countdown whose
 * start listener asks SMSSDK to send a code. resetPwdEvent submits the typed code, and the result
 * comes back asynchronously in the registered EventHandler. On success it calls
 * viewModel.bindMobile(); on error it posts the message to mHandler, which shows a Toast. The
 * handler is registered in initView and unregistered in onDestroy.
 */
package com.branenor.jieshou.ui.bindmobile;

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
import com.branenor.jieshou.databinding.AcvitityBindMobileBinding;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;

import org.json.JSONObject;

public class BindMobileActivity extends BaseActivity<AcvitityBindMobileBinding, BindMobileViewModel> {
    /**
     * Values for Message.what read by mHandler. For ERR, msg.obj carries the text to show.
     */
    public static final int ERR = 1001;
    public static final int DIALOG_DIS = 1002;
    public static final int DIALOG_SHOW = 1003;
    /**
     * Kept in a field so onDestroy can unregister the same instance that doAddRegist registered.
     */
    EventHandler eh;
    /**
     * Created in initView, so it must exist before any SMSSDK event arrives, since afterEvent uses
     * it without a null check on the submit and error paths.
     */
    private Handler mHandler;


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.acvitity_bind_mobile;
    }

    @Override
    public BindMobileViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(BindMobileViewModel.class);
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
            public void onChanged(Object o) {
                // TextUtils.isEmpty is true for both null and "", so no countdown starts and no
                // code is requested without a number.
                if (TextUtils.isEmpty(viewModel.mobile.get())) {
                    Toast.makeText(BindMobileActivity.this, getResources().getString(R.string.please_enter_phone_number), Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(BindMobileActivity.this, getResources().getString(R.string.toast_tip41), Toast.LENGTH_SHORT).show();
                // With the unit set to seconds in count(), 60L gives a 60-second countdown.
                // Starting it fires the start listener, which sends the SMS request.
                binding.sendCode.startCountDown(60L);
                // The grey background stays until the finish listener restores R.drawable.bg_send.
                binding.sendCode.setBackgroundResource(R.drawable.bg_send_gry);
            }
        });
        viewModel.uc.resetPwdEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // This returns at once. Whether the code matched is reported later to
                // eh.afterEvent as EVENT_SUBMIT_VERIFICATION_CODE.
                SMSSDK.submitVerificationCode("86",
                        viewModel.mobile.get(), viewModel.code.get());
            }
        });

    }

    @Override
    public void initView() {
        // A no-argument Handler binds to the looper of the thread running initView, so Toasts from
        // SMSSDK callbacks are shown on that thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == ERR) {
                    Toast.makeText(BindMobileActivity.this, (String) msg.obj, Toast.LENGTH_SHORT).show();
                } else if (msg.what == DIALOG_DIS) {
                } else if (msg.what == DIALOG_SHOW) {
                }
            }
        };
        count();
        doAddRegist();
    }

    private void count() {
        binding.sendCode
                .setNormalText(getResources().getString(R.string.get_code))//正常显示文字
                .setCountDownText("(", "s)")//倒计时显示文字
                .setCloseKeepCountDown(false)//页面关掉倒计时是否重置为初始状态(true：倒计时不重置)
                .setCountDownClickable(false)//倒计时过程是否可点击
                .setShowFormatTime(false)//是否格式化时间（true：显示格式化的时间）
                .setIntervalUnit(TimeUnit.SECONDS)//设置时间单位
                .setOnCountDownStartListener(() -> {
                    // The code is requested from the start listener, so each countdown start sends
                    // one request. The countdown is set as not clickable, which limits resending
                    // to once per countdown.
                    SMSSDK.getVerificationCode("86", viewModel.mobile.get());
                }).setOnCountDownTickListener((millisUntilFinished) -> {

        }).setOnCountDownFinishListener(() -> {
            binding.sendCode.setBackgroundResource(R.drawable.bg_send);

        });


    }


    private void doAddRegist() {
        eh = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                if (result == SMSSDK.RESULT_COMPLETE) {
                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) { //验证码
                        // The account is bound only after SMSSDK reports the submitted code as
                        // accepted.
                        mHandler.sendEmptyMessage(DIALOG_SHOW);
                        viewModel.bindMobile();

                    } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        if (mHandler != null) {
                            mHandler.sendEmptyMessage(0);
                        }
                    }
                } else if (result == SMSSDK.RESULT_ERROR) {
                    // On RESULT_ERROR, data is treated as the Throwable describing the failure.
                    Throwable throwable = (Throwable) data;
                    String errorMsg = "";
                    Message msg = new Message();
                    msg.what = ERR;
                    errorMsg = throwable.getMessage();
                    if (errorMsg != null && !errorMsg.equals("")) {
                        try {
                            // The error message is parsed as JSON. For example, a message like
                            // {"description":"wrong code"} sets msg.obj to "wrong code". Non-JSON
                            // text throws, the exception is swallowed, and msg.obj stays unset.
                            JSONObject errorObj = new JSONObject(errorMsg);
                            if (errorObj.has("description")) {
                                msg.obj = errorObj.get("description");
                            }
                        } catch (Exception e) {
                        }
                    }
                    mHandler.sendMessage(msg);
                }
                // Every event is logged, whatever its result.
                KLog.e("Register", "event = " + event + ", result = " + result + ", data = " + data.toString());
            }
        };
        SMSSDK.registerEventHandler(eh);

    }

    @Override
    protected void onDestroy() {
        if (eh != null) {
            // Unregistering stops SMSSDK from calling back into this activity after it is
            // destroyed.
            SMSSDK.unregisterEventHandler(eh);
        }
        super.onDestroy();
    }

}
