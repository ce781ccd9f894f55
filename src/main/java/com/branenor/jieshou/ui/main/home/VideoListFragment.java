/*
 * Shows a paged list of videos for the type id and keyword passed in the fragment's arguments,
 * with the type name as its title. initParam reads the arguments and initView applies the title
 * and empty view. initData then asks the view model for the first page. initViewObservable ties
 * the view model's events to the refresh layout, so they stop its spinners and switch load-more on
 * or off.
 */
package com.branenor.jieshou.ui.main.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppApplication;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.databinding.FragmentVideoListBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class VideoListFragment extends BaseFragment<FragmentVideoListBinding, VideoListViewModel> {
    private int mTypeId;
    private String mKeyword;
    private String mTypeName;

    @Override
    public void initParam() {
        // With no arguments the fields keep their defaults (type id 0, null keyword and title),
        // and those values are sent in the request unchanged.
        Bundle b = getArguments();
        if (b != null) {
            mTypeId = b.getInt("videoTypeId");
            mKeyword = b.getString("videoKeyword");
            mTypeName = b.getString("videoTypeName");
        }
    }

    @Override
    public void initView() {
        super.initView();
        binding.titleView.setText(mTypeName);
        // The layout's empty view is attached to the list, so the list has a placeholder to show
        // while it holds no items.
        binding.videoRecyclerView.setEmptyView(binding.emptyview);

    }

    @Override
    public void initData() {
        // This reads fields that initParam fills, so initParam must have run before this call.
        viewModel.getVideoList(mTypeId, mKeyword);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_video_list;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public VideoListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(AppApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(VideoListViewModel.class);
    }

    @Override
    public void initViewObservable() {
        //列表完成刷新
        viewModel.uc.loadDataFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Both finish calls are made on every event because the event does not say whether
                // a refresh or a load-more ended.
                binding.twinklingRefreshLayout.finishRefreshing();
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
        viewModel.uc.noMoreDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true means the last page came back short, so load-more is turned off. false
                // turns it back on, for example after a pull-to-refresh returns a full page.
                binding.twinklingRefreshLayout.setEnableLoadmore(!aBoolean);
            }
        });
    }


}
