/*
 * Hosts the user's short-video play history list with pull-to-refresh and load-more, and leaves
 * loading to ShortVideoHistoryViewModel. A parent screen drives edit mode through showCb,
 * selectAll and delete, each passed straight to the view model. The observers end the refresh
 * animations, switch load-more on or off, and redraw the list when the view model changes item
 * flags inside the entities.
 */
package com.branenor.jieshou.ui.userinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppApplication;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.databinding.FragmentShortVideoHistoryBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ShortVideoHistoryFragment extends BaseFragment<FragmentShortVideoHistoryBinding, ShortVideoHistoryViewModel> {

    private int mModuleId;
    public ShortVideoHistoryFragment(int moduleId) {
        mModuleId = moduleId;

    }

    public ShortVideoHistoryFragment() {

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_short_video_history;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initView() {
        super.initView();
        // Lets the recycler show the empty view while the bound list has no rows.
        binding.videoRecyclerView.setEmptyView(binding.emptyview);
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        // The first load asks for whatever page the view model's counter holds.
        viewModel.getShortPlayList();
    }

    @Override
    public ShortVideoHistoryViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(AppApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(ShortVideoHistoryViewModel.class);
    }

    public void showCb(boolean isShowCb) {
        viewModel.showCb(isShowCb);
    }

    public void selectAll(boolean isSelectAll) {
        viewModel.selectAll(isSelectAll);
    }

    public void delete() {
        viewModel.delete();
    }

    @Override
    public void initViewObservable() {
        //监听数据加载完成
        viewModel.uc.loadDataFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                //结束下拉刷新、上拉加载
                binding.twinklingRefreshLayout.finishRefreshing();
                // Both animations are ended on every load result, because either gesture may have
                // started the request.
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });

        //监听是否没有更多数据
        viewModel.uc.noMoreDataEvent.observe(this, new Observer<Boolean>() {
            // Load-more stays enabled only while the last page came back full.
            @Override
            public void onChanged(@Nullable Boolean noMoreData) {
                //没有更多数据时禁止上拉加载
                binding.twinklingRefreshLayout.setEnableLoadmore(!noMoreData);
            }
        });

        viewModel.uc.notifyDataEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Checkbox and selection flags are changed inside the entities rather than by list
                // operations, so the whole adapter is redrawn.
                binding.videoRecyclerView.getAdapter().notifyDataSetChanged();
            }
        });
    }

}
