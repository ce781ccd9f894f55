/*
 * Shows the user tab. initView pads a spacer view to the status bar height. Each view model click
 * event then either opens login or opens a configured link. The nickname event opens login only
 * while the nickname still shows the login prompt. The five link events each read a URL from
 * BaseRepository.getConfigEntity() at click time and open it with ACTION_VIEW; an empty or null
 * URL makes that click do nothing.
 */
package com.branenor.jieshou.ui.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppApplication;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.databinding.FragmentMainMineBinding;
import com.branenor.jieshou.entity.ConfigEntity;
import com.branenor.jieshou.ui.login.LoginActivity;
import com.branenor.jieshou.ui.main.MainMineViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MainMineFragment extends BaseFragment<FragmentMainMineBinding, MainMineViewModel> {
    @Override
    public void initView() {
        super.initView();
        // The spacer takes the status bar height so the content starts below the status bar.
        ViewGroup.LayoutParams layoutParams = binding.statusbar.getLayoutParams();
        layoutParams.height = getStatusBarHeight(getActivity());
        // The params are set back on the view so the new height takes effect on the next layout.
        binding.statusbar.setLayoutParams(layoutParams);
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.nameEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // A nickname still equal to the login_tip text marks the logged-out state; any
                // other text, such as a real name, makes the tap a no-op.
                if (!getResources().getString(R.string.login_tip).equals(binding.nickname.getText().toString())) {
                    return;
                }
                viewModel.startActivity(LoginActivity.class);
            }
        });
        viewModel.uc.cooperationEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The config is read at each click rather than cached, so the link used is
                // whatever the repository holds at that moment.
                ConfigEntity configEntity = BaseRepository.getConfigEntity();
                // TextUtils.isEmpty is true for both null and "", so a missing link returns before
                // any Intent is built.
                if (TextUtils.isEmpty(configEntity.getInvitationUrl())) {
                    return;
                }
                Uri uri = Uri.parse(configEntity.getInvitationUrl());
                // ACTION_VIEW lets the system pick a handler for the URI, such as a browser for an
                // http link; if no app can handle it, startActivity throws
                // ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        viewModel.uc.appCenterEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Same pattern as the cooperation link, using the application URL.
                ConfigEntity configEntity = BaseRepository.getConfigEntity();
                if (TextUtils.isEmpty(configEntity.getApplicationUrl())) {
                    return;
                }
                Uri uri = Uri.parse(configEntity.getApplicationUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        viewModel.uc.groupEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Same pattern, using the group link.
                ConfigEntity configEntity = BaseRepository.getConfigEntity();
                if (TextUtils.isEmpty(configEntity.getGroupLink())) {
                    return;
                }
                Uri uri = Uri.parse(configEntity.getGroupLink());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        viewModel.uc.creationCenterEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Same pattern, using the writer URL.
                ConfigEntity configEntity = BaseRepository.getConfigEntity();
                if (TextUtils.isEmpty(configEntity.getWriterUrl())) {
                    return;
                }
                Uri uri = Uri.parse(configEntity.getWriterUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        viewModel.uc.officialEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Same pattern, using the office URL.
                ConfigEntity configEntity = BaseRepository.getConfigEntity();
                if (TextUtils.isEmpty(configEntity.getOfficeUrl())) {
                    return;
                }
                Uri uri = Uri.parse(configEntity.getOfficeUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_main_mine;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initParam() {

    }

    @Override
    public MainMineViewModel initViewModel() {
        // Same factory as the other main tabs; the view model is scoped to this fragment.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(AppApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(MainMineViewModel.class);
    }

    @Override
    public void initData() {

    }
}
