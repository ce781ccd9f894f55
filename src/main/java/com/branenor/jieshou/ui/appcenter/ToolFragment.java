/*
 * Shows the app list screen: the base fragment inflates fragment_tool, gets a ToolViewModel from
 * the shared factory, and initData asks that view model to load the app list. Loading results come
 * back as events rather than return values. A load-finished event stops the refresh and load-more
 * indicators, and a no-more-data event switches load-more off or back on.
 */
package com.branenor.jieshou.ui.appcenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppApplication;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.databinding.FragmentToolBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ToolFragment extends BaseFragment<FragmentToolBinding, ToolViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tool;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initData() {
        viewModel.getAppList();
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public ToolViewModel initViewModel() {
        // ViewModelProviders scopes the view model to this fragment, so repeated lookups during
        // its lifetime return the same instance.
        ToolViewModel mainViewModel = ViewModelProviders.of(this, AppViewModelFactory.getInstance(AppApplication.getInstance())).get(ToolViewModel.class);
        return mainViewModel;
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.loadDataFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The event does not say which kind of load ended, so both indicators are stopped.
                binding.twinklingRefreshLayout.finishRefreshing();
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
        viewModel. uc.noMoreDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEableLoadMore) {
                // The flag is inverted: true (no more data) disables load-more, and false enables
                // it again.
                binding.twinklingRefreshLayout.setEnableLoadmore(!isEableLoadMore);
            }
        });
    }
}
