/*
 * Screen that lists videos from MoreReleaseViewModel, which is built through the app's ViewModel
 * factory. On data init it asks the view model to search videos. It then reacts to view-model
 * events: it opens a sound-selection dialog for a chosen entry, stops the refresh and load-more
 * animations when loading ends, and switches load-more off once no more data remains.
 */
package com.branenor.jieshou.ui.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.branenor.jieshou.R;
import com.branenor.jieshou.app.AppApplication;
import com.branenor.jieshou.app.AppViewModelFactory;
import com.branenor.jieshou.databinding.FragmentNewReleaseBinding;
import com.branenor.jieshou.dialog.SoundSelectDialogFragment;
import com.branenor.jieshou.entity.GetDataListEntity;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MoreReleaseFragment extends BaseFragment<FragmentNewReleaseBinding, MoreReleaseViewModel> {

    @Override
    public void initParam() {

    }

    @Override
    public void initView() {
        super.initView();
        // Links the empty placeholder so it can stand in for the list when no videos are loaded.
        binding.videoRecyclerView.setEmptyView(binding.emptyview);
    }

    @Override
    public void initData() {
        viewModel.serachVideoList();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_new_release;
    }

    @Override
    public int initVariableId() {
        // Used as the data-binding variable id for the view model, so it must match the id
        // generated for the layout's view-model variable.
        return 7;
    }

    @Override
    public MoreReleaseViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(AppApplication.getInstance());
        ViewModelProvider viewModelProvider = ViewModelProviders.of(this, factory);
        return viewModelProvider.get(MoreReleaseViewModel.class);
    }

    @Override
    public void initViewObservable() {
        //声音讲解事件
        viewModel.uc.explanationEvent.observe(this, new Observer<GetDataListEntity>() {
            @Override
            public void onChanged(GetDataListEntity metaInfo) {
                // Passes the selected entry to the dialog, which is shown through this fragment's
                // manager under a fixed tag.
                new SoundSelectDialogFragment(metaInfo).show(MoreReleaseFragment.this.getFragmentManager(), "SoundSelectDialogFragment");

            }
        });
        //加载数据完成
        viewModel.uc.loadDataFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Both are stopped because one event ends either a pull-to-refresh or a load-more.
                binding.twinklingRefreshLayout.finishRefreshing();
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
        //无更多数据
        viewModel.uc.noMoreDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasMoreData) {
                // True means the list is exhausted, so load-more is disabled; false turns it back
                // on.
                binding.twinklingRefreshLayout.setEnableLoadmore(!hasMoreData);
            }
        });

    }

}
