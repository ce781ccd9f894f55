/*
 * Hosts the list of collected short videos, with its view model built through the app's factory.
 * initData loads the first page, and initViewObservable maps view-model events onto the refresh
 * layout and RecyclerView: ending the loading animations, toggling load-more, and redrawing rows.
 * showCb, selectAll and delete forward to the view model so a host screen can drive edit mode.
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
import com.branenor.jieshou.databinding.FragmentShortVideoCollectBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ShortVideoCollectFragment extends BaseFragment<FragmentShortVideoCollectBinding, ShortVideoCollectViewModel> {
    /**
     * Stays 0 when the no-argument constructor is used.
     */
    private int mModuleId=0;
    public ShortVideoCollectFragment(int moduleId){
        mModuleId=moduleId;
    }
    @Override
    public void initParam() {

    }

    @Override
    public void initView() {
        super.initView();
        // The empty view appears in place of the RecyclerView while it has no rows.
        binding.videoRecyclerView.setEmptyView(binding.emptyview);
    }

    @Override
    public void initData() {
        viewModel.getShortPlayList();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_short_video_collect;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public ShortVideoCollectViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(AppApplication.getInstance())).get(ShortVideoCollectViewModel.class);

    }

    @Override
    public void initViewObservable() {
        // Fired on both success and error, so whichever of the refresh or load-more animations is
        // running gets stopped.
        viewModel.uc.loadDataFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object result) {
                binding.twinklingRefreshLayout.finishRefreshing();
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
        viewModel.uc.noMoreDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean noMoreData) {
                // Load-more is turned off once the view model reports a page shorter than a full
                // one.
                binding.twinklingRefreshLayout.setEnableLoadmore(!noMoreData);
            }
        });
        viewModel.uc.notifyDataEvent.observe(this, new Observer(){

            @Override
            public void onChanged(Object o) {
                // showCb and selectAll change flags inside the entities without altering the list
                // itself, so the adapter is told to rebind every row.
                binding.videoRecyclerView.getAdapter().notifyDataSetChanged();
            }
        });
    }

    /**
     * Fragments recreated by the framework need a public no-argument constructor.
     */
    public ShortVideoCollectFragment(){}
    public void showCb(boolean isShow){
        viewModel.showCb(isShow);

    }
    //全选
    public void selectAll(boolean isAll){
        viewModel.selectAll(isAll);
    }
    public void delete(){
        viewModel.delete();
    }
}
