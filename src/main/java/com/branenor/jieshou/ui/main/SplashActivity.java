/*
 * Shows the splash screen, asks SplashViewModel to load the app config, and hands off to
 * MainActivity. Once the config is saved and the policy is accepted, the view model calls
 * goToMain, which reveals the ad area and runs a three-second countdown. startMain is reached when
 * the countdown ends or when the user skips it. It cancels the timer and replaces this screen with
 * MainActivity.
 */
package com.branenor.jieshou.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppApplication;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.databinding.ActivitySplashBinding;
import com.branenor.jieshou.entity.ConfigEntity;
import com.bumptech.glide.request.RequestOptions;

import me.goldze.mvvmhabit.base.BaseActivity;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {

    /**
     * Null until the countdown starts and again after cancelCountDownTimer, so cancelling twice
     * does nothing.
     */
    private CountDownTimer countDownTimer;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {

    }

    @Override
    public int initVariableId() {
        //布局中viewModel变量的data binding id
        return 7;
    }

    @Override
    public SplashViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建SplashViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(AppApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(SplashViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Passes this activity so the view model can later call goToMain or startMain on it and
        // show dialogs over it.
        viewModel.getConfig(this);
    }

    @Override
    public void initViewObservable() {

    }
    public void onAdsClick(){
        // Uses the first open slide of the config the repository saved during getConfig. Only
        // targets that are non-empty and contain "http" are handed to an external viewer.
        String target = ((ConfigEntity.SlideListBean.OpenBean) BaseRepository.getConfigEntity().getSlide_list().getOpen().get(0)).getTarget();
        if (!TextUtils.isEmpty(target)&&target.contains("http")){
            Uri content_url = Uri.parse(target);
            startActivity(new Intent(Intent.ACTION_VIEW, content_url));
        }
    }
    public void goToMain(){
        startCountDownTimer();
    }
    public void startMain(){
        // Cancelling first keeps onFinish from launching MainActivity a second time after a skip.
        cancelCountDownTimer();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        // Stops a running countdown so onFinish cannot start MainActivity after this activity is
        // gone.
        cancelCountDownTimer();
        super.onDestroy();
    }

    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
    private void startCountDownTimer() {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.bg_default) //加载成功之前占位图
                .fallback(R.drawable.bg_default) //url为空的时候,显示的图片
                .error(R.drawable.bg_default);//加载失败显示的图片
        // A zero delay still defers the work to a later pass of the main thread's message loop.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.rlAds.setVisibility(View.VISIBLE);
                countDownTimer = new CountDownTimer(3000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // Integer division rounds down, so adding 1 gives a ceiling: about 2995 ms
                        // left shows 2 + 1 = 3, then 2, then 1.
                        binding.tvCountdown.setText((millisUntilFinished / 1000 + 1) + "");
                    }

                    public void onFinish() {
                        startMain();
                    }
                }.start();
            }
        }, 0);
    }
}
