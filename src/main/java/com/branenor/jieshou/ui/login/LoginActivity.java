/*
 * Hosts the login screen. initViewModel gets the view model through AppViewModelFactory instead of
 * the default provider, so that factory decides which constructor builds it.
 */
package com.branenor.jieshou.ui.login;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.databinding.ActivityLoginBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 登录页
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public LoginViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(LoginViewModel.class);
    }
}
