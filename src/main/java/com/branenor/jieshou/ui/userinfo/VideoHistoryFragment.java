/*
 * Shows the user's video play history as a list that can be refreshed by pulling down and extended
 * by pulling up, and lets the hosting screen switch on checkboxes, select all rows and delete the
 * selected rows. It gets its view model from a shared factory, and initData asks it for the first
 * page of data. The fragment then reacts to four events from the view model: one opens a
 * sound-select dialog, one stops the refresh spinners, one turns load-more on or off, and one
 * redraws the whole adapter. The public showCb, selectAll and delete methods only pass the call on
 * to the view model.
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
import com.branenor.jieshou.databinding.FragmentVideoHistoryBinding;
import com.branenor.jieshou.dialog.SoundSelectDialogFragment;
import com.branenor.jieshou.entity.GetDataListEntity;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 视频历史
 */
public class VideoHistoryFragment extends BaseFragment<FragmentVideoHistoryBinding, VideoHistoryViewModel> {
    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it at 0.
     */
    private int mModuleId;

    public VideoHistoryFragment(int moduleId) {
        this.mModuleId = moduleId;
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay
     * even though it sets nothing.
     */
    public VideoHistoryFragment() {
    }

    @Override
    public void initView() {
        super.initView();
        // The placeholder view stands in for the list while the list has no rows, for example
        // before the first page arrives.
        binding.videoRecyclerView.setEmptyView(binding.emptyview);
    }

    @Override
    public void initData() {
        // The view model's page counter decides which page this loads; on a fresh view model that
        // is the first page, which also clears the list.
        viewModel.getPlayList();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_video_history;
    }

    @Override
    public void initParam() {

    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public VideoHistoryViewModel initViewModel() {
        // ViewModelProviders ties the view model to this fragment, so the same instance and its
        // loaded list are kept across configuration changes.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(AppApplication.getInstance())).get(VideoHistoryViewModel.class);
    }

    /**
     * showCb, delete and selectAll are called by the hosting screen; showCb and selectAll end with
     * a notifyDataEvent that redraws the list.
     */
    public void showCb(boolean b) {
        viewModel.showCb(b);
    }

    public void delete() {
        viewModel.delete();
    }

    public void selectAll(boolean b) {
        viewModel.selectAll(b);
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.explanationEvent.observe(this, new Observer<GetDataListEntity>() {
            @Override
            public void onChanged(GetDataListEntity getDataListEntity) {
                // The entity comes from the view model's onExplanation, which puts it on
                // explanationEvent.
                new SoundSelectDialogFragment(getDataListEntity).show(getFragmentManager(), "SoundSelectDialogFragment");
            }
        });
        //加载完成
        viewModel.uc.loadDataFinishEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object v) {
                // Refresh and load-more end with the same event, so both spinners are stopped and
                // whichever one is running halts.
                binding.twinklingRefreshLayout.finishRefreshing();
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
        //没有更多数据
        viewModel.uc.noMoreDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean strings) {
                // True means the last page came back shorter than the page size, so pulling up is
                // disabled; false turns it back on.
                binding.twinklingRefreshLayout.setEnableLoadmore(!strings);
            }
        });
        //刷新列表
        viewModel.uc.notifyDataEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object v) {
                // Checkbox visibility and selection change inside the entities and not in the list
                // itself, so the ObservableList raises no change; a full notify redraws every row.
                binding.videoRecyclerView.getAdapter().notifyDataSetChanged();
            }
        });
    }
}
