/*
 * Settings screen that binds activity_settings to a SettingsViewModel built through the app's view
 * model factory. The view model turns clicks into payload-free single-shot events in its uc
 * holder. initViewObservable subscribes to five of them and does the work that needs this
 * Activity: finishing, clearing the cache and refreshing the size shown, opening the bind-mobile
 * or login screen, and showing DestoryAccountDialogFragment. initData shows the version and shows
 * the logout row and delete-user entry only when the stored login state is "login".
 */
package com.branenor.jieshou.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.databinding.ActivitySettingsBinding;
import com.branenor.jieshou.dialog.DestoryAccountDialogFragment;
import com.branenor.jieshou.ui.bindmobile.BindMobileActivity;
import com.branenor.jieshou.ui.login.LoginActivity;
import com.branenor.jieshou.utils.CommonUtils;
import com.branenor.jieshou.utils.VersionUtil;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

public class SettingsActivity extends BaseActivity<ActivitySettingsBinding, SettingsViewModel> {

    /**
     * Starts this screen from the given context with a plain intent that carries no extras.
     */
    public static void startSettingsActivity(Context context) {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void initViewObservable() {
       // All observers are tied to this Activity's lifecycle, so events fired while it is stopped
       // are not handled until it is visible again.
       viewModel.uc.backEvent.observe(this, new Observer() {
           @Override
           public void onChanged(@Nullable Object o) {
               finish();
           }
       });
        // The cache is cleared before the toast and the recount. As a result, cacheSize is
        // recomputed from what is left on disk and the bound text shows the size after clearing.
        viewModel.uc.clearCacheEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                CommonUtils.clearAllCache(SettingsActivity.this);
                Toast.makeText(SettingsActivity.this, getResources().getString(R.string.cleared_successfully),Toast.LENGTH_SHORT).show();
                viewModel.cacheSize.set(CommonUtils.getTotalCacheSize(SettingsActivity.this));
            }
        });
        //绑定手机号
        viewModel.uc.bindMobileEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Uses the base class helper that opens an Activity by class, with no extras
                // passed.
                SettingsActivity.this.startActivity(BindMobileActivity.class);
            }
        });
        //注销
        viewModel.uc.zhuxiaoEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                DestoryAccountDialogFragment dialogFragment = new DestoryAccountDialogFragment();
                // The tag lets the fragment manager find this dialog by name later.
                dialogFragment.show(getSupportFragmentManager(), "DestoryAccountDialogFragment");
            }
        });
        //退出登陆
        viewModel.uc.logoutEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Opens login first and then finishes this screen, so pressing back from login
                // does not return to settings.
                SettingsActivity.this.startActivity(LoginActivity.class);
                finish();
            }

        });
    }


    @Override
    public void initData() {
        super.initData();
        binding.version.setText(VersionUtil.getVersion());
        // The stored flag is read with a default of "out", so a missing key counts as logged out.
        // Only the exact value "login" shows the logout row and the delete-user entry.
        if (SPUtils.getInstance().getString("login_state","out").equals("login")) {
            binding.llLogout.setVisibility(View.VISIBLE);
            binding.tvDeleteUser.setVisibility(View.VISIBLE);
        } else {
            binding.llLogout.setVisibility(View.GONE);
            binding.tvDeleteUser.setVisibility(View.GONE);
        }


    }

    @Override
    public int initContentView(Bundle savedInstanceState) {

        return R.layout.activity_settings;
    }

    @Override
    public int initVariableId() {
        // The base class uses this id to set the view model into the generated binding, so it must
        // match the variable declared in the layout.
        return 7;
    }

    @Override
    public SettingsViewModel initViewModel() {

        // The shared factory supplies the repository to the view model. ViewModelProviders keeps
        // the same instance across configuration changes.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(SettingsViewModel.class);
    }


}
