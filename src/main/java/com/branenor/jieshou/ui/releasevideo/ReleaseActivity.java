/*
 * Screen that takes a file path from its launching intent, hands it to ReleaseViewModel and reacts
 * to the view model's UI events. initParam stores the "filePath" extra in mPath, and initData then
 * forwards it through setFile. If initParam has not run by then, or the intent lacks the extra,
 * the view model receives null. initViewObservable subscribes to the events on uc: back closes the
 * screen, the channel event shows a short toast, and the user event fetches the config entity.
 */
package com.branenor.jieshou.ui.releasevideo;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppApplication;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.data.BaseRepository;
import com.branenor.jieshou.databinding.FragmentReleaseVideoBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ReleaseActivity extends BaseActivity<FragmentReleaseVideoBinding, ReleaseViewModel> {


    /**
     * Path read from the "filePath" intent extra; it stays null when there is no intent or no such
     * extra.
     */
    private String mPath;

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        if (intent != null) {
            mPath = intent.getStringExtra("filePath");
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_release_video;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initView() {

    }


    @Override
    public ReleaseViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(AppApplication.getInstance());
        // The shared app factory supplies the view model's constructor arguments, and
        // ViewModelProviders scopes the instance to this activity so it survives configuration
        // changes.
        return ViewModelProviders.of(this, factory).get(ReleaseViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setFile(mPath);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void initViewObservable() {

        // None of these events carry a payload, so each observer ignores o and only reacts to the
        // event firing.
        viewModel.uc.backEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                finish();
            }
        });
        viewModel.uc.channelEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                //渠道号
                ToastUtils.showShort("渠道号");
            }
        });
        viewModel.uc.userEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                BaseRepository.getConfigEntity();


            }
        });

        viewModel.uc.privacyEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
            }
        });
    }

}
