/*
 * Shows the paged list of video categories for one module. initData asks StartViewModel for the
 * first page. initViewObservable links that view model's events to the refresh layout, stopping
 * its indicators when a load ends and switching load-more off once a short page arrives.
 */
package com.branenor.jieshou.ui.main.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppApplication;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.databinding.FragmentMainStartBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class StartFragment extends BaseFragment<FragmentMainStartBinding, StartViewModel> {
    /**
     * Set only by the one-argument constructor; a fragment built with the no-argument constructor,
     * as Android does on recreation, keeps 0.
     */
    private int mModuleId;
    public StartFragment(int moduleId) {
        this.mModuleId = moduleId;
    }
    public StartFragment() {

    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        // The first load always passes 0 as isHome, and the view model stores both values for
        // later refresh and load-more requests.
        viewModel.getVideoType(mModuleId,0);
    }

    @Override
    public void initParam() {

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //初始化V
        return R.layout.fragment_main_start;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the view model is bound into fragment_main_start.
        return 7;
    }

    @Override
    public StartViewModel initViewModel() {
        //.AppViewModelFactory才是ViewModel带参数的正确实例化方式
        AppViewModelFactory factory=AppViewModelFactory.getInstance(AppApplication.getInstance());
        // Goes through the factory so the view model is built with its repository.
        return ViewModelProviders.of(this,factory).get(StartViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.loadDataFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.twinklingRefreshLayout.finishRefreshing();
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });

        viewModel.uc.noMoreDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean hasNoMoreData) {
                // Unboxed without a null check; StartViewModel only ever sets true or false here.
                binding.twinklingRefreshLayout.setEnableLoadmore(!hasNoMoreData.booleanValue());
            }
        });
    }

}
