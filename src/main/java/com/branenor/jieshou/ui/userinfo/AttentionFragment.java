/*
 * Shows the user's attention list with pull-to-refresh and load-more. initData asks the view model
 * to load the list. The two events on uc stop the refresh layout's animations and turn load-more
 * on or off. The layout's empty view is attached to the recycler view in initView.
 */
package com.branenor.jieshou.ui.userinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppApplication;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.databinding.FragmentAttentionBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * @describe 关注
 */
public class AttentionFragment extends BaseFragment<FragmentAttentionBinding, AttentionModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_attention;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initView() {
        super.initView();
        // Runs after the base setup from super.initView, then attaches the layout's empty view to
        // the recycler view.
        binding.videoRecyclerView.setEmptyView(binding.emptyview);
    }

    @Override
    public void initData() {
        viewModel.getUserAttention();
    }

    @Override
    public AttentionModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(AppApplication.getInstance());
        // The view model comes from AppViewModelFactory, not the default provider.
        return ViewModelProviders.of(this, factory).get(AttentionModel.class);
    }

    @Override
    public void initViewObservable() {
        //监听下拉刷新完成
        viewModel.uc.loadDataFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Both animations are stopped together, since one event reports the end of a
                // refresh and of a load-more alike.
                binding.twinklingRefreshLayout.finishRefreshing();
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
        //设置上拉加载更多的状态
        viewModel.uc.noMoreDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean noMoreData) {
                // The value is inverted: true means no more data and turns load-more off, false
                // turns it back on.
                binding.twinklingRefreshLayout.setEnableLoadmore(!noMoreData);
            }
        });
    }
}
