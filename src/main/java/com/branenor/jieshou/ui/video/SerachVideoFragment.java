/*
 * Shows the search screen backed by SerachViewModel. initData fills the keyword list. The
 * observers in initViewObservable react to the view model's events: they swap the keyword list for
 * the result area, show the sound selection dialog, end refresh and load-more, and turn load-more
 * off at the last page. The view model is obtained through AppViewModelFactory.
 */
package com.branenor.jieshou.ui.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppApplication;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.databinding.FragmentSerachVideoBinding;
import com.branenor.jieshou.dialog.SoundSelectDialogFragment;
import com.branenor.jieshou.entity.GetDataListEntity;

import me.goldze.mvvmhabit.base.BaseFragment;

public class SerachVideoFragment extends BaseFragment<FragmentSerachVideoBinding, SerachViewModel> {
    private int mModuleId;

    public SerachVideoFragment(int mModuleId){
        this.mModuleId=mModuleId;
    }
    public SerachVideoFragment(){}
    @Override
    public void initParam() {

    }

    @Override
    public void initView() {
        super.initView();
        // Lets the result list show binding.emptyview when it holds no rows.
        binding.videoRecyclerView.setEmptyView(binding.emptyview);
    }

    @Override
    public void initData() {
        // setSerachkeyList appends to the keyword list without clearing it first.
        viewModel.setSerachkeyList();
    }

    @Override
    public int initVariableId() {
        return 7;
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_serach_video;
    }

    @Override
    public SerachViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(AppApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(SerachViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.explanationEvent.observe(this, new Observer<GetDataListEntity>() {
            @Override
            public void onChanged(@Nullable GetDataListEntity entry) {
                SoundSelectDialogFragment fragment = new SoundSelectDialogFragment(entry);
                fragment.show(getFragmentManager(), "SoundSelectDialogFragment");
            }
        });
        viewModel.uc.serachEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The visibility check makes the swap happen only on the first search; later
                // searches leave the views as they are.
                if(binding.serachkeyRecyclerView.getVisibility()==View.VISIBLE){
                    binding.serachkeyRecyclerView.setVisibility(View.GONE);
                    binding.content.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.uc.loadDataFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Both indicators are stopped because the same event follows a refresh or a
                // load-more alike.
                binding.twinklingRefreshLayout.finishRefreshing();
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
        viewModel.uc.noMoreDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The view model always sends true or false, and the value is unboxed here. true
                // means the last page was short, so load-more stays off until a later response
                // sends false.
                binding.twinklingRefreshLayout.setEnableLoadmore(!aBoolean);
            }
        });
    }
}
