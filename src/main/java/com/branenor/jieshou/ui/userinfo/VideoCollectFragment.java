/*
 * Shows the current user's collected commentary videos in a list with pull-to-refresh and
 * load-more, and exposes batch edit actions. initData requests the first fetch, and
 * initViewObservable connects the uc events of VideoCollectViewModel to the refresh layout, the
 * list adapter and a SoundSelectDialogFragment. showCb, selectAll and delete only forward to the
 * ViewModel, so callers drive editing through this fragment.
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
import com.branenor.jieshou.databinding.FragmentVideoCollectBinding;
import com.branenor.jieshou.dialog.SoundSelectDialogFragment;
import com.branenor.jieshou.entity.GetDataListEntity;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 解说视频收藏
 */
public class VideoCollectFragment extends BaseFragment<FragmentVideoCollectBinding, VideoCollectViewModel> {

    private int mModuleId;

    public VideoCollectFragment(int moduleId) {
        this.mModuleId = moduleId;
    }

    /**
     * The framework recreates fragments through a public no-argument constructor; an instance made
     * this way keeps mModuleId at 0.
     */
    public VideoCollectFragment() {
    }

    @Override
    public void initParam() {


    }

    @Override
    public void initView() {
        super.initView();

        // The empty view is shown by the list whenever it holds no rows.
        binding.videoRecyclerView.setEmptyView(binding.emptyview);


    }

    @Override
    public void initData() {
        // The first fetch uses whatever mPage holds; later refreshes go through onRefreshCommand,
        // which resets it to 1.
        viewModel.getPlayList();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_video_collect;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public VideoCollectViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(AppApplication.getInstance());
        // Scoped to this fragment, so the ViewModel survives configuration changes but is not
        // shared with the host activity.
        return ViewModelProviders.of(this,factory).get(VideoCollectViewModel.class);
    }

    public void showCb(boolean isShowCb) {
        viewModel.showCb(isShowCb);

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
            public void onChanged(GetDataListEntity entity) {
                // Opens a dialog for the entity passed to the ViewModel's onExplanation.
                SoundSelectDialogFragment dialog = new SoundSelectDialogFragment(entity);
                dialog.show(getFragmentManager(),"SoundSelectDialogFragment");
            }
        });
        //刷新监听
        viewModel.uc.loadDataFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                //结束刷新
                binding.twinklingRefreshLayout.finishRefreshing();
                //结束加载更多
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
        //上拉加载
        viewModel.uc.noMoreDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Load-more is switched off after a short page and switched back on after a full
                // one, for example when a refresh brings a full first page again.
                if (aBoolean){
                    binding.twinklingRefreshLayout.setEnableLoadmore(false);
                }else {
                    binding.twinklingRefreshLayout.setEnableLoadmore(true);
                }
            }
        });
        //刷新Adapter
        viewModel.uc.notifyDataEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Needed because showCb and selectAll change fields inside the existing entities
                // without touching the observable list itself, so the adapter receives no change
                // notice on its own.
                binding.videoRecyclerView.getAdapter().notifyDataSetChanged();
            }
        });
    }
}
